package com.brisaria.live.ui.adsgetcoin.bean;

import com.google.gson.annotations.SerializedName;

public class AccountBill {
    // One movement of the user's gems: what it was for, the signed amount and when.
    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private long amount;

    @SerializedName("time")
    private String time;

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }
}
