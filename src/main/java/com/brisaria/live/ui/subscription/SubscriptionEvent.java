package com.brisaria.live.ui.subscription;

import com.android.billingclient.api.Purchase;

/**
 * The result of a Google Play subscription; data is the purchase when it went through.
 */
public class SubscriptionEvent {
    private boolean success;
    private Purchase data;

    public SubscriptionEvent(boolean success, Purchase data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Purchase getData() {
        return data;
    }
}
