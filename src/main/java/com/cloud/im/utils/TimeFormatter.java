package com.cloud.im.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Locale;

/**
 * Durations and chat timestamps as text.
 */
public class TimeFormatter {

    // chat rows closer than this share one timestamp
    private static final long INTERVAL = 5 * 60 * 1000L;

    /**
     * A duration in ms as "mm:ss", or "h:mm:ss" from an hour on, e.g. 65000 -> "01:05",
     * 3725000 -> "1:02:05". Negative counts as 0.
     */
    public static String formatTime(int ms) {
        long totalSeconds = Math.max(ms, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /**
     * A message time: the time of day if it is today, else the date and the time.
     */
    public static CharSequence format(Context context, long timestamp) {
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (!DateUtils.isToday(timestamp)) {
            flags |= DateUtils.FORMAT_SHOW_DATE;
        }
        return DateUtils.formatDateTime(context, timestamp, flags);
    }

    /**
     * True if the two times are at most 5 minutes apart.
     */
    public static boolean isWithinInterval(long a, long b) {
        return Math.abs(a - b) <= INTERVAL;
    }
}
