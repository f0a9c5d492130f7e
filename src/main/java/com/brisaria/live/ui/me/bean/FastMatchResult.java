package com.brisaria.live.ui.me.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The host found by a fast match (/api/v1/feed/fastmatch).
 */
public class FastMatchResult {

    @SerializedName("userId")
    private long userId;

    @SerializedName("avatar")
    private String avatar;

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }
}
