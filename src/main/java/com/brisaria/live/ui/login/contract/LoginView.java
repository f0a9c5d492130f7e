/*
 * Callbacks through which the login presenter reports success, network or loading failure, and the
 * end of a request.
 */
package com.brisaria.live.ui.login.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseView;
import com.brisaria.live.ui.register.bean.LoginResponseData;

public interface LoginView extends BaseView {

    void showLoadingError();

    void showErrorNetwork();

    void loadRequestCompleted();

    void requestSucceed(BaseResponse<LoginResponseData> data);
}
