package com.brisaria.live.common;

import com.brisaria.live.SocialApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The user's spending level, worked out from the gem balance and kept as the analytics user
 * property "user_gems_level" for segmenting.
 */
public class LevelUtils {

    // 0: no gems, 1: under 100, 2: under 1000, 3: 1000 or more.
    public static void setLevel(long gems) {
        int level;
        if (gems <= 0) {
            level = 0;
        } else if (gems < 100) {
            level = 1;
        } else if (gems < 1000) {
            level = 2;
        } else {
            level = 3;
        }
        FirebaseAnalytics.getInstance(SocialApplication.getContext())
                .setUserProperty("user_gems_level", String.valueOf(level));
    }
}
