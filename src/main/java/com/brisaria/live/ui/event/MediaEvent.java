package com.brisaria.live.ui.event;

/**
 * Posted when another row's voice clip is started; position is the row that played before, so
 * its play state can be redrawn.
 */
public class MediaEvent {
    private int position;
    private long userId;

    public MediaEvent(int position, long userId) {
        this.position = position;
        this.userId = userId;
    }

    public int getPosition() {
        return position;
    }
}
