/*
 * Callbacks through which the hot-feed presenter hands pages, loading state and like results to
 * the screen.
 */
package com.brisaria.live.ui.common.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.HotData;
import com.brisaria.live.base.BaseView;

public interface HomeView extends BaseView {

    /**
     * Shown when no network is found before a load, and when any request fails.
     */
    void showErrorNetwork();

    void showLoadingError();

    void loadRequestStarted();

    void loadRequestCompleted();

    void showLoadMore(BaseResponse<HotData> data);

    void showRefresh(BaseResponse<HotData> data);

    /**
     * The answer to a like or unlike.
     */
    void concernsResult(BaseResponse<String> data);
}
