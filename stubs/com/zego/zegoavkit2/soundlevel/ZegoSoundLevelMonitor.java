// Stand-in for the Zego LiveRoom SDK's sound-level monitor (service can't run here): once started, reports every cycle on the main thread level 0 for the capture and for each played stream (no audio here).
package com.zego.zegoavkit2.soundlevel;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.ZegoLiveRoom;

public final class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    private IZegoSoundLevelCallback callback;
    private int cycleMs = 200;
    private Handler handler;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            if (!running) return;
            IZegoSoundLevelCallback cb = callback;
            if (cb != null) {
                cb.onCaptureSoundLevelUpdate(new ZegoSoundLevelInfo());
                String[] ids = ZegoLiveRoom.playingStreamIDs();
                ZegoSoundLevelInfo[] levels = new ZegoSoundLevelInfo[ids.length];
                for (int i = 0; i < ids.length; i++) {
                    levels[i] = new ZegoSoundLevelInfo();
                    levels[i].streamID = ids[i];
                }
                cb.onSoundLevelUpdate(levels);
            }
            handler.postDelayed(this, cycleMs);
        }
    };

    private ZegoSoundLevelMonitor() {
    }

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    /** The SDK takes 100 to 3000 ms; a new cycle applies from the next report. */
    public boolean setCycle(int ms) {
        if (ms < 100 || ms > 3000) return false;
        cycleMs = ms;
        return true;
    }

    public boolean start() {
        if (running) return true;
        running = true;
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(tick, cycleMs);
        return true;
    }

    public boolean stop() {
        running = false;
        if (handler != null) handler.removeCallbacks(tick);
        return true;
    }
}
