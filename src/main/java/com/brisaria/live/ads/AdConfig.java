package com.brisaria.live.ads;

/**
 * The app's MAX ad unit ids (com.cloud.im.AdConfig is the IM list's own ad setting).
 */
public final class AdConfig {
    // Interstitials shown on the home screen.
    public static final String HOME_AD = "home_inter";
    public static final String HOME_EXTRA_AD = "home_inter_extra";
    // Interstitial after leaving the VIP page.
    public static final String INTER_VIP = "inter_vip";
    // Rewarded video for free gems in the message list.
    public static final String REWARD_VIDEO_UNIT_ID = "reward_video";
    // Native ads: hot feed rows, nearby rows, the message list banner.
    public static final String CONFIG = "native_hot";
    public static final String NEARBY_NATIVE_AD_UNIT = "native_nearby";
    public static final String NATIVE_UNIT_ID = "native_conv";

    private AdConfig() {
    }

    /**
     * Rewarded units; every other full-screen unit is an interstitial.
     */
    static boolean isRewarded(String adUnit) {
        return REWARD_VIDEO_UNIT_ID.equals(adUnit);
    }
}
