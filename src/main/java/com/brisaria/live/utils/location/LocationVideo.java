package com.brisaria.live.utils.location;

/**
 * A video saved on this device and when it was saved, so it can be removed once it is old.
 */
public class LocationVideo {
    private String path;
    private long time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
