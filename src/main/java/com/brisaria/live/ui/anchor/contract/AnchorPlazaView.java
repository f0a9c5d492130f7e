package com.brisaria.live.ui.anchor.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseView;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;

import java.util.ArrayList;

/**
 * The plaza list screen: a fresh page replaces the list, a further page is appended.
 */
public interface AnchorPlazaView extends BaseView {
    void showRefresh(BaseResponse<ArrayList<AnchorInfo2>> response);

    void showLoadMore(BaseResponse<ArrayList<AnchorInfo2>> response);

    void showErrorNetwork();

    void showLoadingError();

    void loadRequestCompleted();

    void loadRequestStarted();
}
