package com.brisaria.live.base.common.util;

import android.os.SystemClock;

/**
 * Null checks and the app-wide double-tap guard.
 */
public class CheckUtils {
    private static long lastClickTime;

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * True when the previous accepted click was less than intervalMs ago. Only an accepted click
     * restarts the interval, so taps inside it stay ignored.
     */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime > 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
