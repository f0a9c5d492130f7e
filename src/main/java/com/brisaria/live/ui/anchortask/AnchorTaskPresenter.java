/*
 * Loads the task list and claims task rewards over the network, delivering results to the attached
 * view on the main thread. Both requests share one disposable, so starting either one cancels
 * whatever request is still pending. Without a network the view is told the load finished and
 * failed, and no call is made. Each success or error handler reports its result first, then calls
 * loadRequestCompleted.
 */
package com.brisaria.live.ui.anchortask;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class AnchorTaskPresenter extends BasePresenter2<AnchorTaskView> implements AnchorTaskPresenterContract {

    /**
     * Subscription of the latest request only; each new request disposes and replaces it.
     */
    private Disposable disposable;

    /**
     * Only the list request uses this, so a reward claim never switches the view to its loading
     * state.
     */
    private void onRequestStarted(Disposable disposable) throws Exception {
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestStarted();
        }
    }

    /**
     * Null checks guard every view call in this class, so a reply with no view only ends the
     * subscription.
     */
    private void onAnchorTaskSuccess(BaseResponse baseResponse) throws Exception {
        if (CheckUtils.isNotNull(view)) {
            view.getAnchorTask(baseResponse);
            view.loadRequestCompleted();
        }
    }

    private void onAnchorTaskError(Throwable throwable) throws Exception {
        if (CheckUtils.isNotNull(view)) {
            view.showErrorNetwork();
            view.loadRequestCompleted();
        }
        // Disposes the shared field, which still refers to this failed request unless a newer one
        // replaced it.
        RxUtils.dispose(disposable);
    }

    private void onRewardSuccess(BaseResponse baseResponse) throws Exception {
        if (CheckUtils.isNotNull(view)) {
            view.rewardAnchorTask(baseResponse);
            view.loadRequestCompleted();
        }
    }

    private void onRewardError(Throwable throwable) throws Exception {
        if (CheckUtils.isNotNull(view)) {
            view.showErrorNetwork();
            view.loadRequestCompleted();
        }
        RxUtils.dispose(disposable);
    }

    /**
     * 领取奖励
     */
    @Override
    public void requestReward(int id) {
        if (CheckUtils.isNotNull(disposable)){
            RxUtils.dispose(disposable);
        }
        // When view is null this check is skipped and the request goes ahead.
        if (CheckUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }

        // Sends a fresh random UUID and the current time in milliseconds with the task id; work
        // runs on the io scheduler and results return on the main thread.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .rewardAnchorTask(UUID.randomUUID().toString(),System.currentTimeMillis(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRewardSuccess,this::onRewardError);
    }

    /**
     * 请求任务列表
     */
    @Override
    public void requestAnchorTask() {
        if (CheckUtils.isNotNull(disposable)){
            RxUtils.dispose(disposable);
        }
        // When view is null this check is skipped and the request goes ahead.
        if (CheckUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // Same scheduling as requestReward, plus a start callback that fires when the chain is
        // subscribed, before any reply.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getAnchorTask(UUID.randomUUID().toString(),System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRequestStarted)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnchorTaskSuccess, this::onAnchorTaskError);
    }
}
