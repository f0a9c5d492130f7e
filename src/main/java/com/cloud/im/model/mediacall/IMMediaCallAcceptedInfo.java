package com.cloud.im.model.mediacall;

/**
 * The callee accepted the call in this room.
 */
public class IMMediaCallAcceptedInfo {
    public long fromUin;
    public String roomId;

    public IMMediaCallAcceptedInfo(long fromUin, String roomId) {
        this.fromUin = fromUin;
        this.roomId = roomId;
    }
}
