package com.brisaria.live.ui.audio;

import android.app.Activity;

import com.brisaria.live.R;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.ToastUtils2;

/**
 * Gates of the voice rooms. Creating a room (and filtering rooms by country) is for VIPs and
 * hosts; the others are told so and taken to the VIP offer. Entering a room needs a logged-in
 * user.
 */
public class LiveCreateChecker {

    private static final int USER_TYPE_HOST = 5;

    public static boolean check(Activity activity) {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if (userInfo != null && (userInfo.getVipStatus() == 1 || userInfo.getUserType() == USER_TYPE_HOST)) {
            return true;
        }
        ToastUtils2.show(false, activity.getString(R.string.live_create_denied), R.drawable.ic_toast_error);
        SubscriptionActivity.start(activity);
        return false;
    }

    public static boolean canEnter(Activity activity) {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getUserId() > 0) {
            return true;
        }
        ToastUtils2.show(false, activity.getString(R.string.live_enter_denied), R.drawable.ic_toast_error);
        return false;
    }
}
