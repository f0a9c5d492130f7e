package com.brisaria.live.ui.subscription;

import com.android.billingclient.api.Purchase;
import com.brisaria.live.R;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;

/**
 * A subscription that went through while the VIP screen was not open (e.g. a pending purchase
 * completed later): it is reported to the server and the user is told.
 */
public class SubscriptionHelper {

    private SubscriptionHelper() {
    }

    public static void showResult(Purchase purchase) {
        SubscriptionReporter.report(purchase);
        ToastUtils2.show(false, ResourceUtils.getString(R.string.vip_success_tips), R.drawable.ic_toast_success);
    }
}
