package com.brisaria.live.zego.helper;

import android.view.TextureView;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays peers' streams of the current room into views; remembers which stream shows where.
 */
public class ZegoPlayerHelper {

    private static ZegoPlayerHelper instance;

    // stream id -> the view it plays into
    private final Map<String, TextureView> playing = new LinkedHashMap<>();

    public static ZegoPlayerHelper getInstance() {
        synchronized (ZegoPlayerHelper.class) {
            if (instance == null) {
                instance = new ZegoPlayerHelper();
            }
        }
        return instance;
    }

    public void setPlayerCallback(IZegoLivePlayerCallback callback) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(callback);
    }

    /**
     * Plays streamId into view, or moves it there when it already plays. False when the SDK
     * refuses (not started, empty id); the play state comes through the player callback.
     */
    public boolean startPlaying(String streamId, TextureView view) {
        if (playing.containsKey(streamId)
                && ZGBaseHelper.getInstance().getZegoLiveRoom().updatePlayView(streamId, view)) {
            playing.put(streamId, view);
            return true;
        }
        boolean started = ZGBaseHelper.getInstance().getZegoLiveRoom().startPlayingStream(streamId, view);
        if (started) playing.put(streamId, view);
        return started;
    }

    public void stopPlaying(String streamId) {
        playing.remove(streamId);
        ZGBaseHelper.getInstance().getZegoLiveRoom().stopPlayingStream(streamId);
    }

    /** Moves a playing stream to another view. */
    public boolean updatePlayView(String streamId, TextureView view) {
        if (!playing.containsKey(streamId)) return false;
        playing.put(streamId, view);
        return ZGBaseHelper.getInstance().getZegoLiveRoom().updatePlayView(streamId, view);
    }

    /** The streams playing now. */
    String[] playingStreams() {
        return playing.keySet().toArray(new String[0]);
    }

    void clear() {
        playing.clear();
    }
}
