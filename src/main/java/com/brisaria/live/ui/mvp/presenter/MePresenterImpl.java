/*
 * Fetches the current user's profile and the state of their profile video for the Me screen. Both
 * requests go into one CompositeDisposable, so repeated calls run side by side instead of
 * replacing each other, and detachView clears them all. Answers arrive on the main thread. A
 * failure of either request goes to the shared onError, which ends loading and shows the network
 * error.
 */
package com.brisaria.live.ui.mvp.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.VideoInfoResponse;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.mvp.contract.MePresenter;
import com.brisaria.live.ui.mvp.contract.MeView;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MePresenterImpl extends BasePresenter2<MeView> implements MePresenter {

    /**
     * Collects every live request; clear() in detachView disposes them and leaves the container
     * usable for a later attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void requestUserInfo() {
        // Offline: end loading and show the network error without sending a request.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        view.loadRequestStarted();
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserInfo, e -> onError()));
    }

    private void onUserInfo(BaseResponse<UserInfo> response) {
        if (view == null) {
            return;
        }
        // Only a null answer counts as an error; the status code is left to requestSucceed.
        if (response == null) {
            view.showLoadingError();
        } else {
            view.requestSucceed(response);
        }
        view.loadRequestCompleted();
    }

    @Override
    public void refreshData() {
        // Offline refreshes return quietly, with no loading or error signal.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }
        // The user id comes from the profile cached in AppPreferences, not from a profile fetched
        // here.
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .videoInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), AppPreferences.getInstance().getUserInfo().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoInfo, e -> onError()));
    }

    private void onVideoInfo(BaseResponse<VideoInfoResponse> response) {
        // No loading-state change here, since refreshData never signals a start.
        if (view != null && response != null) {
            view.handleVideoInfo(response);
        }
    }

    /**
     * Shared by both requests, so a failed video refresh also calls loadRequestCompleted and
     * showErrorNetwork.
     */
    private void onError() {
        if (view != null) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing the pending requests stops their answers from arriving once the screen is
        // gone.
        disposables.clear();
    }
}
