package com.brisaria.live.ui.pay;

import com.brisaria.live.config2.AppPreferences;

/**
 * Whether the signed-in user holds a VIP subscription, as the server last reported it.
 */
public class VipChecker {

    public static boolean isVip() {
        return AppPreferences.getInstance().getUserInfo().getVipStatus() == 1;
    }
}
