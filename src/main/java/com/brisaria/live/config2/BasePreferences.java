/*
 * Gives each subclass its own SharedPreferences file, named by the subclass, and typed getters and
 * setters that reopen that file through the application context on every call. Writes use apply,
 * so the new value can be read back at once while the disk write happens in the background. The
 * static object helpers use one file shared by all callers and store each object as a Gson JSON
 * string under the caller's key.
 */
package com.brisaria.live.config2;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisaria.live.SocialApplication;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

/**
 * One SharedPreferences file per subclass, plus a shared store of Gson-serialized objects.
 */
public class BasePreferences {
    private static final String OBJECT_PREF = "com.brisaria.live.OBJECT_PREF";

    private final String prefName;

    protected BasePreferences(String prefName) {
        this.prefName = prefName;
    }

    private SharedPreferences prefs() {
        // Not cached; the platform hands back the same SharedPreferences instance for a given name
        // within a process.
        return SocialApplication.getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    protected void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    protected long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    protected void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    protected int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    protected void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    protected String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    protected void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    protected float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    protected void putStringSet(String key, Set<String> values) {
        prefs().edit().putStringSet(key, values).apply();
    }

    /**
     * A copy the caller may change; empty when nothing is stored.
     */
    protected Set<String> getStringSet(String key) {
        // The copy is needed because the set the platform returns must not be changed, and the
        // empty default keeps the result non-null when the key is absent.
        return new HashSet<>(prefs().getStringSet(key, new HashSet<String>()));
    }

    public static <T> T getObject(Context context, String key, Class<T> cls) {
        String json = context.getSharedPreferences(OBJECT_PREF, Context.MODE_PRIVATE).getString(key, null);
        // Null when the key was never stored or was removed by putObject with a null object.
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    /**
     * Storing null removes the object.
     */
    public static void putObject(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(OBJECT_PREF, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, new Gson().toJson(object));
        }
        editor.apply();
    }
}
