package com.brisaria.live.ui.anchor.contract;

import com.brisaria.live.base.BasePresenter;

/**
 * Loads one page of the plaza list; the result goes to AnchorPlazaView2.
 */
public interface AnchorPlazaPresenter2 extends BasePresenter<AnchorPlazaView2> {
    void loadPusherList(int page, int pageSize, boolean refresh);
}
