package com.brisaria.live.ui.pay;

import com.android.billingclient.api.Purchase;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands a Google Play purchase that arrived outside the pay screens to the server, which checks
 * the store's signature and credits the order. Only a completed purchase is sent; the user info
 * is refreshed when the server accepted it.
 */
public class PurchaseHelper {
    private PurchaseHelper() {
    }

    public static void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        ApiServiceFactory.getShortTimeoutService()
                .createOrder(purchase.getOriginalJson(), purchase.getSignature(), UUID.randomUUID().toString(),
                        System.currentTimeMillis(), null, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PurchaseHelper::onOrder, LogUtils::error);
    }

    private static void onOrder(BaseResponse<Object> response) {
        if (response.getStatus() == 200) {
            ToastUtils2.show(true, ResourceUtils.getString(R.string.purchase_success), R.drawable.ic_toast_success);
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        } else {
            ToastUtils2.showError(response.getStatus());
        }
    }
}
