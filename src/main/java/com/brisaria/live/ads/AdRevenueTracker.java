/*
 * Reports ad revenue to Umeng analytics through one lazily built, synchronized instance.
 * MaxRecyclerAdapter registers trackRevenue as its native loader's revenue listener.
 */
package com.brisaria.live.ads;

import com.applovin.mediation.MaxAd;
import com.brisaria.live.SocialApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes the revenue each served ad reports to analytics.
 */
public class AdRevenueTracker {
    private static AdRevenueTracker instance;

    public static synchronized AdRevenueTracker getInstance() {
        if (instance == null) {
            instance = new AdRevenueTracker();
        }
        return instance;
    }

    /**
     * Sends an ad_revenue event with the ad unit id and the revenue as text, then writes the same
     * pair to the ad log.
     */
    public void trackRevenue(MaxAd ad) {
        Map<String, String> map = new HashMap<>();
        map.put("unit", ad.getAdUnitId());
        map.put("revenue", String.valueOf(ad.getRevenue()));
        MobclickAgent.onEvent(SocialApplication.getContext(), "ad_revenue", map);
        AdLogger.log("revenue " + ad.getAdUnitId() + " " + ad.getRevenue());
    }
}
