package com.cloud.im.http.model;

import com.google.gson.annotations.SerializedName;

public class IMLiveGiftBean {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
