/*
 * Robolectric test of the Message tab's likes page: whom the user likes, who likes the user and
 * who visited, and what a click on each does before and after a VIP purchase. Likes are created
 * straight through the API, one of them as a seeded user by swapping the stored token. A visit is
 * sent over IM by an ImPeer client. Launched screens are read with startedClass, which takes the
 * next intent from the application's queue.
 */
package com.brisaria.live.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.network.interception.ServerService;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.subscription.BillingManager;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

/** M9, M10: who I like, who likes me and who visited me; the visitors need VIP. */
@RunWith(RobolectricTestRunner.class)
public class LikesTest extends MessagesScreenTest {

    private static ServerService api() {
        return ApiServiceFactory.getShortTimeoutService();
    }

    /** The seeded user of openId likes target, through the API with that user's token. */
    private static void like(String openId, long target) {
        // The current token is saved before the swap. The finally block puts it back even if the
        // request fails, so the test keeps acting as its own user.
        String mine = AppPreferences.getInstance().getToken();
        AppPreferences.getInstance().setToken(api().requestLogin(openId, 3, UUID.randomUUID().toString(), System.currentTimeMillis())
                .blockingFirst().getData().getToken());
        try {
            api().createConcerns(target, UUID.randomUUID().toString(), System.currentTimeMillis(), 0).blockingFirst();
        } finally {
            AppPreferences.getInstance().setToken(mine);
        }
    }

    /**
     * Returns the class name of the next screen started from the application, or null when none is
     * left. Each call consumes one intent.
     */
    private static String startedClass() {
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Reads nicknames from the adapter's data instead of the views, so rows that are off screen
     * still count. Names are joined with no separator.
     */
    private static String likes(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (Object like : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.append(((com.brisaria.live.api.model.FollowList) like).getNickname());
        }
        return names.toString();
    }

    /**
     * The user likes account 10004 and the seeded user likes the user back. A peer visits, and
     * then the lists and their VIP gates are checked.
     */
    @Test
    public void likesLikedMeAndVisitorsAndTheVisitorsListForVip() throws Exception {
        StubServers.im();
        HomeActivity home = register("Ivy");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // The user likes account 10004. The likes list should then hold exactly that one nickname.
        api().createConcerns(10004, UUID.randomUUID().toString(), System.currentTimeMillis(), 0).blockingFirst();
        like("seed-user", me);
        try (ImPeer mia = new ImPeer(10001, "Mia")) {
            // Mia opens my profile; the message after it shows the server has taken the visit
            mia.send("{\"cmd\":\"visit\",\"to\":" + me + "}");
            mia.message(me, 1, "nice profile", "");
            // Waiting for the ack before closing keeps the peer connected until the server has
            // handled both frames.
            mia.next("ack");
        }
        View page = openMessages(home, 1);
        RecyclerView list = page.findViewById(R.id.recycleView);
        waitFor(() -> likes(list).equals("Sofia") && page.findViewById(R.id.cl_visitor).isShown(), "likes and visitors");
        RecyclerView likedMe = page.findViewById(R.id.header_recycler);
        assertTrue(texts(likedMe).contains("Mia|"));
        // Exactly one visitor is counted.
        assertEquals("1", ((android.widget.TextView) page.findViewById(R.id.visitor_tv_total_count)).getText().toString());

        // not VIP: both open the subscription
        while (startedClass() != null) {
        }
        // The loop above drains every intent queued so far, so the next startedClass reads only
        // the launch from this click.
        likedMe.getChildAt(1).performClick();
        assertEquals(SubscriptionActivity.class.getName(), startedClass());
        page.findViewById(R.id.visitor_v_bg).performClick();
        assertEquals(SubscriptionActivity.class.getName(), startedClass());

        // the test pays for VIP
        BillingManager billing = BillingManager.getInstance(home);
        // The billing result is delivered by hand with response OK and a fresh order id. VIP is
        // awaited before the visitors gate is tried again.
        billing.launchBillingFlow(home, new SkuDetails("{\"productId\":\"vip_week\",\"type\":\"subs\"}"), null);
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"orderId\":\"GPA." + System.nanoTime() + "\",\"productId\":\"vip_week\",\"purchaseToken\":\"t\"}", "s")));
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1, "VIP");
        page.findViewById(R.id.visitor_v_bg).performClick();
        // As VIP, the visitors entry opens the visitors screen instead of the subscription.
        SeeMeActivity visitors = next(home, SeeMeActivity.class);
        RecyclerView rows = visitors.findViewById(R.id.recycleView);
        waitFor(() -> texts(rows).startsWith("Mia"), "Mia among the visitors");
        // The chat button in a visitor row starts a chat, while a click on the row itself opens
        // the profile.
        rows.getChildAt(0).findViewById(R.id.im_chat).performClick();
        assertEquals(IMChatActivity.class.getName(), startedClass());
        rows.getChildAt(0).performClick();
        assertEquals(DetailsActivity.class.getName(), startedClass());
    }
}
