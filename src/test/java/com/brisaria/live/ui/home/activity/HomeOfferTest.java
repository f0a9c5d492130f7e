package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.home.dialog.TaskLevelDialog;
import com.brisaria.live.ui.limited.LimitedGemsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(View.VISIBLE, banner.getVisibility());
        home.findViewById(R.id.imgHome).performClick();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        home.findViewById(R.id.clMe).performClick();
        banner.findViewById(R.id.cl_parent).performClick();
        HomeCallTest.started(app, LimitedGemsActivity.class);
    }

    @Test
    public void aHostWhoseTaskLevelMovedIsToldOnceAWeek() throws Exception {
        ApiServer api = StubServers.api();
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject config = ((JsonObject) data.get(api)).getAsJsonObject("config");
        try {
            config.addProperty("taskLevelState", 1);
            config.addProperty("taskLevel", 2);
            HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor");
            HomeAccountTest.dialog(home, TaskLevelDialog.class).findViewById(R.id.tv_ok).performClick();

            int configs = api.calls("/api/v1/config/info");
            HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeTabsTest.awaitConfig(api, configs);
            for (Fragment fragment : again.getSupportFragmentManager().getFragments()) {
                assertFalse(fragment instanceof TaskLevelDialog);
            }
        } finally {
            config.addProperty("taskLevelState", 0);
            config.addProperty("taskLevel", 0);
        }
    }
}
