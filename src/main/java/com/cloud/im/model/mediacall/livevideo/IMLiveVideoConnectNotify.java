package com.cloud.im.model.mediacall.livevideo;

import java.io.Serializable;

/**
 * A viewer connected to this anchor's live: who, in which room and stream.
 */
public class IMLiveVideoConnectNotify implements Serializable {
    public long fromUin;
    public String roomId;
    public int streamId;

    public IMLiveVideoConnectNotify(long fromUin, String roomId, int streamId) {
        this.fromUin = fromUin;
        this.roomId = roomId;
        this.streamId = streamId;
    }
}
