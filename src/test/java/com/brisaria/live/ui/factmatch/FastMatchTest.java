package com.brisaria.live.ui.factmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.subscription.BillingManager;
import com.brisaria.live.zego.ui.LiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** E9: the VIP's fast match from the messages tab finds an online host and starts a video call; it gives up after twelve tries. */
@RunWith(RobolectricTestRunner.class)
public class FastMatchTest extends ScreenTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aVipsFastMatchFindsAHostAndStartsAVideoCall() throws Exception {
        StubServers.api();
        HomeActivity home = register("Eli");
        // the test pays: VIP and a gem pack, as Play would report them
        pay(home, "vip_month", "subs");
        pay(home, "gems_600", "inapp");
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1
                && AppPreferences.getInstance().getUserInfo().getGems() >= 600, "VIP and gems");
        home.findViewById(R.id.clMessage).performClick();
        waitFor(() -> home.findViewById(R.id.cons_go_video_btn) != null && home.findViewById(R.id.cons_go_video_btn).isShown(), "the fast match button");

        home.findViewById(R.id.cons_go_video_btn).performClick();
        PublicDialog[] tips = new PublicDialog[1];
        waitFor(() -> (tips[0] = publicDialog(home.getSupportFragmentManager())) != null, "the fast match tips");
        tips[0].getView().findViewById(R.id.tv_ok).performClick();
        next(home, FactMatchActivity.class);

        Intent[] call = new Intent[1];
        waitFor(() -> (call[0] = shadowOf(home).getNextStartedActivity()) != null
                && LiveActivity.class.getName().equals(call[0].getComponent().getClassName()), "the video call");
        // a seeded host, the first one online
        long host = ((FeedUserInfo) call[0].getSerializableExtra("USER")).getUserId();
        assertTrue(String.valueOf(host), host > 10000 && host < 10008);
    }

    @Test
    public void theMatchGivesUpAfterTwelveTries() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        StubServers.api();
        HomeActivity home = register("Fay");
        // not VIP: the users' match finds no one
        FactMatchActivity.start(home, true);
        FactMatchActivity match = next(home, FactMatchActivity.class);

        for (int tick = 0; tick < 13 && !match.isFinishing(); tick++) {
            waitFor(() -> true, "");
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
        }
        waitFor(match::isFinishing, "the match given up");

        assertEquals(app.getString(R.string.fastmatch_nomore_tips),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
    }

    // the shown PublicDialog among the fragments of manager and their children
    private static PublicDialog publicDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            PublicDialog dialog = fragment instanceof PublicDialog && fragment.getView() != null ? (PublicDialog) fragment
                    : publicDialog(fragment.getChildFragmentManager());
            if (dialog != null) {
                return dialog;
            }
        }
        return null;
    }

    private static void pay(HomeActivity home, String product, String type) throws Exception {
        BillingManager billing = BillingManager.getInstance(home);
        billing.launchBillingFlow(home, new SkuDetails("{\"productId\":\"" + product + "\",\"type\":\"" + type + "\"}"), null);
        Purchase purchase = new Purchase("{\"orderId\":\"GPA." + System.nanoTime() + "\",\"productId\":\"" + product + "\",\"purchaseToken\":\"t\"}", "signature");
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
    }
}
