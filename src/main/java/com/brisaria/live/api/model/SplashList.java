package com.brisaria.live.api.model;

import java.io.Serializable;

/**
 * Splash-page configuration (/api/v1/splash/list), cached by AppPreferences.
 */
public class SplashList implements Serializable {
}
