/*
 * Drives the AppPreferences singleton directly through its day-based counters, the purchase flags
 * raised by setUserInfo, the gift-guide throttle and the pay-notify list. Tests reach into the
 * underlying SharedPreferences file to plant an old date.
 */
package com.brisaria.live.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brisaria.live.ui.me.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** S5: the settings store's rules: daily reset, purchase-report flags, gift-guide throttle, pay-notify list. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final AppPreferences prefs = AppPreferences.getInstance();

    /**
     * Builds a UserInfo with only vipStatus and gems set, through Gson as the app's JSON would.
     */
    private static UserInfo user(int vipStatus, int gems) {
        return new Gson().fromJson("{\"vipStatus\":" + vipStatus + ",\"gems\":" + gems + "}", UserInfo.class);
    }

    @Test
    public void dailyResetZeroesTheCountersOnlyOnANewDay() {
        prefs.incrementAdInterFreeGemsToday();
        prefs.incrementAdInterVipToday();
        prefs.incrementSayHiFrequencyToday();
        // Set to false so a new-day reset can be seen turning it back to true.
        prefs.setNotifyDialog(false);

        // Same day (the first day counts as today): nothing is reset, and the day is kept for tomorrow.
        prefs.resetDailyCounters();
        assertEquals(1L, prefs.getAdInterFreeGemsToday());
        assertFalse(prefs.isNotifyDialog());
        // The day is kept as yyyy/MM/dd under "ad_inter_last" in the DEVICE_PREF_HELPER file.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.brisaria.live.DEVICE_PREF_HELPER", Context.MODE_PRIVATE).getString("ad_inter_last", null));

        // Plants a past day directly; commit writes synchronously, so the next reset reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.brisaria.live.DEVICE_PREF_HELPER", Context.MODE_PRIVATE)
                .edit().putString("ad_inter_last", "2000/01/01").commit();
        prefs.resetDailyCounters();
        assertEquals(0L, prefs.getAdInterFreeGemsToday());
        assertEquals(0L, prefs.getAdInterVipToday());
        assertEquals(0L, prefs.getSayHiFrequencyToday());
        assertTrue(prefs.isNotifyDialog());
        // The limit itself survives the reset.
        assertEquals(10L, prefs.getAdInterFreeGemsLimit());
    }

    @Test
    public void purchaseFlagsRiseWhenVipStartsOrGemsGrow() {
        // Starts from no user, so the 100-gem user is the first one the flags compare against.
        prefs.setUserInfo(null);
        prefs.setUserInfo(user(0, 100));
        // Gems fall from 100 to 90 and VIP stays 0, so neither flag rises.
        prefs.setUserInfo(user(0, 90));
        assertFalse(prefs.isVipReported());
        assertFalse(prefs.isGemsReported());

        // VIP going from 0 to 1 raises only the VIP flag.
        prefs.setUserInfo(user(1, 90));
        assertTrue(prefs.isVipReported());
        assertFalse(prefs.isGemsReported());

        // Gems growing from 90 to 150 raise the gems flag, and the new user is stored.
        prefs.setUserInfo(user(1, 150));
        assertTrue(prefs.isGemsReported());
        assertEquals(150, prefs.getUserInfo().getGems());
    }

    @Test
    public void giftGuideIsAFlagOrADailyCountedThrottle() {
        // With the switch at its default, the guide is a plain on/off flag.
        assertFalse(prefs.isGiftGuideShowed());
        prefs.setGiftGuideShowed(true);
        assertTrue(prefs.isGiftGuideShowed());
        prefs.setGiftGuideShowed(false);
        assertFalse(prefs.isGiftGuideShowed());

        // Switch 1 makes the guide a throttle: a daily count against the limit of 2, plus an
        // interval after each showing.
        prefs.setGiftGuideSwitch(1);
        prefs.setGiftGuideLimit(2);
        assertFalse(prefs.isGiftGuideShowed());
        prefs.setGiftGuideShowed(true);
        // Within the 20-minute interval after a showing.
        assertTrue(prefs.isGiftGuideShowed());
        // Twenty-one minutes ago lies past the 20-minute interval, so the guide may show again.
        prefs.setGiftGuideLastTime(System.currentTimeMillis() - 21 * 60 * 1000L);
        assertFalse(prefs.isGiftGuideShowed());
        // The second showing reaches the daily limit.
        prefs.setGiftGuideShowed(true);
        // A last time of 0 puts the interval far in the past, so only the count (2 of 2) keeps it
        // marked shown.
        prefs.setGiftGuideLastTime(0);
        assertTrue(prefs.isGiftGuideShowed());
    }

    @Test
    public void payNotifyOrdersAreReportedOnce() {
        assertFalse(prefs.isInPayNotifyList("order-1"));
        prefs.addPayNotify("order-1");
        // Adding an order twice is allowed; only membership is checked.
        prefs.addPayNotify("order-1");
        assertTrue(prefs.isInPayNotifyList("order-1"));
        assertFalse(prefs.isInPayNotifyList("order-2"));
    }
}
