package com.brisaria.live.ui.event;

import com.cloud.im.model.ChatTarget;

/**
 * Asks HomeActivity to start a call. callType 1 is a voice call, 2 a video call; source tells
 * where the call was started (0 when not given, 10001 god girl, 10004 live feed, 10005 invite).
 */
public class CallStartEvent {
    private long userId;
    private int callType;
    private ChatTarget user;
    private int source;

    public CallStartEvent(long userId, int callType, ChatTarget user) {
        this(userId, callType, user, 0);
    }

    public CallStartEvent(long userId, int callType, ChatTarget user, int source) {
        this.userId = userId;
        this.callType = callType;
        this.user = user;
        this.source = source;
    }

    public ChatTarget getUser() {
        return user;
    }

    public int getCallType() {
        return callType;
    }

    public int getSource() {
        return source;
    }
}
