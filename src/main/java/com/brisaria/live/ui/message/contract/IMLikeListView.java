package com.brisaria.live.ui.message.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FollowList;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.BaseView;

import java.util.ArrayList;

/**
 * The likes page: a refresh replaces the list, a load-more appends; the header gets followMe and
 * seeMe.
 */
public interface IMLikeListView extends BaseView {
    void showRefresh(BaseResponse<ArrayList<FollowList>> response);

    void showLoadMore(BaseResponse<ArrayList<FollowList>> response);

    void followMe(BaseResponse<FollowMeList> response);

    void seeMe(BaseResponse<SeeYouList> response);

    void loadRequestStarted();

    void loadRequestCompleted();

    void showLoadingError();

    void showErrorNetwork();
}
