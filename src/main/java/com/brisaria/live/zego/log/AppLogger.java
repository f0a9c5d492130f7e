package com.brisaria.live.zego.log;

import android.util.Log;


/**
 * Zego session log: one line per event, tagged with the class that reports it.
 */
public class AppLogger {

    private static AppLogger instance;

    public static AppLogger getInstance() {
        synchronized (AppLogger.class) {
            if (instance == null) {
                instance = new AppLogger();
            }
        }
        return instance;
    }

    /** format is a String.format pattern when args are given, plain text otherwise. */
    public void log(Class<?> cls, String format, Object... args) {
        Log.i(cls.getSimpleName(), args.length > 0 ? String.format(format, args) : format);
    }
}
