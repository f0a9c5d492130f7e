package com.brisaria.live.ads;

import com.brisaria.live.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.brisaria.live.SocialApplication;

/**
 * Log lines of the ad flow under one tag; logEvent also counts the event in analytics.
 */
public final class AdLogger {
    private static final String TAG = "AdLog";

    private AdLogger() {
    }

    public static void log(String msg) {
        LogUtils.i(TAG, msg);
    }

    public static void logEvent(String event) {
        log(event);
        MobclickAgent.onEvent(SocialApplication.getContext(), event.replace(' ', '_'));
    }
}
