package com.brisaria.live.manager;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

/**
 * Whether the user may greet someone now: VIP members always may; others only while today's
 * greetings (counted by HomeActivity as they are sent) are below the remote daily limit, after
 * which the VIP page opens instead.
 */
public final class ChatPermission {

    private ChatPermission() {
    }

    public static boolean isAllowed() {
        AppPreferences preferences = AppPreferences.getInstance();
        if (preferences.getUserInfo().getVipStatus() == 1) {
            return true;
        }
        if (preferences.getSayHiFrequencyToday() < preferences.getSayHiUpperLimitFrequency()) {
            return true;
        }
        SubscriptionActivity.start(SocialApplication.getContext());
        return false;
    }
}
