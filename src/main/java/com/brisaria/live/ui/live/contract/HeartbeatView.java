/*
 * Callbacks a heartbeat screen implements: start and end of a draw request, network or load
 * failure, and the server's draw result.
 */
package com.brisaria.live.ui.live.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.base.BaseView;

public interface HeartbeatView extends BaseView {

    void showLoadingError();

    void showErrorNetwork();

    void loadRequestStarted();

    void loadRequestCompleted();

    void concernsResult(BaseResponse<BeckoningStart> response);
}
