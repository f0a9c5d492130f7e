/*
 * Sends AppsFlyer in-app events through one lazily built instance. Each event checks the remote
 * switch in AppPreferences at send time, so a change of the switch applies from the next event on.
 */
package com.brisaria.live.analytics;

import com.appsflyer.AppsFlyerLib;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * AppsFlyer in-app events. They are sent from the client only while the remote switch
 * gl_af_event_client_control is 1 (the default).
 */
public class AnalyticsTracker {
    private static volatile AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Map<String, ?> values) {
        if (AppPreferences.getInstance().getAfEventClientControl() != 1L) {
            return;
        }
        // Values are copied into a new map, so a null map is sent as an empty one.
        Map<String, Object> eventValues = new HashMap<>();
        if (values != null) {
            eventValues.putAll(values);
        }
        AppsFlyerLib.getInstance().logEvent(SocialApplication.getContext(), eventName, eventValues);
    }
}
