package com.brisaria.live.ui.live.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.config2.HeartbeatCacheManager;
import com.brisaria.live.ui.live.contract.HeartbeatPresenter;
import com.brisaria.live.ui.live.contract.HeartbeatView;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HeartbeatPresenterImpl extends BasePresenter2<HeartbeatView> implements HeartbeatPresenter {

    // One draw at a time for the process: the tab asks on creation and on showing, and Home may
    // rebuild the tab before the answer; each draw counts against the day's spins.
    private static Disposable disposable;

    @Override
    public void getData() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        view.loadRequestStarted();
        disposable = ApiServiceFactory.getShortTimeoutService()
                .beckoningStart(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, e -> onError());
    }

    private void onResult(BaseResponse<BeckoningStart> response) {
        if (view == null) {
            // the tab that asked has gone: the draw waits in the cache for the next one
            if (response != null) {
                HeartbeatCacheManager.getInstance().setResponse(response.getData());
            }
            return;
        }
        if (response == null) {
            view.showLoadingError();
        } else {
            view.concernsResult(response);
        }
        view.loadRequestCompleted();
    }

    private void onError() {
        if (view != null) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
    }
}
