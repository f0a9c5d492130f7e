/*
 * Holds the signed-in user's profile, balances and role fields as read-only values behind plain
 * getters. Nothing in the class writes a field, so every value arrives from outside through
 * reflection or Java deserialization. A field the source leaves out stays null for objects and 0
 * for numbers. Implementing Serializable lets a whole instance be written and read back with Java
 * serialization, which needs every field type to be serializable as well.
 */
package com.brisaria.live.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as /users/me/userInfo and login return it; also the user found by the paid
 * fast match. userType: 1 user, 3 and 5 (host) special roles, 6 host under audit.
 */
public class UserInfo implements Serializable {

    private long userId;
    private String nickname;
    private String avatar;
    private int age;
    private String country;
    private String countryCode;
    private String email;
    private String intro;
    private String location;
    private String voiceUrl;
    private List<String> tags;
    private List<String> photos;

    /**
     * ChatIdHelper.toChatTarget copies this value as it stands into the chat target's type.
     */
    private int userType;
    // 1 = VIP
    private int vipStatus;
    private int gems;
    private int coins;
    private int diamonds;
    // host level and call price
    private int level;
    private int price;

    private int accountType;
    private int auditStatus;
    private String authType;
    private int autoReplyState;
    private int anchorSwitch;
    private int boostStatus;
    // the voice room the user owns, 0 when none
    private long roomId;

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

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getIntro() {
        return intro;
    }

    public String getLocation() {
        return location;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * Returned as held, with no copy and no empty-list fallback, so a caller gets null when the
     * answer carried no tags.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Like getTags, this can be null when the answer carried no photos.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public int getUserType() {
        return userType;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public int getGems() {
        return gems;
    }

    public int getCoins() {
        return coins;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public int getLevel() {
        return level;
    }

    public int getPrice() {
        return price;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public int getAutoReplyState() {
        return autoReplyState;
    }

    public int getAnchorSwitch() {
        return anchorSwitch;
    }

    public int getBoostStatus() {
        return boostStatus;
    }

    public long getRoomId() {
        return roomId;
    }

    @Override
    public String toString() {
        // Only some fields are printed: email, avatar, intro, location, voiceUrl, photos, tags and
        // the host level and price stay out of the log line.
        return "UserInfo{" +
                "userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", userType=" + userType +
                ", vipStatus=" + vipStatus +
                ", gems=" + gems +
                ", coins=" + coins +
                ", diamonds=" + diamonds +
                ", country='" + country + '\'' +
                ", auditStatus=" + auditStatus +
                ", roomId=" + roomId +
                '}';
    }
}
