package com.brisaria.live.ui.purchase.contract;

import com.brisaria.live.base.BasePresenter;

public interface SubscriptionPresenter extends BasePresenter<SubscriptionView> {

    /** Loads the pay methods for payType (2 = VIP). */
    void loadConfig(int payType);

    /** Buys VIP product productId with coins. */
    void exchangeVip(int productId);

    /** Creates a web (PayPal/H5) order for the product; browserType tells how the page opens. */
    void createOrder(String platformProductId, int id, String source, int subSource, int browserType);
}
