package com.brisaria.live.zego.helper;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * Capture and view settings of the shared engine.
 */
public class ZegoConfigHelper {

    // ZegoVideoViewMode: ScaleAspectFit / ScaleAspectFill
    private static final int VIEW_MODE_FIT = 0;
    private static final int VIEW_MODE_FILL = 1;

    private static ZegoConfigHelper instance;

    private boolean fill = true;

    public static ZegoConfigHelper getInstance() {
        synchronized (ZegoConfigHelper.class) {
            if (instance == null) {
                instance = new ZegoConfigHelper();
            }
        }
        return instance;
    }

    private ZegoLiveRoom room() {
        return ZGBaseHelper.getInstance().getZegoLiveRoom();
    }

    /** Fill crops the video to the view; otherwise it fits inside. */
    public void setFillMode(boolean fill) {
        this.fill = fill;
        room().setPreviewViewMode(fill ? VIEW_MODE_FILL : VIEW_MODE_FIT);
    }

    public void setMirror(boolean mirror) {
        room().enablePreviewMirror(mirror);
    }

    /** Microphone and speaker together. */
    public void setAudioEnabled(boolean enabled) {
        room().enableMic(enabled);
        room().enableSpeaker(enabled);
    }

    /** mode 1 applies the fill setting to a played stream, 0 fits it. */
    public void setPlayMode(int mode, String streamId) {
        room().setViewMode(mode == 1 && fill ? VIEW_MODE_FILL : VIEW_MODE_FIT, streamId);
    }

    public void setFrontCamera(boolean front) {
        room().setFrontCam(front);
    }
}
