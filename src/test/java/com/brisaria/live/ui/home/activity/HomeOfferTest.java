/*
 * Checks when the limited-time gems offer opens and how its bottom banner behaves. It also checks
 * that the next launch holds the offer back until the splash banner returns, and that a host whose
 * task level moved sees the level dialog only once. Launches are simulated by destroying every
 * controller in opened and then building SplashActivity or reopening Home through HomeTabsTest.
 * The task-level test edits the stub's config through reflection.
 */
package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.TimeConfig;
import com.brisaria.live.ui.SplashActivity;
import com.brisaria.live.ui.SplashBannerActivity;
import com.brisaria.live.ui.home.dialog.TaskLevelDialog;
import com.brisaria.live.ui.limited.LimitedGemsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import server.ApiServer;

/** H14: the limited-time gems offer opens and stays on the bottom banner; a host whose task level moved is told so once a week. */
@RunWith(RobolectricTestRunner.class)
public class HomeOfferTest extends ScreenTest {

    @Test
    public void theOfferOpensAndItsBannerShowsOnTheOtherTabs() throws Exception {
        StubServers.api();
        HomeActivity home = register("Liv");
        // started from the application's context
        HomeCallTest.started(app, LimitedGemsActivity.class);

        View banner = home.findViewById(R.id.limited_time);
        home.findViewById(R.id.clMe).performClick();
        // The banner is visible under the Me tab and invisible, not gone, under the home tab.
        assertEquals(View.VISIBLE, banner.getVisibility());
        home.findViewById(R.id.imgHome).performClick();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        home.findViewById(R.id.clMe).performClick();
        banner.findViewById(R.id.cl_parent).performClick();
        HomeCallTest.started(app, LimitedGemsActivity.class);
    }

    /** H17's banner result: the launcher stores the server's splash banner, the next start shows it over Home and the offer waits for it. */
    @Test
    public void theOfferWaitsForTheSplashBannerOfTheNextStart() throws Exception {
        ApiServer api = StubServers.api();
        signInWithDevice("seed-user");
        waitFor(() -> !TextUtils.isEmpty(AppPreferences.getInstance().getSplashBannerInfo().getImage()), "the stored banner");

        // the app is closed and started again when the next offer is due
        TimeConfig offers = TimeConfig.getInstance();
        // Moves the last show time back by the offer's duration plus its gap, plus 1 ms, so the
        // offer is due again at the next start.
        offers.setLastShowTime(System.currentTimeMillis() - offers.getGemsLimitedTime() - offers.getGemsGapTime() - 1);
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
        // Drains the application's started queue, so later checks do not see any offer started by
        // the earlier session.
        while (shadowOf(app).getNextStartedActivity() != null) {
            shadowOf(app).getNextStartedActivity();
        }
        int configs = api.calls("/api/v1/config/info");
        ActivityController<SplashActivity> launcher = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        opened.add(launcher);
        HomeActivity home = next(launcher.get(), HomeActivity.class);
        Intent banner = HomeCallTest.started(home, SplashBannerActivity.class);
        HomeTabsTest.awaitConfig(api, configs);
        // Before the banner's result comes in, no intent on the application's queue may be the
        // offer.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(intent.getComponent().getClassName().equals(LimitedGemsActivity.class.getName()));
        }

        // Returning RESULT_OK from the splash banner is what allows the offer to start.
        shadowOf(home).receiveResult(banner, Activity.RESULT_OK, null);
        HomeCallTest.started(app, LimitedGemsActivity.class);
    }

    @Test
    public void aHostWhoseTaskLevelMovedIsToldOnceAWeek() throws Exception {
        ApiServer api = StubServers.api();
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        // Gets the config object from the stub's private data field and changes it in place, so
        // what the stub serves next reflects these values.
        JsonObject config = ((JsonObject) data.get(api)).getAsJsonObject("config");
        try {
            config.addProperty("taskLevelState", 1);
            config.addProperty("taskLevel", 2);
            HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
            HomeAccountTest.dialog(home, TaskLevelDialog.class).findViewById(R.id.tv_ok).performClick();

            int configs = api.calls("/api/v1/config/info");
            // A reopen that fetches config again with the same values must not add another
            // TaskLevelDialog.
            HomeActivity again = HomeTabsTest.reopen(opened);
            HomeTabsTest.awaitConfig(api, configs);
            for (Fragment fragment : again.getSupportFragmentManager().getFragments()) {
                assertFalse(fragment instanceof TaskLevelDialog);
            }
        } finally {
            // Resets both values to 0 even when the test fails, because the edit was made on the
            // stub's own data.
            config.addProperty("taskLevelState", 0);
            config.addProperty("taskLevel", 0);
        }
    }
}
