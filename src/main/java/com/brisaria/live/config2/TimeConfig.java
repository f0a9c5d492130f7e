package com.brisaria.live.config2;

/**
 * Timing of the limited-time gems offer: how long an offer runs, the gap between offers (both in
 * ms, from remote config) and when it was last shown and requested (-1: never, reset at logout).
 */
public class TimeConfig extends BasePreferences {
    private static final TimeConfig INSTANCE = new TimeConfig();

    public static TimeConfig getInstance() {
        return INSTANCE;
    }

    private TimeConfig() {
        super("com.brisaria.live.TIME_CONFIG");
    }

    public void setGemsLimitedTime(long time) {
        putLong("gems_limited_time", time);
    }

    public void setGemsGapTime(long time) {
        putLong("gems_gap_time", time);
    }

    public void setLastShowTime(long time) {
        putLong("last_show_time", time);
    }

    // how long an offer runs and the pause before the next one, in ms (0 when unset)
    public long getGemsLimitedTime() {
        return getLong("gems_limited_time", 0L);
    }

    public long getGemsGapTime() {
        return getLong("gems_gap_time", 0L);
    }

    // when the running or last offer started, -1 when none was shown
    public long getLastShowTime() {
        return getLong("last_show_time", -1L);
    }

    public void setLastRequestTime(long time) {
        putLong("last_request_time", time);
    }

    /**
     * Time left of the running offer in ms, 0 once it has run out, -1 when no offer was shown.
     */
    public long getServerTime() {
        long shown = getLong("last_show_time", -1L);
        if (shown < 0) {
            return -1;
        }
        return Math.max(0, shown + getLong("gems_limited_time", 0L) - System.currentTimeMillis());
    }
}
