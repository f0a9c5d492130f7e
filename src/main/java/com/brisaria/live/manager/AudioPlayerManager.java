package com.brisaria.live.manager;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer the feeds play voice clips with, so starting a clip in one list stops the
 * clip of another and leaving a tab can stop whatever plays.
 */
public class AudioPlayerManager {
    private static AudioPlayerManager instance;
    private MediaPlayer mediaPlayer;

    public static synchronized AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /**
     * The shared player, created on first use.
     */
    public synchronized MediaPlayer getPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /**
     * Stops the clip that plays; the player stays for the next one.
     */
    public synchronized void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Stops the clip and drops its listeners.
     */
    public synchronized void clear() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.reset();
        }
    }

    /**
     * Frees the player; the next getPlayer makes a new one.
     */
    public synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
