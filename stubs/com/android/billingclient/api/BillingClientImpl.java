// Stand-in for Google Play Billing 4.x (service can't run here): a store that answers but takes no payment; every answer arrives on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class BillingClientImpl extends BillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        // Setup succeeds at once with OK and binds no service; the library connects to the Play
        // Store app and can report a failure or a later disconnect.
        ready = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        BillingResult answer = connectionResult();
        final List<SkuDetails> list = new ArrayList<>();
        if (answer.getResponseCode() == BillingResponseCode.OK) {
            try {
                // The store is not there to tell prices: each item knows only its id and type.
                for (String sku : params.getSkusList()) {
                    JSONObject json = new JSONObject();
                    json.put("productId", sku);
                    json.put("type", params.getSkuType());
                    list.add(new SkuDetails(json.toString()));
                }
            } catch (JSONException e) {
                answer = result(BillingResponseCode.ERROR, e.getMessage());
            }
        }
        final BillingResult result = answer;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result,
                        result.getResponseCode() == BillingResponseCode.OK ? list : null);
            }
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult launched = connectionResult();
        if (launched.getResponseCode() != BillingResponseCode.OK) {
            return launched;
        }
        // The flow starts, but no payment can be made here: the purchase never goes through.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE,
                        "Google Play billing is not available on this device."), null);
            }
        });
        return launched;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            final AcknowledgePurchaseResponseListener listener) {
        // Once connected, any token is acknowledged with OK; the library's answer comes from Play
        // and can fail for a token the user does not own.
        final BillingResult result = connectionResult();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
    }

    @Override
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        // Likewise, any token is consumed with OK and handed back.
        final BillingResult result = connectionResult();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result, params.getPurchaseToken());
            }
        });
    }

    private BillingResult connectionResult() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
