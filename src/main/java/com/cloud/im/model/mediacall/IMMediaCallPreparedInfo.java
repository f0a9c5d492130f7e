package com.cloud.im.model.mediacall;

/**
 * The call request reached the server; its room is ready.
 */
public class IMMediaCallPreparedInfo {
    public String roomId;

    public IMMediaCallPreparedInfo(String roomId) {
        this.roomId = roomId;
    }
}
