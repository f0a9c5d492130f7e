package com.cloud.im.call;

import com.cloud.im.core.IMMessenger;

public class CallChecker {

    /**
     * True while a call is running; with ringing also while one is being set up.
     */
    public static boolean isBusy(boolean ringing) {
        IMMessenger messenger = IMMessenger.getInstance();
        return messenger.isInCall() || (ringing && messenger.getCurrentCall() != null);
    }
}
