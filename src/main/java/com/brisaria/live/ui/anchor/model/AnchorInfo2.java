/*
 * Gson model of one host row for the plaza lists. Fields come from the JSON keys named in the
 * annotations, and absent keys leave 0, false or null.
 */
package com.brisaria.live.ui.anchor.model;

import com.google.gson.annotations.SerializedName;

/**
 * A host of the online plaza (/api/v1/square/anchorList, bonusList, goddessWall).
 */
public class AnchorInfo2 {

    @SerializedName("userId")
    private long userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("avatarUrl")
    private String avatarUrl;

    @SerializedName("age")
    private int age;

    @SerializedName("isOnline")
    private boolean isOnline;

    @SerializedName("country")
    private String country;

    @SerializedName("locationUrl")
    private String locationUrl;

    // 1 = hi already sent
    @SerializedName("hiType")
    private int hiType;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAge() {
        return age;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public String getCountry() {
        return country;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public int getHiType() {
        return hiType;
    }

    /**
     * This is the only mutable field. A row can be switched to 1 after a hi is sent and redrawn
     * without fetching the page again.
     */
    public void setHiType(int hiType) {
        this.hiType = hiType;
    }
}
