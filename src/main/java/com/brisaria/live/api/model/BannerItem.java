package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class BannerItem {

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
