package com.brisaria.live.zego.contract;

import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.RecordingState;
import com.brisaria.live.base.BaseView;

public interface LiveView extends BaseView {

    /** The peer's account for this call (price, room, whether the call is allowed). */
    void setData(BaseResponse<AccountResponse> response);

    /** The anchor's recording settings. */
    void handleRecordConfig(BaseResponse<RecordingState> response);

    /** The live session has ended on the server. */
    void exitLive();

    void showLoadingError();

    void showErrorNetwork();

    void loadRequestStarted();

    void loadRequestCompleted();
}
