/*
 * Decodes JSON text into the given class through one shared Gson, giving null on failure.
 */
package com.brisaria.live.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonParser {
    private static final Gson GSON = new Gson();

    // null for empty or malformed JSON.
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed text raises a JsonParseException subclass, which the catch below turns
            // into null.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
