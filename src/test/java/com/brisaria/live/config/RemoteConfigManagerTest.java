/*
 * Checks that remote config values reach TimeConfig and AppPreferences. Each test runs the
 * Robolectric main looper, so the config work the app queued is applied before the assertions.
 */
package com.brisaria.live.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.TimeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S2: the app's start fetches remote config, which copies its values into the settings stores. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Test
    public void appStartCopiesRemoteValuesIntoTimeConfig() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SocialApplication);
        // Running the looper applies the config work that the app's start queued on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();

        // gl_gems_limited_time (3600 s) is stored in ms: an offer shown now has about an hour left.
        TimeConfig.getInstance().setLastShowTime(System.currentTimeMillis());
        // With the last showing at now and a 3600 s limit, at most 3,600,000 ms remain; the lower
        // bound allows about 10 s of elapsed time.
        long left = TimeConfig.getInstance().getServerTime();
        assertTrue(left > 3590_000L && left <= 3600_000L);
    }

    @Test
    public void fetchOverwritesSettingsButKeepsEndpointsWithoutHttp() {
        AppPreferences prefs = AppPreferences.getInstance();
        // Setting local values first proves the fetch overwrites them: recharge time 5 becomes
        // 20,000 and the gift-guide limit 7 becomes 1.
        prefs.setRechargeTime(5);
        prefs.setGiftGuideLimit(7);
        prefs.setApiUrlValue("http://127.0.0.1:8080/");

        RemoteConfigManager.getInstance().fetch();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20_000L, (long) prefs.getRechargeTime());
        assertEquals(1L, prefs.getGiftGuideLimit());
        assertEquals(20 * 60 * 1000L, prefs.getGiftGuideInterval());
        // The http endpoint set above survives the fetch unchanged.
        assertEquals("http://127.0.0.1:8080/", prefs.getApiUrl());
    }
}
