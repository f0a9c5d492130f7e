package com.brisaria.live.ui.message.contract;

import com.brisaria.live.base.BasePresenter;

/**
 * Loads one page of the users who visited me; the result goes to SeeMeView.
 */
public interface SeeMePresenter extends BasePresenter<SeeMeView> {
    void loadSeeMeList(int page, int pageSize, boolean refresh);
}
