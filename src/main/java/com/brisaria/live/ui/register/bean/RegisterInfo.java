package com.brisaria.live.ui.register.bean;

/**
 * What the sign-up steps collect, from the social login (loginType, openId, email) through the
 * name, birthday and gender steps to the photos; RegisterPhotosActivity sends it.
 * account and password are what the register request sends as openId and email.
 */
public class RegisterInfo {

    private static final RegisterInfo INSTANCE = new RegisterInfo();

    /** 1 Facebook, 2 Google, 3 device. */
    public int loginType;
    public String openId;
    public String email;
    public String account;
    public String password;
    /** Install attribution: organic flag, media source and campaign. */
    public String statusValue;
    public String mediaSource;
    public String campaign;
    public String nickname;
    public String age;
    /** "1" male, "2" female. */
    public String gender;
    /** Photo URLs joined with commas. */
    public String photos;

    private RegisterInfo() {
    }

    public static RegisterInfo getInstance() {
        return INSTANCE;
    }

    /** Forgets everything of a previous sign-up. */
    public void reset() {
        loginType = 0;
        openId = null;
        email = null;
        account = null;
        password = null;
        statusValue = null;
        mediaSource = null;
        campaign = null;
        nickname = null;
        age = null;
        gender = null;
        photos = null;
    }
}
