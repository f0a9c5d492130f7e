package com.brisaria.live.ui.pay;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.subscription.BillingManager;
import com.cloud.im.model.ChatTarget;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.UUID;

import server.ApiServer;

/**
 * VIP and gems come only through the app's purchase path: the store stand-in answers unpaid, and
 * only a test makes a purchase go through, which the app reports to the server (createOrder).
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends ScreenTest {
    private static final String CREATE_ORDER = "/api/v1/payment/android/createOrder";

    /** E8 from H5's gate: with no gems a video call opens the recharge screen, and the unpaid store credits nothing. */
    @Test
    public void anUnpaidGemPurchaseCreditsNothing() throws Exception {
        ApiServer api = StubServers.api();
        HomeActivity home = register("Noa");
        int orders = api.calls(CREATE_ORDER);
        ChatTarget host = new ChatTarget();
        host.setUserId(10002);
        EventBus.getDefault().post(new CallStartEvent(10002, 2, host));

        PayActivity pay = next(home, PayActivity.class);
        waitFor(() -> ((RecyclerView) pay.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0
                && pay.findViewById(R.id.tv_continue).isEnabled(), "gem packs");
        pay.findViewById(R.id.tv_continue).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.pay_error).equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString()), "the store's answer");

        assertEquals(orders, api.calls(CREATE_ORDER));
        assertEquals(0, ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getGems());
    }

    /** H16 for a paying test user: the subscription the app reports makes the user VIP, and the server's pay notify is reconciled (H9). */
    @Test
    public void aPaidSubscriptionMakesTheUserVipThroughCreateOrder() throws Exception {
        ApiServer api = StubServers.api();
        HomeActivity home = register("Ivy");
        int orders = api.calls(CREATE_ORDER);
        BillingManager billing = BillingManager.getInstance(home);
        billing.launchBillingFlow(home, new SkuDetails("{\"productId\":\"vip_month\",\"type\":\"subs\"}"), null);
        // the test pays: Play reports the purchase
        String orderId = "GPA." + System.nanoTime();
        Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"vip_month\",\"purchaseToken\":\"t\"}", "signature");
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));

        waitFor(() -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1, "VIP in the reloaded user");
        waitFor(() -> AppPreferences.getInstance().isInPayNotifyList(orderId), "the pay notify over IM");
        assertEquals(1, api.calls(CREATE_ORDER) - orders);
    }
}
