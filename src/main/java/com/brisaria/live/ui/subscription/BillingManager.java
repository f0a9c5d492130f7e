package com.brisaria.live.ui.subscription;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.brisaria.live.ui.pay.PurchaseEvent;
import com.brisaria.live.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Play billing for the VIP subscriptions and the coin packs. It knows the SkuDetails of the
 * products the screens asked for (skuDetailsList) and reports a purchase only when Play says it
 * went through: a subscription as a SubscriptionEvent on EventBus, a coin pack to the
 * PurchaseListener (the coin shop), or as a PurchaseEvent when no shop is listening. Anything else
 * is a failure.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";
    private static BillingManager instance;

    /** A coin pack bought (and consumed) or failed. */
    public interface PurchaseListener {
        void onPurchased(Purchase purchase);

        void onPurchaseFailed(int responseCode);
    }

    public List<SkuDetails> skuDetailsList = new ArrayList<>();

    private final BillingClient billingClient;
    private final List<Runnable> pendingRequests = new ArrayList<>();
    private boolean connected;
    private String buyingType;
    private PurchaseListener purchaseListener;

    private BillingManager(Activity activity) {
        billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        startConnection();
    }

    public static synchronized BillingManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new BillingManager(activity);
        }
        return instance;
    }

    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                LogUtils.i(TAG, "setup " + result.getResponseCode());
                if (connected) {
                    List<Runnable> requests = new ArrayList<>(pendingRequests);
                    pendingRequests.clear();
                    for (Runnable request : requests) {
                        request.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    private void whenConnected(Runnable request) {
        if (connected && billingClient.isReady()) {
            request.run();
        } else {
            pendingRequests.add(request);
        }
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }

    /**
     * Asks Play for the details of skus (type BillingClient.SkuType.SUBS or INAPP); the known
     * ones are kept in skuDetailsList. done runs on the main thread when the answer is in.
     */
    public void querySkuDetails(List<String> skus, String skuType, Runnable done) {
        if (skus == null || skus.isEmpty()) {
            return;
        }
        final List<String> list = new ArrayList<>(skus);
        whenConnected(() -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(list).setType(skuType).build(),
                (result, details) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                        for (SkuDetails detail : details) {
                            replace(detail);
                        }
                    }
                    if (done != null) {
                        done.run();
                    }
                }));
    }

    private void replace(SkuDetails detail) {
        for (int i = 0; i < skuDetailsList.size(); i++) {
            if (skuDetailsList.get(i).getSku().equals(detail.getSku())) {
                skuDetailsList.set(i, detail);
                return;
            }
        }
        skuDetailsList.add(detail);
    }

    /**
     * Starts Play's purchase flow for skuDetails. oldSku (may be null) is the subscription being
     * replaced; Play handles the upgrade itself, so it is only logged.
     */
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails, String oldSku) {
        buyingType = skuDetails.getType();
        LogUtils.i(TAG, "buy " + skuDetails.getSku() + " replacing " + oldSku);
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onPurchasesUpdated(result, null);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        boolean inApp = BillingClient.SkuType.INAPP.equals(buyingType);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (inApp) {
                    consume(purchase);
                } else {
                    acknowledge(purchase);
                    EventBus.getDefault().post(new SubscriptionEvent(true, purchase));
                }
            }
            return;
        }
        LogUtils.i(TAG, "purchase failed " + result.getResponseCode() + " " + result.getDebugMessage());
        if (inApp) {
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(result.getResponseCode());
            }
        } else {
            EventBus.getDefault().post(new SubscriptionEvent(false, null));
        }
    }

    private void acknowledge(Purchase purchase) {
        if (purchase.isAcknowledged()) {
            return;
        }
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
        });
    }

    /** A coin pack counts as bought once Play has consumed it, so it can be bought again. */
    private void consume(Purchase purchase) {
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                (result, token) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        if (purchaseListener != null) {
                            purchaseListener.onPurchaseFailed(result.getResponseCode());
                        }
                    } else if (purchaseListener != null) {
                        purchaseListener.onPurchased(purchase);
                    } else {
                        EventBus.getDefault().post(new PurchaseEvent(purchase));
                    }
                });
    }

    /** Ends the connection; the next getInstance starts a new one. */
    public void destroy() {
        billingClient.endConnection();
        instance = null;
    }
}
