package com.brisaria.live.ui.message.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.BaseView;

/**
 * The visitors list: a refresh replaces the rows, a load-more appends.
 */
public interface SeeMeView extends BaseView {
    void showRefresh(BaseResponse<SeeYouList> response);

    void showLoadMore(BaseResponse<SeeYouList> response);

    void loadRequestCompleted();

    void showLoadingError();

    void showErrorNetwork();
}
