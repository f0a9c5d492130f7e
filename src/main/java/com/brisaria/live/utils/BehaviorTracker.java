package com.brisaria.live.utils;

import com.brisaria.live.track.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * User behaviour records. A record names its table (t_user_behavior, t_audio_room_behavior),
 * its event and its fields; it goes out through EventTracker as an event named after the table.
 */
public class BehaviorTracker {
    private static volatile BehaviorTracker instance;

    private BehaviorTracker() {
    }

    public static BehaviorTracker getInstance() {
        if (instance == null) {
            synchronized (BehaviorTracker.class) {
                if (instance == null) {
                    instance = new BehaviorTracker();
                }
            }
        }
        return instance;
    }

    // A key action without fields.
    public void track(String event) {
        EventTracker.getInstance().track(event, new JSONObject());
    }

    public void track(String table, String event, Map<String, Object> fields) {
        JSONObject record = fields == null ? new JSONObject() : new JSONObject(fields);
        try {
            record.put("event", event);
        } catch (JSONException e) {
            // "event" is a non-null key
        }
        EventTracker.getInstance().track(table, record);
    }

    // source is the scene code of the entry (1000 hot list, 1001 nearby, ...).
    public void track(String table, String event, int source, long targetUserId) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("source", source);
        fields.put("target_user_id", targetUserId);
        track(table, event, fields);
    }
}
