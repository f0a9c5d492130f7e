package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryInfo {
    // The nine prizes of the panel and the draws the user has left today.
    @SerializedName("prizes")
    private List<String> prizes;

    @SerializedName("remainCount")
    private int remainCount;

    public List<String> getPrizes() {
        return prizes;
    }

    public int getRemainCount() {
        return remainCount;
    }
}
