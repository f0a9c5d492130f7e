package com.brisaria.live.manager;

import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.config2.HeartbeatCacheManager;

/**
 * Whether the heartbeat (slot) tab is offered: on until the server marks the round invalid.
 */
public class HeartbeatManager {
    private static final HeartbeatManager INSTANCE = new HeartbeatManager();

    private HeartbeatManager() {
    }

    public static HeartbeatManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        BeckoningStart response = HeartbeatCacheManager.getInstance().getResponse();
        return response == null || !response.isInvalid();
    }
}
