package com.brisaria.live.ui.me.bean;

public class WalletBillItem {
    // One wallet movement of the day: what it was for, the signed amount and when.
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("amount")
    private long amount;

    @com.google.gson.annotations.SerializedName("time")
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
