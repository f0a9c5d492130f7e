package com.cloud.im.model.mediacall.livevideo;

/**
 * The anchor accepted this viewer's live call: its room and stream.
 */
public class IMLiveVideoAcceptNotify {
    public String roomId;
    public long fromUin;
    public int streamId;

    public IMLiveVideoAcceptNotify(String roomId, long fromUin, int streamId) {
        this.roomId = roomId;
        this.fromUin = fromUin;
        this.streamId = streamId;
    }
}
