package com.brisaria.live.ui.live.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.live.contract.HeartbeatPresenter;
import com.brisaria.live.ui.live.contract.HeartbeatView;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HeartbeatPresenterImpl extends BasePresenter2<HeartbeatView> implements HeartbeatPresenter {

    private Disposable disposable;

    @Override
    public void getData() {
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

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
