package com.brisaria.live.ui.audio.floatview;

import com.brisaria.live.api.model.RoomInfo;

/**
 * Whether a voice room is minimised into the float window (even while the bubble is hidden for a
 * call) and whether the user granted the overlay permission.
 */
public class FloatWindowState {

    private static final FloatWindowState instance = new FloatWindowState();

    private boolean showing;
    private boolean permissionGranted;

    public static FloatWindowState getInstance() {
        return instance;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    /**
     * The minimised room, null when none.
     */
    public RoomInfo getRoomInfo() {
        return FloatViewInfo.getInstance().getRoomInfo();
    }

    /**
     * A short description for logs.
     */
    public String getState() {
        return "float showing=" + showing + " permission=" + permissionGranted
                + " bubble=" + AudioFloatWindow.getInstance().isShowing()
                + " room=" + FloatViewInfo.getInstance().getRoomId();
    }
}
