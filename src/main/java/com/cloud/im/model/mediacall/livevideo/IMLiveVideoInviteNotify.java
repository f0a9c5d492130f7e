/*
 * Plain holder of an incoming live-call invitation: the inviting user's id, the room to join and
 * the stream number.
 */
package com.cloud.im.model.mediacall.livevideo;

/**
 * An invitation into a live call.
 */
public class IMLiveVideoInviteNotify {
    public long fromUin;
    public String roomId;
    public int streamId;

    public IMLiveVideoInviteNotify(long fromUin, String roomId, int streamId) {
        this.fromUin = fromUin;
        this.roomId = roomId;
        this.streamId = streamId;
    }
}
