// Stand-in for AppLovin MAX SDK 11.x (service can't run here): told the revenue an ad's impression paid.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
