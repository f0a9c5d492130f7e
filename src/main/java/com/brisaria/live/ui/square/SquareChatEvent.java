package com.brisaria.live.ui.square;

import com.cloud.im.model.ChatTarget;

/**
 * Posted by the plaza lists after a hi was sent. position is the data index (headers left out);
 * countryCode is the country tab of the online plaza, null for the other lists.
 */
public class SquareChatEvent {
    private int position;
    private long userId;
    private ChatTarget chatTarget;
    private String countryCode;

    public SquareChatEvent(int position, long userId, ChatTarget chatTarget) {
        this(position, userId, chatTarget, null);
    }

    public SquareChatEvent(int position, long userId, ChatTarget chatTarget, String countryCode) {
        this.position = position;
        this.userId = userId;
        this.chatTarget = chatTarget;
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

    public String getCountryCode() {
        return countryCode;
    }
}
