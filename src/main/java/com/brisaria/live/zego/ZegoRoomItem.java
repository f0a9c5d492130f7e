package com.brisaria.live.zego;

import android.view.TextureView;

import com.brisaria.live.zego.helper.ZegoPlayerHelper;
import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * One video view of a call and what it shows: the own camera (local) or a peer's stream.
 */
public class ZegoRoomItem {

    private final TextureView view;
    private boolean isLocal;
    public String streamId;
    private ZegoLiveRoom liveRoom;

    public ZegoRoomItem(TextureView view, boolean isLocal, String streamId) {
        this.view = view;
        this.isLocal = isLocal;
        this.streamId = streamId;
    }

    public void setLiveRoom(ZegoLiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    /** Exchanges what the two views show: the camera and the peer's stream change places. */
    public void swapWith(ZegoRoomItem other) {
        boolean local = isLocal;
        String stream = streamId;
        isLocal = other.isLocal;
        streamId = other.streamId;
        other.isLocal = local;
        other.streamId = stream;
        // Detach first so neither view holds two sources at once.
        liveRoom.setPreviewView(null);
        show();
        other.show();
    }

    private void show() {
        if (isLocal) {
            liveRoom.setPreviewView(view);
        } else {
            ZegoPlayerHelper.getInstance().updatePlayView(streamId, view);
        }
    }
}
