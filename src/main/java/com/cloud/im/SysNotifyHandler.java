/*
 * Receives the parts of a "notify" push, which IMManager.onNotify splits by list and delivers on
 * the main thread with one shared NotifyGroup. Every method defaults to doing nothing.
 */
package com.cloud.im;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.notify.NotifyGroup;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;

import java.util.List;

/**
 * Notify pushes: system notices, payment results, missed calls and messages.
 */
public interface SysNotifyHandler {
    /**
     * IMManager.onNotify passes the payload's notifies list here.
     */
    default void onSysNotifyDismissed(NotifyGroup notifyGroup, List<SysNotify> sysNotifyList) {
    }

    default void onPayNotify(NotifyGroup notifyGroup, List<PayNotify> payNotifyList) {
    }

    default void onCallNotify(NotifyGroup notifyGroup, List<IMMediaCallConnectInfo> callInfoList) {
    }

    default void onMessages(NotifyGroup notifyGroup, List<IMMessage> messages) {
    }

    default void onSysNotifyRead(NotifyGroup notifyGroup, List<SysNotify> sysNotifyList) {
    }
}
