package com.brisaria.live.ui.common.contract;

import com.brisaria.live.base.BasePresenter;

public interface HomePresenter extends BasePresenter<HomeView> {
    /**
     * Loads one page of the hot feed for the country (0 = all); refresh tells the view to replace
     * the list rather than append to it.
     */
    void loadPusherList(int page, int size, int countryId, boolean refresh);

    void likeUser(long userId);

    void unlikeUser(long userId);
}
