package com.brisaria.live.ui.event;

import com.cloud.im.model.ChatTarget;

/**
 * Posted by the nearby list after a hi was sent to the user of the row at position.
 */
public class SayHiEvent {
    private int position;
    private long targetUid;
    private ChatTarget chatTarget;

    public SayHiEvent(int position, long targetUid, ChatTarget chatTarget) {
        this.position = position;
        this.targetUid = targetUid;
        this.chatTarget = chatTarget;
    }

    public int getPosition() {
        return position;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public ChatTarget getChatTarget() {
        return chatTarget;
    }
}
