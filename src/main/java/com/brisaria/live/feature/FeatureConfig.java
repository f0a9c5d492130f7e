package com.brisaria.live.feature;

import com.brisaria.live.manager.HeartbeatManager;

/**
 * Whether the optional feature page of the VIP banner (page 8, the heartbeat slot game) is
 * offered: it follows the heartbeat feature switch.
 */
public class FeatureConfig {

    private static volatile FeatureConfig instance;

    public static FeatureConfig getInstance() {
        if (instance == null) {
            synchronized (FeatureConfig.class) {
                if (instance == null) {
                    instance = new FeatureConfig();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return HeartbeatManager.getInstance().isEnabled();
    }
}
