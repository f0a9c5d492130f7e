package com.cloud.im;

import com.cloud.im.model.live.LiveMessage;

/**
 * Room pushes and person-to-person live messages (room invites).
 */
public interface LiveMessageHandler {
    void onLiveMessage(LiveMessage message);
}
