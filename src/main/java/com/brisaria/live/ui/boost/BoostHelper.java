package com.brisaria.live.ui.boost;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;

/**
 * Entry to the boost pages from the feeds' boost badges.
 */
public final class BoostHelper {

    private BoostHelper() {
    }

    /**
     * The page for the current user's boost, shown from a boosted user's badge: cancel it while it
     * runs, else start one.
     */
    public static void showBoostInfo() {
        if (AppPreferences.getInstance().getUserInfo().getBoostStatus() == 1) {
            BoostCancelActivity.start(SocialApplication.getContext());
        } else {
            BoostActivity.start(SocialApplication.getContext());
        }
    }
}
