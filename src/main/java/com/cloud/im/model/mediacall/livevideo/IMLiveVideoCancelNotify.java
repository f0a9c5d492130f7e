package com.cloud.im.model.mediacall.livevideo;

/**
 * The peer cancelled the live call before it connected.
 */
public class IMLiveVideoCancelNotify {
    public long fromUin;

    public IMLiveVideoCancelNotify(long fromUin) {
        this.fromUin = fromUin;
    }
}
