package com.brisaria.live.ads;

import com.applovin.mediation.MaxAd;
import com.brisaria.live.SocialApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sums the revenue the served ads report and passes each one to analytics.
 */
public class AdRevenueTracker {
    private static AdRevenueTracker instance;
    private double totalRevenue;

    public static synchronized AdRevenueTracker getInstance() {
        if (instance == null) {
            instance = new AdRevenueTracker();
        }
        return instance;
    }

    public synchronized void trackRevenue(MaxAd ad) {
        if (ad == null) {
            return;
        }
        totalRevenue += ad.getRevenue();
        Map<String, String> map = new HashMap<>();
        map.put("unit", ad.getAdUnitId());
        map.put("revenue", String.valueOf(ad.getRevenue()));
        MobclickAgent.onEvent(SocialApplication.getContext(), "ad_revenue", map);
        AdLogger.log("revenue " + ad.getAdUnitId() + " " + ad.getRevenue());
    }
}
