package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class PayCreateOrderResult {

    @SerializedName("url")
    private String url;

    // 2 = open the url in an external browser, else the in-app web view
    @SerializedName("openType")
    private int openType;

    public String getUrl() {
        return url;
    }

    public int getOpenType() {
        return openType;
    }
}
