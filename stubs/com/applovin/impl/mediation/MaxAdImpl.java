// Stand-in for AppLovin MAX SDK 11.x (service can't run here): the ad handed out for a load; no network serves it, so it earns nothing.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MaxAdImpl implements MaxAd {
    private final String adUnitId;

    public MaxAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public double getRevenue() {
        return 0;
    }
}
