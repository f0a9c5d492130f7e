package com.brisaria.live.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Short sounds (message ding, like, dialing tone) loaded once by index and played on demand.
 * Indexes follow the order of the raw ids given to load.
 */
public class SoundPoolManager {

    private SoundPool soundPool;
    private int[] soundIds;
    private int[] streamIds;

    public void load(Context context, int[] rawIds) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(rawIds.length)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundIds = new int[rawIds.length];
        streamIds = new int[rawIds.length];
        for (int i = 0; i < rawIds.length; i++) {
            soundIds[i] = soundPool.load(context.getApplicationContext(), rawIds[i], 1);
        }
    }

    /** Plays sound index once. */
    public void play(int index) {
        play(index, false);
    }

    /** Plays sound index, over and over while loop is true, until stop(index). */
    public void play(int index, boolean loop) {
        if (soundPool == null) {
            return;
        }
        streamIds[index] = soundPool.play(soundIds[index], 1f, 1f, 1, loop ? -1 : 0, 1f);
    }

    /** Plays sound index once, stopping it first if it is still sounding. */
    public void playOnce(int index) {
        stop(index);
        play(index, false);
    }

    public void stop(int index) {
        if (soundPool == null) {
            return;
        }
        soundPool.stop(streamIds[index]);
        streamIds[index] = 0;
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
