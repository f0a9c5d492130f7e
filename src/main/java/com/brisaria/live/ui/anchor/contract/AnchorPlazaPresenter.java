package com.brisaria.live.ui.anchor.contract;

import com.brisaria.live.base.BasePresenter;

/**
 * Loads one page of the plaza list; the result goes to AnchorPlazaView.
 */
public interface AnchorPlazaPresenter extends BasePresenter<AnchorPlazaView> {
    void loadPusherList(int page, int pageSize, int type, String countryCode, boolean refresh);
}
