/*
 * Gson model for one live-room topic, with a selection flag that can be changed after parsing.
 * getTopicId and getTopicType both return topicType, so the server's id field is never returned
 * and appears only in toString.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 直播房间话题列表-响应实体类
 *
 */

public class RoomTopicResponse implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("topicType")
    private int topicType;
    @SerializedName("name")
    private String name;
    @SerializedName("isHot")
    private int isHot;
    @SerializedName("status")
    private int status;
    @SerializedName("ctime")
    private long ctime;
    /**
     * Filled from the JSON key "select"; setSelected changes it locally and does not alter
     * anything on the server.
     */
    @SerializedName("select")
    private boolean isSelected;

    /**
     * The topic as the room feed filters by it (its topicType).
     */
    public int getTopicId() {
        return topicType;
    }

    /**
     * An integer flag, returned raw rather than as a boolean.
     */
    public int getIsHot() {
        return isHot;
    }

    public String getName() {
        return name;
    }

    public int getTopicType() {
        return topicType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "RoomTopicResponse{" +
                "id=" + id +
                ", topicType=" + topicType +
                ", name='" + name + '\'' +
                ", isHot=" + isHot +
                ", status=" + status +
                ", ctime=" + ctime +
                ", isSelected=" + isSelected +
                '}';
    }
}
