package com.brisaria.live.ui.mvp.contract;

import com.brisaria.live.base.BasePresenter;

public interface MePresenter extends BasePresenter<MeView> {
    /**
     * The current user's profile, coins and membership.
     */
    void requestUserInfo();

    /**
     * The state of the current user's profile video.
     */
    void refreshData();
}
