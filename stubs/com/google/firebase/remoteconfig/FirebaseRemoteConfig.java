// Stand-in for Firebase Remote Config (service can't run here): serves the app's XML defaults, each overridden by the system property stubs.remote.<key> where set; with no server a fetch brings no remote values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        Log.d(TAG, "settings: developer mode " + settings.developerModeEnabled
                + ", minimum fetch interval " + settings.minimumFetchIntervalInSeconds + " s");
    }

    /** Reads a {@code <defaultsMap><entry><key/><value/></entry>...</defaultsMap>} XML resource. */
    public void setDefaults(int resourceId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        read.put(key, value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "could not read the defaults resource", e);
        } finally {
            parser.close();
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
    }

    /** No server here: the fetch succeeds and brings no values. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** Succeeds with false: nothing new was fetched, so nothing was activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** The system property stubs.remote.<key> (the console's value here), else the default for the key, or "" if there is none. */
    public String getString(String key) {
        synchronized (defaults) {
            String value = System.getProperty("stubs.remote." + key, defaults.get(key));
            return value == null ? "" : value;
        }
    }

    /** The value parsed as a long, or 0 if there is none or it is not a whole number. */
    public long getLong(String key) {
        String value = getString(key);
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            if (!value.isEmpty()) {
                Log.w(TAG, "value of " + key + " is not a long: " + value);
            }
            return 0L;
        }
    }

    // Play services take the application context from Firebase's start-up provider; here the
    // running application is asked for directly (also answered under Robolectric).
    private static Context applicationContext() {
        return android.app.ActivityThread.currentApplication();
    }
}
