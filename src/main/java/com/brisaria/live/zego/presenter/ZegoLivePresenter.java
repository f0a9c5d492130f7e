/*
 * Sends the call screen's server requests on an IO thread and hands the answers to the attached
 * view on the main thread. The account and record-config requests are held in one
 * CompositeDisposable that detachView clears, so their answers never reach a detached view;
 * endLive is kept out of it. Every account load that starts is paired with loadRequestCompleted,
 * on success, on failure and on error.
 */
package com.brisaria.live.zego.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.RecordingState;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.zego.contract.LivePresenter;
import com.brisaria.live.zego.contract.LiveView;
import com.cloud.im.model.mediacall.IMMediaCallType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Requests of the call and live screen; the answers go to the attached LiveView.
 */
public class ZegoLivePresenter extends BasePresenter2<LiveView> implements LivePresenter {

    /**
     * On detach this is cleared rather than disposed, so the same presenter can load again after a
     * new attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // the kind of call the account is loaded for (ServerService.getAccount's mediaType)
    private final IMMediaCallType mediaType;

    /** For video calls and live sessions. */
    public ZegoLivePresenter() {
        // The type is sent as mediaType.value() with each account request.
        this(IMMediaCallType.VIDEO);
    }

    public ZegoLivePresenter(IMMediaCallType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void loadAccountData(long userId, String source) {
        // Without a network nothing is sent and loadRequestStarted is skipped, so no completion
        // follows.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            view.showErrorNetwork();
            return;
        }
        view.loadRequestStarted();
        // Each request carries a fresh random id and the current time.
        Disposable disposable = ApiServiceFactory.getShortTimeoutService()
                .getAccount(userId, mediaType.value(), UUID.randomUUID().toString(), System.currentTimeMillis(), source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAccount, this::onNetworkError);
        disposables.add(disposable);
    }

    private void onAccount(BaseResponse<AccountResponse> response) {
        view.loadRequestCompleted();
        // Without the account the call cannot be priced or checked, so the screen ends.
        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
            view.setData(response);
        } else {
            view.showLoadingError();
        }
    }

    @Override
    public void loadRecordConfig() {
        Disposable disposable = ApiServiceFactory.getShortTimeoutService()
                .requestAnchorRecordConfig(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordConfig, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    private void onRecordConfig(BaseResponse<RecordingState> response) {
        // A failed answer is dropped without telling the view.
        if (ResponseChecker.isSuccess(response)) {
            view.handleRecordConfig(response);
        }
    }

    /**
     * The screen closes whether or not the server answered. Not cancelled on detach: the screen
     * may finish before the answer and the session must still end.
     */
    @Override
    public void endLive(long streamId) {
        ApiServiceFactory.getShortTimeoutService()
                .exitLive(UUID.randomUUID().toString(), System.currentTimeMillis(), streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLiveEnded(), throwable -> onLiveEnded());
    }

    private void onLiveEnded() {
        // The answer can arrive when no view is attached, hence the null check.
        if (view != null) view.exitLive();
    }

    private void onNetworkError(Throwable throwable) {
        // Ends the loading state before reporting the failure, as onAccount does.
        view.loadRequestCompleted();
        view.showErrorNetwork();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes the pending account and record-config requests, so their callbacks,
        // which use view without a check, never run after detach.
        disposables.clear();
    }
}
