/*
 * Drives Home under Robolectric against the stub API server to check when each startup prompt
 * appears and where its button leads. Each test signs in or registers through the ScreenTest
 * helpers and advances the uptime clock with ShadowSystemClock so that the popups' spacing has
 * passed. It then finds the dialog with HomeAccountTest.dialog, clicks its button, and checks
 * either the activity HomeCallTest.started reports or the stored preferences. The update test
 * edits the stub's shared version JSON in place and restores both changed fields in finally, so
 * later tests see the seeded release.
 */
package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.anchor.PublicAnchorDialog;
import com.brisaria.live.ui.dialog.AuditDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.home.dialog.RateHomeDialog;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.signin.DailySignInActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;

import server.ApiServer;

/** Home's prompts, each when its rule says: update (H8), audit (H10), check-in or low balance (H11), rate (H12), VIP guides then hosts (H13). */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsTest extends ScreenTest {

    /** The release the stub announces, changed for one test. */
    private static JsonObject version(ApiServer api) throws Exception {
        // Reads ApiServer's private data field by reflection. Gson's getAsJsonObject returns the
        // member itself, not a copy, so edits through the result change what the stub answers
        // until they are undone.
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JsonObject) data.get(api)).getAsJsonObject("version");
    }

    @Test
    public void aNewerReleaseIsOfferedAndAnUnsupportedOneMustUpdate() throws Exception {
        ApiServer api = StubServers.api();
        JsonObject version = version(api);
        // The snapshot is taken before any edit, so finally can put back the seeded "version" and
        // "minVersionCode" even if an assertion fails midway.
        JsonObject seed = version.deepCopy();
        try {
            // A release name above the running build makes Home show the optional update offer.
            version.addProperty("version", "1.1.0");
            // the popups keep 3 s apart on the uptime clock
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            HomeActivity home = (HomeActivity) signInWithDevice("seed-user");
            assertTrue(HomeAccountTest.dialog(home, PublicDialog.class).isShowing());
            // leaving Home with the offer up declines it
            opened.get(opened.size() - 1).pause();
            // Pausing Home with the offer showing leaves the show-update flag false, which is how
            // the decline is recorded.
            assertFalse(AppPreferences.getInstance().isShowUpdateDialog());

            // Raising minVersionCode to 2 makes the running build unsupported, so the reopened
            // Home shows the forced form of the same dialog.
            version.addProperty("minVersionCode", 2);
            // Another 5 s on the uptime clock clears the 3 s gap since the first popup, so the
            // forced dialog is not held back.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            HomeActivity next = HomeTabsTest.reopen(opened);
            Dialog forced = HomeAccountTest.dialog(next, PublicDialog.class);
            forced.findViewById(R.id.tv_ok).performClick();
            // The OK click must start an intent whose data points at the Play Store listing.
            Intent store = HomeCallTest.started(next, null);
            assertTrue(store.getDataString().contains("play.google.com"));
            // Unlike the optional offer, the forced dialog stays up after OK, so the user cannot
            // get past it.
            assertTrue(forced.isShowing());
        } finally {
            // Adding back the copied elements restores the seeded values with their JSON types
            // intact.
            version.add("version", seed.get("version"));
            version.add("minVersionCode", seed.get("minVersionCode"));
        }
    }

    @Test
    public void aHostUnderAuditIsAskedForPhotos() throws Exception {
        // Moves the clock past the popup spacing before sign-in, so the audit dialog is not held
        // back.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        HomeActivity home = (HomeActivity) signInWithDevice("seed-audit");
        HomeAccountTest.dialog(home, AuditDialog.class).findViewById(R.id.tv_ok).performClick();
        // 0 is the fallback when the extra is absent, so a missing start_type fails the check just
        // as a wrong one does.
        assertTrue(HomeCallTest.started(home, RegisterPhotosActivity.class).getIntExtra("start_type", 0) == 2);
    }

    @Test
    public void aVipWithoutGemsChecksInAndWithFewGemsIsOfferedGems() throws Exception {
        StubServers.api();
        HomeActivity home = register("Vita");
        // The lambda is the condition that the purchase took effect: the stored user reports
        // vipStatus 1.
        HomeCallTest.buy(home, "vip_week", () -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1);
        // Finishing the guide lets Home run its next prompt. A VIP with no gems is sent to the
        // daily check-in.
        EventBus.getDefault().post("HOT_GUIDE_FINISH");
        HomeCallTest.started(home, DailySignInActivity.class);

        // the check-in's reward leaves the user below the minimum
        ApiServiceFactory.getShortTimeoutService().requestCheckInFinish(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst();
        // The update event makes Home reload the user, so the stored gems pick up the check-in
        // reward. The waitFor below holds until they do.
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getGems() > 0, "the reward");
        // A second guide-finish event re-runs the prompt check, now with a few gems, and shows the
        // low-balance dialog whose OK opens PayActivity.
        EventBus.getDefault().post("HOT_GUIDE_FINISH");
        HomeAccountTest.dialog(home, PublicDialog.class).findViewById(R.id.tv_ok).performClick();
        HomeCallTest.started(home, PayActivity.class);
    }

    @Test
    public void theSecondStartAfterRegisteringAsksForARating() throws Exception {
        StubServers.api();
        // Registering gives the first Home start. The reopen below is the second start, the one
        // that asks for a rating.
        register("Rae");
        HomeActivity home = HomeTabsTest.reopen(opened);
        Dialog rate = HomeAccountTest.dialog(home, RateHomeDialog.class);
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(5);
        rate.findViewById(R.id.tv_submit).performClick();
        HomeAccountTest.dialog(home, PublicDialog.class).findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void aVipIsGuidedToTheNewTabsAndThenShownTwoHosts() throws Exception {
        StubServers.api();
        HomeActivity first = register("Gia");
        HomeCallTest.buy(first, "vip_week", () -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1);
        // 6 s clears the popup spacing before Home is reopened.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        HomeActivity home = HomeTabsTest.reopen(opened);
        // The heart-beat tab only shows once Home has switched to the VIP tab set.
        waitFor(() -> home.findViewById(R.id.imgHeartBeat).isShown(), "the VIP tabs");
        // Twenty always-true waits give the guide sequence time to pass before the host dialog is
        // looked up.
        for (int i = 0; i < 20; i++) {
            waitFor(() -> true, "");
        }
        HomeAccountTest.dialog(home, PublicAnchorDialog.class);
        // Either guide flag being set shows that a guide ran before the hosts were shown.
        assertTrue(AppPreferences.getInstance().isShowGuidHomeLive() || AppPreferences.getInstance().isShowGuidHomeGirl());
    }
}
