/*
 * Keeps the app, device and install fields in a singleton map that StatsReporter copies as the
 * base of every event. init replaces the whole set each time, so a field passed as null to a later
 * init is removed rather than kept from an earlier call.
 */
package com.brisaria.stats.core.base;

import java.util.HashMap;
import java.util.Map;

/**
 * App, device and install fields that go with every stats event.
 */
public class StatsConfig {
    private static volatile StatsConfig instance;

    private final Map<String, String> params = new HashMap<>();

    private StatsConfig() {
    }

    public static StatsConfig getInstance() {
        if (instance == null) {
            synchronized (StatsConfig.class) {
                if (instance == null) {
                    instance = new StatsConfig();
                }
            }
        }
        return instance;
    }

    public synchronized void init(String deviceId, String afUid, String language, String appName, int versionCode,
                                  String sdkVersion, String packageName, String channel, int userType,
                                  String installSource) {
        params.clear();
        put("device_id", deviceId);
        put("af_uid", afUid);
        put("language", language);
        put("app_name", appName);
        // Numeric fields are always present as strings; a versionCode of 0 is still sent as "0".
        put("version_code", String.valueOf(versionCode));
        put("sdk_version", sdkVersion);
        put("package_name", packageName);
        put("channel", channel);
        put("user_type", String.valueOf(userType));
        put("install_source", installSource);
    }

    public synchronized Map<String, String> getParams() {
        // A copy, so StatsReporter can add its own keys without changing the stored fields.
        return new HashMap<>(params);
    }

    private void put(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
