/*
 * Keeps the signed-in user's id and country in a process-wide singleton that StatsReporter reads
 * for each event. The setters, clear and getParams all lock the same instance, so a report never
 * sees a half-cleared pair.
 */
package com.brisaria.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's fields that go with every stats event; cleared on logout.
 */
public class StatsManager {
    private static volatile StatsManager instance;

    private String country;
    private long userId;

    private StatsManager() {
    }

    /**
     * Double-checked lazy creation; the volatile field makes the finished instance visible to
     * other threads once it is assigned.
     */
    public static StatsManager getInstance() {
        if (instance == null) {
            synchronized (StatsManager.class) {
                if (instance == null) {
                    instance = new StatsManager();
                }
            }
        }
        return instance;
    }

    public synchronized void setCountry(String country) {
        this.country = country;
    }

    public synchronized void setUserId(long userId) {
        this.userId = userId;
    }

    public synchronized void clear() {
        country = null;
        userId = 0;
    }

    public synchronized Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Zero is the cleared value, so before setUserId and after clear no user_id key is sent; a
        // negative id is left out too.
        if (userId > 0) {
            params.put("user_id", String.valueOf(userId));
        }
        if (country != null) {
            params.put("country", country);
        }
        return params;
    }
}
