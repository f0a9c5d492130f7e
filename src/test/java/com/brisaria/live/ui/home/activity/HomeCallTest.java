/*
 * Checks which call screen Home opens. A CallStartEvent posted on the EventBus should open
 * LiveActivity in live mode or VoiceCallActivity, depending on its call type, once the user has
 * bought gems. An accepted live invite should open LiveActivity. The static helpers are reused by
 * the other Home tests: buy feeds a store purchase straight into BillingManager and waits for the
 * credit, and started consumes started intents until one matches.
 */
package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.message.livevideo.InviteLiveVideoDialog;
import com.brisaria.live.ui.subscription.BillingManager;
import com.brisaria.live.zego.ui.LiveActivity;
import com.brisaria.live.zego.ui.VoiceCallActivity;
import com.cloud.im.model.ChatTarget;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** H5 and H6: a call from a CallStartEvent or an accepted live invite opens the screen the caller's balance allows. */
@RunWith(RobolectricTestRunner.class)
public class HomeCallTest extends ScreenTest {

    /** The test pays for productId in the store; the app reports it and the server credits it. */
    static void buy(Activity activity, String productId) throws Exception {
        // By default the purchase counts as credited once the stored user info shows more than
        // zero gems.
        buy(activity, productId, () -> AppPreferences.getInstance().getUserInfo().getGems() > 0);
    }

    static void buy(Activity activity, String productId, BooleanSupplier credited) throws Exception {
        // The orderId takes System.nanoTime, so repeated purchases in one run carry different
        // order ids.
        String purchase = "{\"orderId\":\"GPA." + System.nanoTime() + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"t\"}";
        BillingManager.getInstance(activity).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(purchase, "s")));
        waitFor(credited, "the purchase");
    }

    static Intent started(ContextWrapper from, Class<?> type) throws InterruptedException {
        Intent[] intent = new Intent[1];
        // With a null type, only an intent without a component matches, such as an implicit view
        // action. Otherwise the component's class must be type. Intents that do not match are
        // consumed along the way.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && (type == null ? intent[0].getComponent() == null : intent[0].getComponent() != null
                && intent[0].getComponent().getClassName().equals(type.getName())), type == null ? "a view" : type.getSimpleName());
        return intent[0];
    }

    private static ChatTarget host(long userId) {
        // The ChatTarget carries only the user id. The calls below start from it and pass the same
        // id as the event's first argument.
        ChatTarget host = new ChatTarget();
        host.setUserId(userId);
        return host;
    }

    @Test
    public void aPaidVideoCallOpensTheLiveModeAndAVoiceCallTheVoiceScreen() throws Exception {
        StubServers.api();
        HomeActivity home = register("Cora");
        buy(home, "gems_600");

        // With a second argument of 2 the call goes to LiveActivity in live, non-passive mode, as
        // asserted below; with 1 it goes to VoiceCallActivity.
        EventBus.getDefault().post(new CallStartEvent(10002, 2, host(10002)));
        Intent video = started(home, LiveActivity.class);
        assertTrue(video.getBooleanExtra("IS_LIVE", false));
        assertFalse(video.getBooleanExtra("IS_PASSIVE", true));

        EventBus.getDefault().post(new CallStartEvent(10004, 1, host(10004)));
        started(home, VoiceCallActivity.class);
    }

    @Test
    public void anAcceptedLiveInviteCallsTheOnlineHost() throws Exception {
        ApiServer api = StubServers.api();
        HomeActivity first = register("Lea");
        buy(first, "gems_600");
        // a paying user (config userStatus 2) gets invites from the next start on
        int configs = api.calls("/api/v1/config/info");
        HomeTabsTest.reopen(opened);
        waitFor(() -> api.calls("/api/v1/config/info") > configs
                && AppPreferences.getInstance().getConfigInfo().getUserStatus() == 2, "the paid user's config");
        // Every screen, the first Home included, is destroyed and the list emptied, so the Home
        // opened next is the only one left to receive the invite.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        HomeActivity home = HomeTabsTest.reopen(opened);

        // Moves the main looper's clock forward by 61 seconds, so work Home has delayed up to then
        // runs before the invite dialog is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView name = HomeAccountTest.dialog(home, InviteLiveVideoDialog.class).findViewById(R.id.tv_name);
        // The expected name is fetched from the stub, by asking it for its recommended host and
        // then that host's details. contains is used because the dialog's text may hold more than
        // the nickname.
        long host = ApiServiceFactory.getShortTimeoutService().inviteRecommend(UUID.randomUUID().toString(), System.currentTimeMillis(), "")
                .blockingFirst().getData().getAnchorId();
        String nickname = ApiServiceFactory.getShortTimeoutService().getDetails(host, UUID.randomUUID().toString(), System.currentTimeMillis())
                .blockingFirst().getData().getNickname();
        waitFor(() -> name.getText().toString().contains(nickname), "the host's name");
        ((View) name.getRootView().findViewById(R.id.tv_accept)).performClick();

        Intent video = started(home, LiveActivity.class);
        assertTrue(video.getBooleanExtra("IS_LIVE", false));
    }
}
