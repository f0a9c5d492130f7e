package com.brisaria.live.ui.audio;

import com.brisaria.live.api.model.FeedUserInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;

/**
 * Hands an incoming call to the audio room on top, or tells it the caller cancelled (finished).
 */
public class AudioCallEvent {
    private IMMediaCallConnectInfo connectInfo;
    private FeedUserInfo user;
    private boolean finished;

    public AudioCallEvent(boolean finished) {
        this.finished = finished;
    }

    public AudioCallEvent(IMMediaCallConnectInfo connectInfo, FeedUserInfo user) {
        this.connectInfo = connectInfo;
        this.user = user;
    }

    public IMMediaCallConnectInfo getConnectInfo() {
        return connectInfo;
    }

    public FeedUserInfo getUser() {
        return user;
    }

    public boolean isFinished() {
        return finished;
    }
}
