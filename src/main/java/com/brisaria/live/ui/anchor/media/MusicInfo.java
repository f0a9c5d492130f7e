package com.brisaria.live.ui.anchor.media;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One local song. Two entries are the same song when they have the same file path.
 */
public class MusicInfo implements Serializable {
    private long id;
    private String name;
    private String artist;
    private String path;
    private long duration;
    private long size;
    // Picked on the add-music screen and not saved yet
    private boolean selected;
    // In the room's playlist
    private boolean added;
    private boolean playing;
    private long addTime;

    public MusicInfo() {
    }

    public MusicInfo(long id, String name, String artist, String path, long duration, long size) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    /**
     * A detached copy, so a screen's unsaved changes don't reach the stored list.
     */
    public MusicInfo copy() {
        MusicInfo info = new MusicInfo(id, name, artist, path, duration, size);
        info.selected = selected;
        info.added = added;
        info.playing = playing;
        info.addTime = addTime;
        return info;
    }

    public long getId() {
        return id;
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

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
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

    public boolean isPlaying() {
        return playing;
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
