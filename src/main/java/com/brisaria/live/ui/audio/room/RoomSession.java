package com.brisaria.live.ui.audio.room;

import com.brisaria.live.ui.audio.floatview.FloatViewInfo;
import com.brisaria.live.ui.audio.floatview.FloatWindowState;

/**
 * The voice-room session of this app run. reset() (when the home screen starts) drops a room that
 * is no longer minimised, so the next room logs into Zego afresh.
 */
public class RoomSession {

    private static final RoomSession instance = new RoomSession();

    public static RoomSession getInstance() {
        return instance;
    }

    public void reset() {
        if (!FloatWindowState.getInstance().isShowing()) {
            FloatViewInfo.getInstance().reset();
        }
    }
}
