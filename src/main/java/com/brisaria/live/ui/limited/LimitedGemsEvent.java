package com.brisaria.live.ui.limited;

/**
 * A tick of the limited-time gems offer: time is what is left of it, in milliseconds.
 */
public class LimitedGemsEvent {
    private long time;

    public LimitedGemsEvent(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
