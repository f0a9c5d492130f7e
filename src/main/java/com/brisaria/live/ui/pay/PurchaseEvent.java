package com.brisaria.live.ui.pay;

import com.android.billingclient.api.Purchase;

/**
 * A Google Play purchase to be handled.
 */
public class PurchaseEvent {
    private Purchase purchase;

    public PurchaseEvent(Purchase purchase) {
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
