/*
 * Loads pages of nearby users into a LocationView, one request at a time per presenter.
 * getPusherList checks the network, cancels any earlier request and starts a new one; the answer
 * reaches the view on the main thread through onPage, and failures through onError. The refresh
 * flag travels with the request, so the view knows whether the page replaces the list or extends
 * it. detachView cancels whatever is still running.
 */
package com.brisaria.live.ui.location.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.NearbyUser;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.location.contract.LocationPresenter;
import com.brisaria.live.ui.location.contract.LocationView;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The nearby tab: pages of users close to the current one.
 */
public class LocationPresenterImpl extends BasePresenter2<LocationView> implements LocationPresenter {

    /**
     * The request in flight, if any; a new page request or detaching the view disposes it.
     */
    private Disposable disposable;

    @Override
    public void getPusherList(int page, int size, boolean refresh) {
        // Offline, the view gets completed and then the network error, and no request starts; an
        // earlier request still in flight is left running.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // Disposing the older request first means only the latest page answer reaches the view, so
        // a fast refresh can't be overwritten by a slower load-more.
        if (disposable != null) {
            disposable.dispose();
        }
        view.loadRequestStarted();
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getLocationList(page, size, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(response, refresh), e -> onError());
    }

    private void onPage(BaseResponse<ArrayList<NearbyUser>> response, boolean refresh) {
        // The view was detached while the request ran, so the page is dropped.
        if (view == null) {
            return;
        }
        // The page goes in first: loadRequestCompleted picks the list or the empty state from
        // what the lists then hold.
        if (response == null) {
            view.showLoadingError();
        } else if (refresh) {
            view.showRefresh(response);
        } else {
            view.showLoadMore(response);
        }
        view.loadRequestCompleted();
    }

    private void onError() {
        if (view != null) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
    }

    /**
     * Detaching first makes view null, so an answer already queued on the main thread is ignored
     * by onPage and onError; disposing then stops the request itself.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
