/*
 * Gson model of one nearby-list user card: profile basics, photos, a distance, VIP and boost
 * flags, the hi status and a voice clip URL. Only the hi status can be set, so a sent hi can be
 * recorded on the row already parsed.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the nearby list.
 */
public class NearbyUser {

    @SerializedName("userId")
    private long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    /**
     * Null when the user has no photos.
     */
    @SerializedName("photos")
    private String[] photos;

    @SerializedName("age")
    private int age;

    /**
     * Distance arrives as a ready-made string; no number is parsed or formatted here.
     */
    @SerializedName("distance")
    private String distance;

    @SerializedName("isVip")
    private boolean isVip;

    // 1 = boosted
    @SerializedName("boostStatus")
    private int boostStatus;

    // 1 = hi already sent
    @SerializedName("hiStatus")
    private int hiStatus;

    /**
     * Null when the JSON omits it, so check it before playing anything.
     */
    @SerializedName("voiceUrl")
    private String voiceUrl;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String[] getPhotos() {
        return photos;
    }

    public int getAge() {
        return age;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isVip() {
        return isVip;
    }

    public int getBoostStatus() {
        return boostStatus;
    }

    public int getHiStatus() {
        return hiStatus;
    }

    /**
     * The only mutable field; the caller chooses the new value.
     */
    public void setHiStatus(int hiStatus) {
        this.hiStatus = hiStatus;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
}
