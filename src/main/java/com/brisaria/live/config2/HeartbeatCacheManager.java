package com.brisaria.live.config2;

import com.brisaria.live.api.model.BeckoningStart;

/**
 * Keeps the last heartbeat (slot) round from the server for this process; cleared at logout.
 */
public class HeartbeatCacheManager {
    private static final HeartbeatCacheManager INSTANCE = new HeartbeatCacheManager();

    private BeckoningStart response;

    public static HeartbeatCacheManager getInstance() {
        return INSTANCE;
    }

    public BeckoningStart getResponse() {
        return response;
    }

    public void setResponse(BeckoningStart response) {
        this.response = response;
    }

    public void clearResponse() {
        response = null;
    }
}
