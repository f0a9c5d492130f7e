/*
 * Plays one audio clip at a time through a single MediaPlayer held by a lazily built singleton.
 * play always stops the previous clip first, prepares the new one asynchronously and starts it in
 * the prepared callback. Completion, errors and stop all end in releasePlayer, which clears the
 * listener and frees the player. The listener gets onStart, then either onComplete at the natural
 * end or onStop when stopped while a player exists. getDuration reads a clip's length from its
 * metadata without playing it.
 */
package com.brisaria.live.ui.me.record.mannager;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.brisaria.live.utils.LogUtils;

/**
 * Plays one recorded voice clip at a time (the user's own voice intro).
 */
public class VoicePlayManager {
    private static final String TAG = "VoicePlayManager";
    private static VoicePlayManager instance;
    private MediaPlayer mediaPlayer;
    private VoicePlayListener listener;

    public interface VoicePlayListener {
        void onStart();

        void onStop();

        void onComplete();
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * synchronized so two threads cannot each build an instance.
     */
    public static synchronized VoicePlayManager getInstance() {
        if (instance == null) {
            instance = new VoicePlayManager();
        }
        return instance;
    }

    /**
     * The clip's length in milliseconds; 0 when it cannot be read.
     */
    public static int getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A path starting with http is read as a remote url with an empty header map; anything
            // else is read as a local file path.
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new java.util.HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration arrives as a string of milliseconds; e.g. "4500" gives 4500.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (Exception e) {
            LogUtils.e(TAG, "duration: " + e);
            return 0;
        } finally {
            // The retriever is released on every path, and a failing release is swallowed so the
            // result still returns.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Stops what plays and starts the clip at path; prepared runs once playback begins.
     */
    public void play(String path, VoicePlayListener listener, OnPreparedListener prepared) {
        stop();
        // Set after stop(), because releasePlayer nulls the listener and would otherwise wipe the
        // new one.
        this.listener = listener;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (prepared != null) {
                    prepared.onPrepared();
                }
                // Reads the field rather than the argument, so a listener already cleared by stop
                // is not called.
                if (this.listener != null) {
                    this.listener.onStart();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                // Kept before releasePlayer nulls the field so onComplete still reaches it; onStop
                // is not sent on a natural end.
                VoicePlayListener l = this.listener;
                releasePlayer();
                if (l != null) {
                    l.onComplete();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error handled, so the completion callback does not also
                // run; stop releases the player and sends onStop.
                stop();
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(TAG, "play: " + e);
            stop();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void stop() {
        VoicePlayListener l = listener;
        // True whenever a player exists, even one still preparing, so stopping during prepare also
        // sends onStop.
        boolean wasPlaying = mediaPlayer != null;
        releasePlayer();
        if (wasPlaying && l != null) {
            l.onStop();
        }
    }

    private void releasePlayer() {
        listener = null;
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException on a player that is not prepared or is in
                // error; release must still follow.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
