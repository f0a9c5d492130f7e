package com.brisaria.live.net.bean.live;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A host who is live now (api/v1/streaming/feed).
 */
public class LiveFeedItem {

    @SerializedName("userId")
    private long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("age")
    private int age;

    // 1 male, 2 shown with the live badge, else female
    @SerializedName("gender")
    private int gender;

    @SerializedName("country")
    private String country;

    @SerializedName("countryIcon")
    private String countryIcon;

    /**
     * City name by language code ("en", ...). Null when the key is absent.
     */
    @SerializedName("cityNames")
    private Map<String, String> cityNames;

    @SerializedName("coins")
    private int coins;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public Map<String, String> getCityNames() {
        return cityNames;
    }

    public int getCoins() {
        return coins;
    }
}
