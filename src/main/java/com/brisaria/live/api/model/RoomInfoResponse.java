/*
 * Gson wrapper whose only content is the object under the "roomInfo" key; getRoomInfo returns null
 * when that key is missing.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 直播房间信息-响应实体类
 *
 */

public class RoomInfoResponse implements Serializable {
    @SerializedName("roomInfo")
    private RoomInfo roomInfo;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public String toString() {
        return "RoomInfoResponse{" +
                "roomInfo=" + roomInfo +
                '}';
    }
}
