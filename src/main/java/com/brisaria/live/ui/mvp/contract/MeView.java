/*
 * Callbacks the Me screen implements: start and end of loading, a network or a loading error, and
 * the delivered user profile and profile video answers.
 */
package com.brisaria.live.ui.mvp.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.VideoInfoResponse;
import com.brisaria.live.base.BaseView;
import com.brisaria.live.ui.me.bean.UserInfo;

public interface MeView extends BaseView {

    void showErrorNetwork();

    void showLoadingError();

    void loadRequestStarted();

    void loadRequestCompleted();

    void requestSucceed(BaseResponse<UserInfo> response);

    void handleVideoInfo(BaseResponse<VideoInfoResponse> response);
}
