/*
 * Robolectric tests of the fast match, each driving a HomeActivity against the stub servers: a
 * VIP's match from the messages tab, a host's quick call from the plaza, and a non-VIP's match
 * that gives up. The callee helper follows the shared path of the first two tests. It confirms the
 * tips dialog (found by publicDialog), expects the match screen, then reads the callee off the
 * calling screen that follows. pay feeds a purchase through BillingManager as the Play callback
 * would. The give-up test swaps in a TestScheduler for timed work, and the After hook undoes that
 * before the next test.
 */
package com.brisaria.live.ui.factmatch;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.anchor.fragment.OnlinePlazaFragment;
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

/** E9: the VIP's fast match from the messages tab finds an online host and starts a video call, a host's quick call an online viewer; it gives up after twelve tries. */
@RunWith(RobolectricTestRunner.class)
public class FastMatchTest extends ScreenTest {

    /**
     * The give-up test installs a computation scheduler handler; without this reset, later tests
     * would keep the TestScheduler and their timers would never fire.
     */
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
        // Purchases are processed asynchronously, so both the VIP status and at least 600 gems
        // must reach the stored profile before the match is tried.
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1
                && AppPreferences.getInstance().getUserInfo().getGems() >= 600, "VIP and gems");
        home.findViewById(R.id.clMessage).performClick();
        // The button exists only once the messages tab is inflated, so the null check guards
        // isShown while the tab loads.
        waitFor(() -> home.findViewById(R.id.cons_go_video_btn) != null && home.findViewById(R.id.cons_go_video_btn).isShown(), "the fast match button");

        home.findViewById(R.id.cons_go_video_btn).performClick();
        // the first seeded host online
        assertEquals("10002 Lina, 22", callee(home));
    }

    @Test
    public void aHostsQuickCallRingsAnOnlineViewer() throws Exception {
        StubServers.im();
        // Kim connects to the IM server before the host signs in, so she is the online viewer the
        // quick call can ring.
        ImPeer kim = new ImPeer(30003, "Kim");
        HomeActivity home = (HomeActivity) signInWithDevice("seed-plaza-host");
        waitFor(() -> page(home, OnlinePlazaFragment.class) != null, "the plaza");
        page(home, OnlinePlazaFragment.class).findViewById(R.id.rl_quick_call).performClick();
        assertEquals(kim.uid + " Kim, 35", callee(home));
        kim.close();
    }

    @Test
    public void theMatchGivesUpAfterTwelveTries() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this clock, so the match's retries happen
        // only when the loop below advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        StubServers.api();
        HomeActivity home = register("Fay");
        // not VIP: the users' match finds no one
        FactMatchActivity.start(home, true);
        FactMatchActivity match = next(home, FactMatchActivity.class);

        // Each tick first lets the main looper run, then moves the clock 5 seconds; thirteen ticks
        // cover twelve tries with one to spare, and the loop stops early once the screen finishes.
        for (int tick = 0; tick < 13 && !match.isFinishing(); tick++) {
            waitFor(() -> true, "");
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
        }
        waitFor(match::isFinishing, "the match given up");

        // The toast uses a custom view, so its text is read from tv_content and not from the
        // toast's own text.
        assertEquals(app.getString(R.string.fastmatch_nomore_tips),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
    }

    // The tips confirmed, the match screen opens, then the calling screen of the video call it starts: "userId name, age".
    private String callee(HomeActivity home) throws Exception {
        // A one-element array lets the lambda store the dialog it finds, since a lambda cannot
        // assign a local.
        PublicDialog[] tips = new PublicDialog[1];
        waitFor(() -> (tips[0] = publicDialog(home.getSupportFragmentManager())) != null, "the match tips");
        tips[0].getView().findViewById(R.id.tv_ok).performClick();
        next(home, FactMatchActivity.class);
        LiveActivity call = next(home, LiveActivity.class);
        TextView name = call.findViewById(R.id.include_calling).findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0, "the callee's name");
        // The userId comes from the FeedUserInfo passed as the USER extra, and the name and age
        // from the calling view; for example, 10002 and "Lina, 22" give "10002 Lina, 22".
        return ((FeedUserInfo) call.getIntent().getSerializableExtra("USER")).getUserId() + " " + name.getText();
    }

    // the shown PublicDialog among the fragments of manager and their children
    private static PublicDialog publicDialog(FragmentManager manager) {
        // The search is depth-first: a PublicDialog counts only once its view exists, and
        // otherwise each fragment's children are searched; the first match wins, and null means no
        // dialog yet.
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
        // nanoTime makes each order id distinct, so two purchases in one test are not taken for
        // the same order.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA." + System.nanoTime() + "\",\"productId\":\"" + product + "\",\"purchaseToken\":\"t\"}", "signature");
        // An OK result with the purchase is delivered straight to the listener, in place of a real
        // Play purchase.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
    }
}
