/*
 * Actions the task views ask of the presenter: load list, claim reward.
 */
package com.brisaria.live.ui.anchortask;

import com.brisaria.live.base.BasePresenter;

public interface AnchorTaskPresenterContract extends BasePresenter<AnchorTaskView> {
    void requestReward(int id);

    void requestAnchorTask();
}
