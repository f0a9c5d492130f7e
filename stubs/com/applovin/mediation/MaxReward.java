// Stand-in for AppLovin MAX SDK 11.x (service can't run here): the reward a watched rewarded ad earns.
package com.applovin.mediation;

public interface MaxReward {
    String DEFAULT_LABEL = "";
    int DEFAULT_AMOUNT = 0;

    String getLabel();

    int getAmount();
}
