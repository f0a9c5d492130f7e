package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Account state on app open. The ban fields are read when the status is 10007.
 */
public class OpenAppConfig {

    @SerializedName("banDays")
    private int banDays;

    @SerializedName("banContent")
    private String banContent;

    public int getBanDays() {
        return banDays;
    }

    public String getBanContent() {
        return banContent;
    }
}
