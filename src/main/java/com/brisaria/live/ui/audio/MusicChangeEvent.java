package com.brisaria.live.ui.audio;

/**
 * The background music switched to another song.
 */
public class MusicChangeEvent {
    private String name;

    public MusicChangeEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
