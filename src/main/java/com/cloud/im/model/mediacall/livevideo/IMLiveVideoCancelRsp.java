package com.cloud.im.model.mediacall.livevideo;

/**
 * The server's answer to this user's cancel.
 */
public class IMLiveVideoCancelRsp {
    public long fromUin;
}
