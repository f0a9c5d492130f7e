/*
 * Sends an analytics event through MobclickAgent.onEvent with one merged parameter map: the
 * StatsConfig fields first, then the StatsManager user fields, then the caller's values. A later
 * source overrides an earlier one on an equal key.
 */
package com.brisaria.stats.core.report;

import com.brisaria.live.SocialApplication;
import com.brisaria.stats.StatsManager;
import com.brisaria.stats.core.base.StatsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Stats events, sent with the fields of StatsConfig and StatsManager. Umeng carries them here.
 */
public class StatsReporter {
    private static volatile StatsReporter instance;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    public void report(String eventName) {
        report(eventName, null);
    }

    public void report(String eventName, Map<String, ?> values) {
        Map<String, String> params = StatsConfig.getInstance().getParams();
        // Merges into StatsConfig's copy, so the stored config is untouched; a caller value named
        // "country" would still replace the user's.
        params.putAll(StatsManager.getInstance().getParams());
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                // Null values are dropped; the rest become strings through String.valueOf, so 3 is
                // sent as "3".
                if (entry.getValue() != null) {
                    params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        MobclickAgent.onEvent(SocialApplication.getContext(), eventName, params);
    }
}
