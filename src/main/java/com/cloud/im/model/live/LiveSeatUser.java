package com.cloud.im.model.live;

import com.cloud.im.model.ChatTarget;

import java.io.Serializable;

/**
 * A user on (or sent to) a seat of a voice room.
 */
public class LiveSeatUser implements Serializable {
    public ChatTarget target;

    public static LiveSeatUser create(long userId, String name, String head) {
        ChatTarget target = new ChatTarget();
        target.setUserId(userId);
        target.setUserName(name);
        target.setHeadPic(head);
        LiveSeatUser user = new LiveSeatUser();
        user.target = target;
        return user;
    }
}
