package com.brisaria.live.ui.event;

import com.cloud.im.model.ChatTarget;

/**
 * Posted after a greeting was sent. type is the list the greeting came from (1000 hot feed,
 * 1001 nearby, 1003 online plaza, 1016 rich list, 1017 anchor popup); position is the row in it.
 */
public class ChatEvent {
    private int position;
    private long userId;
    private ChatTarget chatTarget;
    private int type;
    private String countryCode;

    public ChatEvent(int position, long userId, ChatTarget chatTarget, int type) {
        this(position, userId, chatTarget, type, null);
    }

    public ChatEvent(int position, long userId, ChatTarget chatTarget, int type, String countryCode) {
        this.position = position;
        this.userId = userId;
        this.chatTarget = chatTarget;
        this.type = type;
        this.countryCode = countryCode;
    }

    public int getPosition() {
        return position;
    }

    public long getUserId() {
        return userId;
    }

    public ChatTarget getChatTarget() {
        return chatTarget;
    }

    public int getType() {
        return type;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
