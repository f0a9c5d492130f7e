package com.brisaria.live.ui.me.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user found by a fast match (/api/v1/feed/fastmatch): a host for a viewer, a viewer for a host.
 */
public class FastMatchResult {

    @SerializedName("userId")
    private long userId;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("age")
    private int age;

    @SerializedName("countryCode")
    private String countryCode;

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
