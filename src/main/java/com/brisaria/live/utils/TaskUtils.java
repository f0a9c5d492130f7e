package com.brisaria.live.utils;

public class TaskUtils {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    // True when at least days days have passed since time (ms); a time never set (0) counts as passed.
    public static boolean isDaysPassed(long time, int days) {
        return System.currentTimeMillis() - time >= days * DAY_MS;
    }
}
