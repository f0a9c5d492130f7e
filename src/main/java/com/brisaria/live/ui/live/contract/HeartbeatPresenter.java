package com.brisaria.live.ui.live.contract;

import com.brisaria.live.base.BasePresenter;

public interface HeartbeatPresenter extends BasePresenter<HeartbeatView> {
    /**
     * Starts a heartbeat round: the server picks the users and says how many free spins are left.
     */
    void getData();
}
