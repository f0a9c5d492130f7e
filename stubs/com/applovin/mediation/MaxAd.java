// Stand-in for AppLovin MAX SDK 11.x (service can't run here): an ad that was served for an ad unit.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    double getRevenue();
}
