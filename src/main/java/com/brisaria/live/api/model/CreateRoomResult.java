/*
 * Gson model of a newly created room: its id and its type, both read-only after parsing.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class CreateRoomResult {
    @SerializedName("roomId")
    private long roomId;
    @SerializedName("roomType")
    private int roomType;

    public long getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }
}
