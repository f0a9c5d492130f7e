package com.brisaria.live.api.model;

import java.io.Serializable;

/**
 * Splash-page configuration (/api/v1/splash/list), cached by AppPreferences.
 */
public class SplashList implements Serializable {
    // the banner shown after start and where tapping it leads
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
