package com.brisaria.live.ui.anchor.media;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One local song. Two entries are the same song when they have the same file path.
 */
public class MusicInfo implements Serializable {
    private String name;
    private String artist;
    private String path;
    // Picked on the add-music screen and not saved yet
    private boolean selected;
    // In the room's playlist
    private boolean added;
    private boolean playing;
    private long addTime;

    public MusicInfo(String name, String artist, String path) {
        this.name = name;
        this.artist = artist;
        this.path = path;
    }

    /**
     * A detached copy, so a screen's unsaved changes don't reach the stored list.
     */
    public MusicInfo copy() {
        MusicInfo info = new MusicInfo(name, artist, path);
        info.selected = selected;
        info.added = added;
        info.playing = playing;
        info.addTime = addTime;
        return info;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MusicInfo && TextUtils.equals(path, ((MusicInfo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
