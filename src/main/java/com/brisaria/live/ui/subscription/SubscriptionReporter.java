package com.brisaria.live.ui.subscription;

import com.android.billingclient.api.Purchase;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands a Play subscription purchase (its signed data and signature) to the server, which checks
 * it and grants VIP; the user is then reloaded ("EVENT_ME_UPDATE_USER_INFO").
 */
public class SubscriptionReporter {

    private static final String TAG = "SubscriptionReporter";

    private SubscriptionReporter() {
    }

    public static void report(Purchase purchase) {
        CallPromptTracker tracker = CallPromptTracker.getInstance();
        ApiServiceFactory.getShortTimeoutService()
                .createOrder(purchase.getOriginalJson(), purchase.getSignature(), UUID.randomUUID().toString(),
                        System.currentTimeMillis(), tracker.getSource(), tracker.getKeepDialogStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.i(TAG, "report " + response.getStatus());
                    if (response.getStatus() == 200) {
                        // the settings' manage-subscription link opens the store page of this sku
                        AppPreferences.getInstance().setVipSku(purchase.getSkus().get(0));
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    }
                }, e -> LogUtils.e(TAG, "report failed " + e.getMessage()));
    }
}
