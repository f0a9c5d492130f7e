package com.cloud.im.model.live;

/**
 * A user @-mentioned in a room text.
 */
public class LiveAtUser {
    public long userId;
    public String name;

    public LiveAtUser(long userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
