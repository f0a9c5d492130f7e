package com.brisaria.live.ui.location.contract;

import com.brisaria.live.base.BasePresenter;

public interface LocationPresenter extends BasePresenter<LocationView> {
    /**
     * Loads one page of the users near the current user.
     */
    void getPusherList(int page, int size, boolean refresh);
}
