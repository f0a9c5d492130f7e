package com.brisaria.live.ui.purchase.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.PayConfigResponse;
import com.brisaria.live.api.model.PayCreateOrderResult;
import com.brisaria.live.base.BaseView;

public interface SubscriptionView extends BaseView {

    /** The pay methods (tabs) of the VIP screen. */
    void setConfig(BaseResponse<PayConfigResponse> response);

    /** A created web order: the page to open. */
    void setData(BaseResponse<PayCreateOrderResult> response);

    /** The answer to a coin-for-VIP exchange (status 1003: not enough coins). */
    void setExchangeVIP(BaseResponse<String> response);

    void showErrorNetwork();

    void showLoadingError();

    void loadRequestStarted();

    void loadRequestCompleted();
}
