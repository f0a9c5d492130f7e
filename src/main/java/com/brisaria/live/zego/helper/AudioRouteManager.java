/*
 * Switches call audio between the loudspeaker and the earpiece through one lazily created shared
 * instance.
 */
package com.brisaria.live.zego.helper;

import android.content.Context;
import android.media.AudioManager;

import com.brisaria.live.SocialApplication;

/**
 * Routes call audio to the loudspeaker or to the earpiece/headset as headsets come and go.
 */
public class AudioRouteManager {

    private static AudioRouteManager instance;

    public static AudioRouteManager getInstance() {
        // The null check sits inside the class lock, so concurrent first calls still create only
        // one instance.
        synchronized (AudioRouteManager.class) {
            if (instance == null) {
                instance = new AudioRouteManager();
            }
        }
        return instance;
    }

    public void setSpeakerphoneOn(boolean on) {
        AudioManager manager = (AudioManager) SocialApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        manager.setSpeakerphoneOn(on);
        // The Zego engine's speaker is switched together with the system route.
        ZGBaseHelper.getInstance().enableSpeaker(on);
    }

    public boolean isSpeakerphoneOn() {
        AudioManager manager = (AudioManager) SocialApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Reads the system route only, not the engine's setting.
        return manager.isSpeakerphoneOn();
    }
}
