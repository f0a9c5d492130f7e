/*
 * Callbacks the presenter makes into the task screen: list result, reward result, load start, load
 * end and network failure.
 */
package com.brisaria.live.ui.anchortask;

import com.brisaria.live.api.model.AnchorTaskListResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseView;

public interface AnchorTaskView extends BaseView {
    void getAnchorTask(BaseResponse<AnchorTaskListResponse> response);
    void rewardAnchorTask(BaseResponse<String> response);

    void loadRequestStarted();
    void loadRequestCompleted();
    void showErrorNetwork();
}
