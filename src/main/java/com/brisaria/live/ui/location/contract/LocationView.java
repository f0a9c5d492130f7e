/*
 * Callbacks for the nearby list: the presenter hands each page to showRefresh or showLoadMore,
 * then calls loadRequestCompleted; failures use showLoadingError or showErrorNetwork.
 */
package com.brisaria.live.ui.location.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.NearbyUser;
import com.brisaria.live.base.BaseView;

import java.util.ArrayList;

public interface LocationView extends BaseView {

    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

    void showLoadMore(BaseResponse<ArrayList<NearbyUser>> data);

    void showRefresh(BaseResponse<ArrayList<NearbyUser>> data);
}
