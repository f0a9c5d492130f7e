/*
 * Callback contract for live video signalling: pushed notifies (invite, accept, connect, cancel,
 * close), the server's answers to this user's own cancel, close, connect, permission and
 * connect-notify acknowledgement, and errors. Each method takes one model object describing that
 * single signal.
 */
package com.cloud.im.listener;

import com.cloud.im.IMCallbackListener;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotifyAckRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;

/**
 * Every live video signal, the peer's notifies and the server's replies to our own requests.
 */
public interface IMLiveVideoListener extends IMCallbackListener {
    void onAcceptNotify(IMLiveVideoAcceptNotify notify);

    void onConnectNotify(IMLiveVideoConnectNotify notify);

    /**
     * The error field may be a call state such as MEDIA_CALL_END or MEDIA_CALL_START, not only a
     * failure.
     */
    void onError(IMMediaCallErrorInfo info);

    void onInviteNotify(IMLiveVideoInviteNotify notify);

    void onCancelRsp(IMLiveVideoCancelRsp rsp);

    void onCancelNotify(IMLiveVideoCancelNotify notify);

    void onCloseRsp(IMLiveVideoCloseRsp rsp);

    void onCloseNotify(IMLiveVideoCloseNotify notify);

    void onConnectRsp(IMLiveVideoConnectRsp rsp);

    void onPermissionRsp(IMLiveVideoPermissionRsp rsp);

    /**
     * The answer to this user's acknowledgement of an onConnectNotify, not a notify itself.
     */
    void onConnectNotifyAckRsp(IMLiveVideoConnectNotifyAckRsp rsp);
}
