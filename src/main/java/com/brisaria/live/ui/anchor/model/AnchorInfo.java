/*
 * Gson model of one user row from a list response. Each field is filled from the JSON key named in
 * its annotation, and a key the response lacks leaves the Java default of 0, false or null.
 */
package com.brisaria.live.ui.anchor.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the rich list (/api/v1/square/richList); also a row of the god-girl wall.
 */
public class AnchorInfo {

    @SerializedName("userId")
    private long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("age")
    private int age;

    /**
     * The JSON key must stay isMale for Gson to fill this field; a missing key reads as false, and
     * the same holds for isBusy.
     */
    @SerializedName("isMale")
    private boolean isMale;

    @SerializedName("isBusy")
    private boolean isBusy;

    @SerializedName("country")
    private String country;

    @SerializedName("countryIcon")
    private String countryIcon;

    @SerializedName("nation")
    private String nation;

    @SerializedName("nationIcon")
    private String nationIcon;

    // 1 = hi already sent
    @SerializedName("hiStatus")
    private int hiStatus;

    @SerializedName("diamondLevel")
    private int diamondLevel;

    /**
     * Kept as a long, so large balances from the server are not truncated to an int.
     */
    @SerializedName("userMoney")
    private long userMoney;

    @SerializedName("videoUrl")
    private String videoUrl;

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

    public boolean isMale() {
        return isMale;
    }

    public boolean isBusy() {
        return isBusy;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public String getNation() {
        return nation;
    }

    public String getNationIcon() {
        return nationIcon;
    }

    public int getHiStatus() {
        return hiStatus;
    }

    /**
     * hiStatus is the only field with a setter. A row can be marked as greeted in place and then
     * rebound without reloading the page.
     */
    public void setHiStatus(int hiStatus) {
        this.hiStatus = hiStatus;
    }

    public int getDiamondLevel() {
        return diamondLevel;
    }

    public long getUserMoney() {
        return userMoney;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
