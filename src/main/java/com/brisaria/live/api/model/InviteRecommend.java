package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The anchor offered by the live-video invite (/api/v1/streaming/recommend).
 */
public class InviteRecommend {

    @SerializedName("anchorId")
    private long anchorId;

    public long getAnchorId() {
        return anchorId;
    }
}
