package com.brisaria.live.ui.register.bean;

import com.brisaria.live.ui.me.bean.UserInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The result of a login or registration: the session token and the signed-in user.
 */
public class LoginResponseData {

    @SerializedName("token")
    private String token;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
