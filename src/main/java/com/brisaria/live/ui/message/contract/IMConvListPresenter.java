package com.brisaria.live.ui.message.contract;

import com.brisaria.live.base.BasePresenter;

/**
 * Loads the anchors recommended above the conversation list; the result goes to IMConvListView.
 */
public interface IMConvListPresenter extends BasePresenter<IMConvListView> {
    void getIMAnchor();
}
