package com.cloud.im.model.mediacall.livevideo;

/**
 * The server's answer to this user's close.
 */
public class IMLiveVideoCloseRsp {
    public long fromUin;
}
