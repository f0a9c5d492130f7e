/*
 * Serializable model of the user on a seat, filled either by Gson or by hand through its setters.
 * Age and country can be set, but this class has no getters for them. Only the user id, nickname
 * and avatar can be read back.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user sitting on a voice-room seat. country is the country code.
 */
public class SeatUser implements Serializable {
    @SerializedName("userId")
    private long userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("age")
    private int age;
    @SerializedName("country")
    private String country;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores whatever the caller passes; there is no range check here.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
