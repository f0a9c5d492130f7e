package com.brisaria.live.ui.adsgetcoin.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The coins paid for a watched video, the new balance and the allowance after it.
 */
public class AdReward {
    @SerializedName("coins")
    private int coins;
    @SerializedName("balance")
    private int balance;
    @SerializedName("watchedCount")
    private int watchedCount;
    @SerializedName("limitCount")
    private int limitCount;

    public int getCoins() {
        return coins;
    }

    public int getBalance() {
        return balance;
    }

    public int getWatchedCount() {
        return watchedCount;
    }

    public int getLimitCount() {
        return limitCount;
    }
}
