package com.brisaria.live.ui.audio;

/**
 * The room time left, in milliseconds.
 */
public class RoomExpireEvent {
    private long expire;

    public RoomExpireEvent(long expire) {
        this.expire = expire;
    }

    public long getExpire() {
        return expire;
    }
}
