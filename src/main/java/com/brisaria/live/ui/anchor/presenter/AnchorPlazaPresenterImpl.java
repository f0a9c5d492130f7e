/*
 * Fetches one page of the square list for a type and country code with RxJava. The request runs on
 * the io scheduler and the reply is handled on the main thread. The view is told that loading
 * started, then gets the data or an error, then completion. Only one request is held in disposable
 * at a time, and the refresh flag picks whether the page replaces or extends the list.
 */
package com.brisaria.live.ui.anchor.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.anchor.contract.AnchorPlazaPresenter;
import com.brisaria.live.ui.anchor.contract.AnchorPlazaView;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The square list of one type and country, page by page.
 */
public class AnchorPlazaPresenterImpl extends BasePresenter2<AnchorPlazaView> implements AnchorPlazaPresenter {

    private Disposable disposable;

    @Override
    public void loadPusherList(int page, int pageSize, int type, String countryCode, boolean refresh) {
        // Cancels any unfinished request first, so a stale page cannot arrive after this one; this
        // happens even when the offline branch returns early.
        RxUtils.dispose(disposable);
        if (CheckUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // Every call sends a fresh random UUID and the current time in milliseconds along with the
        // paging and filter arguments.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getSquareN(type, page, pageSize, countryCode, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> onRequestStarted())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onListLoaded(response, refresh), this::onListError);
    }

    /**
     * Runs when the request is subscribed, on the caller's (main) thread.
     */
    private void onRequestStarted() {
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestStarted();
        }
    }

    private void onListLoaded(BaseResponse<ArrayList<AnchorInfo2>> response, boolean refresh) {
        if (CheckUtils.isNotNull(view)) {
            // Only status 200 counts as success, and a null response or any other status shows the
            // loading error instead. loadRequestCompleted follows in both cases, so the view's
            // loading state always ends.
            if (response != null && response.getStatus() == 200) {
                if (refresh) {
                    view.showRefresh(response);
                } else {
                    view.showLoadMore(response);
                }
            } else {
                view.showLoadingError();
            }
            view.loadRequestCompleted();
        }
        // Releases the finished subscription; a later call disposes whatever is held before it
        // starts.
        RxUtils.dispose(disposable);
    }

    private void onListError(Throwable throwable) {
        throwable.printStackTrace();
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
        // The error path releases the subscription too, after the view has been told to stop
        // loading and show the network error.
        RxUtils.dispose(disposable);
    }
}
