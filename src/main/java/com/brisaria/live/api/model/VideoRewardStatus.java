/*
 * Gson model of rewarded-video availability: an on/off status, the videos watched and the limit,
 * each zero when its key is absent.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class VideoRewardStatus {

    // 1 = rewarded videos are on
    @SerializedName("status")
    private int status;

    @SerializedName("watchedCount")
    private int watchedCount;

    @SerializedName("limitCount")
    private int limitCount;

    public int getStatus() {
        return status;
    }

    public int getWatchedCount() {
        return watchedCount;
    }

    public int getLimitCount() {
        return limitCount;
    }
}
