/*
 * Static shortcuts to android.util.Log at debug, info and error level, under the caller's tag or
 * TAG.
 */
package com.brisaria.live.utils;

import android.util.Log;

/**
 * App-wide logging through android.util.Log.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        // String.valueOf logs a null message as "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logValue(String tag, Object value) {
        Log.d(tag, String.valueOf(value));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        // The throwable must not be null; it also prints its stack trace.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
