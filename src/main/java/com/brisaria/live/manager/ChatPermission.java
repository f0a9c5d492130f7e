package com.brisaria.live.manager;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

/**
 * Whether the user may greet someone now: VIP members always may; others only until today's
 * greetings (counted by HomeActivity as they are sent) reach the remote daily limit, after which
 * the VIP page opens instead. A limit of 0 (the remote default) sets no daily limit.
 */
public final class ChatPermission {

    private ChatPermission() {
    }

    public static boolean isAllowed() {
        AppPreferences preferences = AppPreferences.getInstance();
        UserInfo userInfo = preferences.getUserInfo();
        if (userInfo != null && userInfo.getVipStatus() == 1) {
            return true;
        }
        Long limit = preferences.getSayHiUpperLimitFrequency();
        if (limit == null || limit <= 0 || preferences.getSayHiFrequencyToday() < limit) {
            return true;
        }
        SubscriptionActivity.start(SocialApplication.getContext());
        return false;
    }
}
