/*
 * Gson model of one liked user: id, nickname, avatar and online flag, all read-only.
 */
package com.brisaria.live.api.model;

public class FollowList {
    // One user I like.
    @com.google.gson.annotations.SerializedName("userId")
    private long userId;

    @com.google.gson.annotations.SerializedName("nickname")
    private String nickname;

    @com.google.gson.annotations.SerializedName("avatar")
    private String avatar;

    /**
     * Read from the key online, unlike the isOnline key of the profile model.
     */
    @com.google.gson.annotations.SerializedName("online")
    private boolean online;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }
}
