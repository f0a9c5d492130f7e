/*
 * Fetches the anchor list for the message screen and reports the outcome to the attached view.
 * getIMAnchor first passes the previous subscription to RxUtils.dispose, then stops early when
 * offline, signals the start and sends the request on the io scheduler. The answer comes back on
 * the main thread to onAnchorsLoaded or onAnchorsError, and each of these ends the loading state
 * and shows the data or an error. The single disposable field is shared by all three methods.
 */
package com.brisaria.live.ui.message.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.IMAnchorResponse;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.message.contract.IMConvListPresenter;
import com.brisaria.live.ui.message.contract.IMConvListView;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The online anchors recommended above the conversation list.
 */
public class ConvListPresenterImpl extends BasePresenter2<IMConvListView> implements IMConvListPresenter {

    /**
     * Subscription of the latest anchor request; replaced on each call and handed to
     * RxUtils.dispose when a new call starts or an answer arrives.
     */
    private Disposable disposable;

    @Override
    public void getIMAnchor() {
        RxUtils.dispose(disposable);
        // Offline with a view attached: end the loading state and show the network error without
        // sending anything.
        if (CheckUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestStarted();
        }
        // Each call sends a fresh random UUID and the current time in milliseconds with the
        // request.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getIMAnchorList(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnchorsLoaded, this::onAnchorsError);
    }

    private void onAnchorsLoaded(BaseResponse<ArrayList<IMAnchorResponse>> response) {
        if (CheckUtils.isNotNull(view)) {
            // Only a non-null answer with status 200 is passed on; any other status shows the
            // loading error.
            if (response != null && response.getStatus() == 200) {
                view.getIMAnchor(response);
            } else {
                view.showLoadingError();
            }
            // Runs after both branches, so the loading state ends whatever the answer held.
            view.loadRequestCompleted();
        }
        RxUtils.dispose(disposable);
    }

    private void onAnchorsError(Throwable throwable) {
        throwable.printStackTrace();
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
        RxUtils.dispose(disposable);
    }
}
