/*
 * Lists the callbacks a conversation list page implements for its presenter: the anchor response,
 * a data load hook, the start and end of a request, and two error states.
 */
package com.brisaria.live.ui.message.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.IMAnchorResponse;
import com.brisaria.live.base.BaseView;

import java.util.ArrayList;

/**
 * The conversation list pages: the recommended anchors arrive in getIMAnchor.
 */
public interface IMConvListView extends BaseView {
    void getIMAnchor(BaseResponse<ArrayList<IMAnchorResponse>> response);

    void loadData();

    void loadRequestStarted();

    void loadRequestCompleted();

    void showLoadingError();

    void showErrorNetwork();
}
