package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {

    // 0 none, 1 pending, 2 passed, 3 failed
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    // The uploaded profile video, empty while none was recorded.
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
