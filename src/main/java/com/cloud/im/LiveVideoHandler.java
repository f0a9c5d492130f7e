/*
 * Callbacks for the live video call signals that IMMessenger dispatches from its "live" frames and
 * its timers. Every method has an empty default, so a screen overrides only the events it handles.
 * Each event is also passed to any registered IMLiveVideoListener objects.
 */
package com.cloud.im;

import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;

/**
 * Live video call signals (a viewer calling an anchor who is live).
 */
public interface LiveVideoHandler {
    default void onInvited(IMLiveVideoInviteNotify inviteNotify) {
    }

    /**
     * Also fires when the ringing timeout runs out or the peer stops sending heartbeats during a
     * live call.
     */
    default void onError(IMMediaCallErrorInfo errorInfo) {
    }

    default void onAcceptNotify(IMLiveVideoAcceptNotify acceptNotify) {
    }

    default void onCloseNotify(IMLiveVideoCloseNotify closeNotify) {
    }

    default void onCancelNotify(IMLiveVideoCancelNotify cancelNotify) {
    }

    default void onConnectNotify(IMLiveVideoConnectNotify connectNotify) {
    }

    /**
     * Carries the server's leftTime, an optional error and the room and stream of the call.
     */
    default void onPermission(IMLiveVideoPermissionRsp permissionRsp) {
    }
}
