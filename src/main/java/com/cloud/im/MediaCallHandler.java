/*
 * Callbacks that IMMessenger fires for one-to-one calls, from its "call" frames, its call methods
 * and its timers. Every method has an empty default.
 */
package com.cloud.im;

import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;

/**
 * Media call (1:1 video/voice) signals from the IM server. Each screen overrides what it needs.
 */
public interface MediaCallHandler {
    /**
     * Fires for an incoming invite only while no call is active; a busy user answers the invite
     * with "busy" and no handler is told.
     */
    default void onComingIn(IMMediaCallConnectInfo connectInfo) {
    }

    default void onPrepared(IMMediaCallPreparedInfo preparedInfo) {
    }

    /**
     * Fires together with onConnected, in that order, when the invited peer accepts.
     */
    default void onAccepted(IMMediaCallAcceptedInfo acceptedInfo) {
    }

    default void onPermission(IMMediaCallPermissionInfo permissionInfo) {
    }

    default void onConnected(IMMediaCallConnectInfo connectInfo) {
    }

    default void onFinished(IMMediaCallFinishInfo finishInfo) {
    }

    /**
     * Also carries the ringing timeout cancel, the end on a lost peer, and the peer's busy reply.
     */
    default void onError(IMMediaCallErrorInfo errorInfo) {
    }
}
