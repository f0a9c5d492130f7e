/*
 * Sends named events to Firebase Analytics through a lazily created singleton. The map of
 * parameters is turned into a Bundle, keeping whole numbers and decimals as numbers.
 */
package com.brisaria.live.firebase;

import android.os.Bundle;

import com.brisaria.live.SocialApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Firebase Analytics events. Whole numbers go in as long, decimals as double, anything else as
 * its string form.
 */
public class FirebaseTracker {
    private static volatile FirebaseTracker instance;

    private FirebaseTracker() {
    }

    public static FirebaseTracker getInstance() {
        if (instance == null) {
            synchronized (FirebaseTracker.class) {
                if (instance == null) {
                    instance = new FirebaseTracker();
                }
            }
        }
        return instance;
    }

    public void logEvent(String eventName) {
        // A null map still logs the event, with an empty Bundle.
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Only Integer, Long and Short become longs. A Byte, BigInteger or Boolean falls
                // through to the string branch, so Boolean true is sent as the string "true".
                if (value instanceof Integer || value instanceof Long || value instanceof Short) {
                    bundle.putLong(entry.getKey(), ((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString(entry.getKey(), String.valueOf(value));
                }
            }
        }
        // The application context is used, so logging does not depend on any activity being alive.
        FirebaseAnalytics.getInstance(SocialApplication.getContext()).logEvent(eventName, bundle);
    }
}
