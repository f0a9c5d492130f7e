package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class LotteryReward {
    // The prize drawn: its cell on the panel and what it is; the draws left afterwards.
    @SerializedName("index")
    private int index;

    @SerializedName("name")
    private String name;

    @SerializedName("remainCount")
    private int remainCount;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getRemainCount() {
        return remainCount;
    }
}
