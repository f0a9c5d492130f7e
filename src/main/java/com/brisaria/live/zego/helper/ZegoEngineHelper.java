package com.brisaria.live.zego.helper;

import android.view.TextureView;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;

/**
 * Own camera and publishing of the shared engine: preview into a view, publish under a stream
 * id, and the view the floating window shows.
 */
public class ZegoEngineHelper {

    private static ZegoEngineHelper instance;

    public static ZegoEngineHelper getInstance() {
        synchronized (ZegoEngineHelper.class) {
            if (instance == null) {
                instance = new ZegoEngineHelper();
            }
        }
        return instance;
    }

    private ZegoLiveRoom room() {
        return ZGBaseHelper.getInstance().getZegoLiveRoom();
    }

    /** Shows the own camera in view; starts the SDK first when needed. */
    public void startPreview(TextureView view) {
        if (ZGBaseHelper.getInstance().getState() != ZGBaseHelper.ZGBaseState.InitSuccessState) {
            ZGBaseHelper.getInstance().initZegoSDK();
        }
        room().setPreviewView(view);
        room().startPreview();
    }

    public void stopPreview() {
        room().stopPreview();
        room().setPreviewView(null);
    }

    public void setPublisherCallback(IZegoLivePublisherCallback callback) {
        room().setZegoLivePublisherCallback(callback);
    }

    /** Publishes the own camera and microphone; the state comes through the publisher callback. */
    public boolean startPublishing(String streamId, String title, int flag) {
        return room().startPublishing(streamId, title, flag);
    }

    public void stopPublishing() {
        room().stopPublishing();
    }

    public void stopPlaying(String streamId) {
        ZegoPlayerHelper.getInstance().stopPlaying(streamId);
    }

    /** Detaches the preview and every played stream from their views. */
    public void resetPlayView() {
        room().setPreviewView(null);
        for (String streamId : ZegoPlayerHelper.getInstance().playingStreams()) {
            room().updatePlayView(streamId, null);
        }
    }

    /**
     * Shows the session in another view (the floating window): the stream played, else the own
     * camera.
     */
    public void setPlayView(TextureView view) {
        String[] streams = ZegoPlayerHelper.getInstance().playingStreams();
        if (streams.length > 0) {
            ZegoPlayerHelper.getInstance().updatePlayView(streams[0], view);
        } else {
            room().setPreviewView(view);
            room().startPreview();
        }
    }
}
