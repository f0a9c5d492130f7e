package com.brisaria.live.base.config.api;

import com.brisaria.live.config2.AppPreferences;

/**
 * Server addresses. They come from the settings, where remote config may have replaced the
 * defaults.
 */
public class ApiUrlConfig {

    public static String getBaseUrl() {
        return AppPreferences.getInstance().getApiUrl();
    }

    // Only the upload endpoints go through the long-timeout service.
    public static String getLongTimeoutBaseUrl() {
        return AppPreferences.getInstance().getUploadUrl();
    }

    public static String getEventBaseUrl() {
        return AppPreferences.getInstance().getEventUrl();
    }

    // RTMP address a live stream is also pushed to; the user id is appended.
    public static String getPublishUrl() {
        return AppPreferences.getInstance().getZegoRtmpUrl();
    }
}
