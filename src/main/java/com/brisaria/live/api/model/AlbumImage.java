package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One audit photo of /api/v1/album/list. status 1 is under review, 2 passed.
 */
public class AlbumImage {

    @SerializedName("status")
    private int status;

    @SerializedName("url")
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
