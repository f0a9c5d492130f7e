package com.cloud.im.model.mediacall.livevideo;

/**
 * The server's answer to this user's acknowledgement of a connect notify.
 */
public class IMLiveVideoConnectNotifyAckRsp {
    public long fromUin;
}
