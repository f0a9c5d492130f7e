/*
 * A single instance over the MUSIC_PREF file; the volume reads as 50 and the loop mode as 10000
 * until another value is stored.
 */
package com.brisaria.live.config2;

/**
 * Room music settings: volume (0-100) and loop mode (10000, 10001, 10002).
 */
public class MusicPreferences extends BasePreferences {
    private static final MusicPreferences INSTANCE = new MusicPreferences();

    public static MusicPreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so INSTANCE is the one handle to this file.
     */
    private MusicPreferences() {
        super("com.brisaria.live.MUSIC_PREF");
    }

    public int getVolume() {
        return getInt("volume", 50);
    }

    public int getLoopMode() {
        return getInt("loop_mode", 10000);
    }

    public void setLoopMode(int mode) {
        putInt("loop_mode", mode);
    }
}
