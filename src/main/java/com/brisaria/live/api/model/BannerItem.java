/*
 * Gson model of one banner: the JSON keys link and image fill its two read-only fields.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class BannerItem {

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    // The banner picture's URL
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
