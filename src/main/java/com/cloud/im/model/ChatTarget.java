package com.cloud.im.model;

import java.io.Serializable;

/**
 * The other party of a chat, call or room: who they are and how to show them.
 */
public class ChatTarget implements Serializable {
    private long userId;
    private String headPic;
    private String userName;
    private String countryCode;
    private String countryIcon;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }
}
