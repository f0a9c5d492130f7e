package com.cloud.im.model.mediacall.livevideo;

/**
 * The peer closed the live call.
 */
public class IMLiveVideoCloseNotify {
    public long fromUin;

    public IMLiveVideoCloseNotify(long fromUin) {
        this.fromUin = fromUin;
    }
}
