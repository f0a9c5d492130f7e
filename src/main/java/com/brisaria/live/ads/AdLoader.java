package com.brisaria.live.ads;

import com.brisaria.live.config2.AppPreferences;

/**
 * Whether the feeds load native ads at all: only for users who have ads, and only when the
 * nearby/feed native banner is switched on by the server config.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static boolean isEnabled() {
        return !AdManager.isAdsDisabled() && AppPreferences.getInstance().getNearbyNativeBannerShow() == 1;
    }
}
