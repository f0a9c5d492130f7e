package com.brisaria.live.utils;

import android.util.Log;

/**
 * App-wide logging through android.util.Log.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
