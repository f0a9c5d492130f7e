package com.cloud.im.model.mediacall.livevideo;

import com.cloud.im.model.mediacall.IMMediaCallError;

/**
 * The server's answer on whether a live call may go on: its state, peer, room, stream and time left (ms).
 */
public class IMLiveVideoPermissionRsp {
    public IMMediaCallError error;
    public long fromUin;
    public String roomId;
    public int streamId;
    public long leftTime;
}
