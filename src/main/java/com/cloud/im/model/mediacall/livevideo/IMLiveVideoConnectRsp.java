package com.cloud.im.model.mediacall.livevideo;

/**
 * The server's answer to this user's connect request.
 */
public class IMLiveVideoConnectRsp {
    public long fromUin;
}
