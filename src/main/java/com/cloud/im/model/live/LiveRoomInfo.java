package com.cloud.im.model.live;

import java.io.Serializable;

/**
 * The room an invitation or share points at.
 */
public class LiveRoomInfo implements Serializable {
    public long roomId;
    public String roomName;
    public int roomType;

    public LiveRoomInfo(long roomId, String roomName, int roomType) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomType = roomType;
    }
}
