package com.cloud.im.model.mediacall;

/**
 * The server's answer on whether a call may go on: time left (ms) and the state it is in.
 */
public class IMMediaCallPermissionInfo {
    public long leftTime;
    public IMMediaCallError error;
}
