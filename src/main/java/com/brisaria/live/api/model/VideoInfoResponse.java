package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The anchor's intro video state (/api/v1/users/video/info).
 */
public class VideoInfoResponse {

    @SerializedName("videoInfo")
    private VideoInfo videoInfo;

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
