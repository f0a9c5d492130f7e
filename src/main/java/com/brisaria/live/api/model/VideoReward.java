/*
 * Gson model of one rewarded-video result: a count, the diamonds granted, and whether another
 * video may be watched.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class VideoReward {

    @SerializedName("count")
    private int count;

    @SerializedName("diamond")
    private int diamond;

    // 1 = another rewarded video may be watched
    @SerializedName("status")
    private int status;

    public int getCount() {
        return count;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getStatus() {
        return status;
    }
}
