package com.brisaria.live.ui.register.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseView;
import com.brisaria.live.ui.register.bean.LoginResponseData;

public interface RegisterView extends BaseView {

    /** A photo upload answered; on status 200 the data is the photo's URL. */
    void requestSucceed(BaseResponse<String> data);

    void Error();

    void showLoadingError();

    void showErrorNetwork();

    /** The register request answered (200 new account, 2001 refused). */
    void registerRequestSucceed(BaseResponse<LoginResponseData> data);

    void registerRequestError();

    void showRegisterErrorNetwork();

    void loadRequestCompleted();
}
