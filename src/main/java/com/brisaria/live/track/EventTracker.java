/*
 * Keeps shared super properties and an optional user id, and sends each tracked event to Umeng
 * with both merged in. The singleton is built lazily under double-checked locking. Every method
 * that reads or writes the shared state is synchronized, so properties set on one thread are seen
 * by track on another.
 */
package com.brisaria.live.track;

import com.brisaria.live.SocialApplication;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Event pipeline that adds the super properties and the user id to every event. Umeng carries
 * the events here.
 */
public class EventTracker {
    /**
     * volatile so the double-checked read in getInstance sees a fully built tracker.
     */
    private static volatile EventTracker instance;

    private final JSONObject superProperties = new JSONObject();
    private String userId;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    // Later keys overwrite earlier ones; keys not named again are kept.
    public synchronized void setSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException e) {
                // a key from a JSONObject is never null
            }
        }
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        Map<String, String> params = new HashMap<>();
        putAll(params, superProperties);
        // Event properties go in second and win on a shared key. For example, super "page"="home"
        // and event "page"="live" send "live".
        putAll(params, properties);
        // An explicit user_id in either property set takes precedence over the stored id.
        if (userId != null && !params.containsKey("user_id")) {
            params.put("user_id", userId);
        }
        MobclickAgent.onEvent(SocialApplication.getContext(), eventName, params);
    }

    private static void putAll(Map<String, String> params, JSONObject object) {
        if (object == null) {
            return;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values become strings: a number 5 is sent as "5", and a JSON null as "null".
            params.put(key, String.valueOf(object.opt(key)));
        }
    }
}
