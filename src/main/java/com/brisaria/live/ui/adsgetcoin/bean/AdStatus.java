package com.brisaria.live.ui.adsgetcoin.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Today's rewarded-video allowance: status 1 while videos may be watched, how many were watched
 * of the daily limit, and the coins one video pays.
 */
public class AdStatus {
    @SerializedName("status")
    private int status;
    @SerializedName("watchedCount")
    private int watchedCount;
    @SerializedName("limitCount")
    private int limitCount;
    @SerializedName("coins")
    private int coins;

    public int getStatus() {
        return status;
    }

    public int getWatchedCount() {
        return watchedCount;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getCoins() {
        return coins;
    }
}
