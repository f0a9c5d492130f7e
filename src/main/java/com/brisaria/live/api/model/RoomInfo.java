/*
 * Describes one live room as Gson reads it, and turns it into the room, room-user, room-info and
 * seat-user objects of the chat library. The two to-model methods build a fresh ChatTarget on each
 * call from the owner's id, picture and country but the room's name, so changes to one result do
 * not reach another or this object. Several getters are pairs over one field: getRoomId and getId,
 * getAvatar and getHeadPic, getTopic and getTopicName, getMasterStatus and getIsOnline.
 */
package com.brisaria.live.api.model;

import com.cloud.im.model.live.LiveRoomInfo;
import com.cloud.im.model.live.LiveSeatUser;
import com.cloud.im.model.live.RoomModel;
import com.cloud.im.model.live.RoomUserModel;
import com.cloud.im.model.ChatTarget;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomInfo implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private long userId;
    @SerializedName("name")
    private String name;
    @SerializedName("headPic")
    private String headPic;
    @SerializedName("topicType")
    private int topicType;
    @SerializedName("gameType")
    private int gameType;
    @SerializedName("roomType")
    private int roomType;
    @SerializedName("status")
    private int status;
    @SerializedName("utime")
    private long utime;
    @SerializedName("ctime")
    private long ctime;
    @SerializedName("isOnline")
    private int isOnline;
    @SerializedName("expire")
    private long expire;
    @SerializedName("topicName")
    private String topicName;
    @SerializedName("score")
    private int score;
    @SerializedName("validTime")
    private int validTime;
    @SerializedName("liked")
    private boolean liked;
    @SerializedName("countryIcon")
    private String countryIcon;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("diamond")
    private int diamond;

    /**
     * remark is set to an empty string, not left unset; the target's user name is the room name,
     * since this class holds no separate owner name.
     */
    public RoomModel toRoomModel() {
        RoomModel model = new RoomModel();
        model.roomId = id;
        model.roomType = roomType;
        model.name = name;
        model.gameType = gameType;
        model.topicType = topicType;
        model.remark = "";
        ChatTarget chatTarget = new ChatTarget();
        chatTarget.setUserId(userId);
        chatTarget.setHeadPic(headPic);
        chatTarget.setUserName(name);
        chatTarget.setCountryCode(countryCode);
        chatTarget.setCountryIcon(countryIcon);
        model.target = chatTarget;
        return model;
    }

    /**
     * Sets mode 0 and enabled true for every room, and copies the room's status into the user
     * model's status.
     */
    public RoomUserModel toRoomUserModel() {
        RoomUserModel model = new RoomUserModel();
        model.roomId = id;
        model.userId = userId;
        model.mode = 0;
        model.status = status;
        model.enabled = true;
        ChatTarget chatTarget = new ChatTarget();
        chatTarget.setUserId(userId);
        chatTarget.setHeadPic(headPic);
        chatTarget.setUserName(name);
        chatTarget.setCountryCode(countryCode);
        chatTarget.setCountryIcon(countryIcon);
        model.target = chatTarget;
        return model;
    }

    /** Users in the room now, shown on the room list. */
    @SerializedName("onlineNum")
    private int onlineNum;

    public int getOnlineNum() {
        return onlineNum;
    }

    public long getRoomId() {
        return id;
    }

    public String getAvatar() {
        return headPic;
    }

    public String getTopic() {
        return topicName;
    }

    /**
     * 1 while the owner is in the room.
     */
    public int getMasterStatus() {
        return isOnline;
    }

    public LiveRoomInfo getLiveRoomInfo() {
        // Builds a new LiveRoomInfo on each call from the id, name and room type alone.
        return new LiveRoomInfo(id, name, roomType);
    }

    /**
     * The owner as a gift receiver.
     */
    public LiveSeatUser getOwnerSeatUser() {
        // Uses the room name as the owner's name, for the same reason as the chat target in
        // toRoomModel.
        return LiveSeatUser.create(userId, name, headPic);
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public long getExpire() {
        return expire;
    }

    public int getGameType() {
        return gameType;
    }

    public String getHeadPic() {
        return headPic;
    }

    public long getId() {
        return id;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getName() {
        return name;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getUserId() {
        return userId;
    }

    public int getTopicType() {
        return topicType;
    }

    /** The room's time price, as created or last edited. */
    @SerializedName("priceId")
    private int priceId;

    public int getPriceId() {
        return priceId;
    }

    public boolean isLiked() {
        return liked;
    }

    @Override
    public String toString() {
        // Leaves out headPic, countryIcon, topicName, isOnline, liked, onlineNum and priceId.
        return "RoomInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", topicType=" + topicType +
                ", gameType=" + gameType +
                ", roomType=" + roomType +
                ", status=" + status +
                ", utime=" + utime +
                ", ctime=" + ctime +
                ", expire=" + expire +
                ", score=" + score +
                ", validTime=" + validTime +
                ", countryCode='" + countryCode + '\'' +
                ", diamond=" + diamond +
                '}';
    }
}
