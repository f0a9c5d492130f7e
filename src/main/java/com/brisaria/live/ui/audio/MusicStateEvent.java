package com.brisaria.live.ui.audio;

/**
 * The background music state: 1 playing, 0 not playing.
 */
public class MusicStateEvent {
    private int state;

    public MusicStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
