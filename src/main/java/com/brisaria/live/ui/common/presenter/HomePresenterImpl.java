/*
 * Fetches hot-feed pages and sends like and unlike requests through the short-timeout API service.
 * Each request carries a fresh UUID and the current time, and its result is delivered to the
 * attached HomeView on the main thread. Every subscription goes into one CompositeDisposable,
 * which detachView clears. Each callback checks the view again before using it.
 */
package com.brisaria.live.ui.common.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.HotData;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.common.contract.HomePresenter;
import com.brisaria.live.ui.common.contract.HomeView;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The hot feed: pages of users from the server, and likes of one of them.
 */
public class HomePresenterImpl extends BasePresenter2<HomeView> implements HomePresenter {

    /**
     * Collects every request this presenter makes so detachView can cancel them together. clear()
     * keeps the container usable if a view attaches again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void loadPusherList(int page, int size, int countryId, boolean refresh) {
        // Without a view nothing could show the result, so no request is made.
        if (view == null) {
            return;
        }
        // When offline, the loading state is closed and the network error is shown without
        // contacting the server.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        view.loadRequestStarted();
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getHotList(page, size, countryId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(response, refresh), e -> onError()));
    }

    /**
     * The refresh flag is the one captured when loadPusherList was called. For example,
     * loadPusherList(1, 20, 0, true) ends in showRefresh followed by loadRequestCompleted. A
     * non-null response is passed on whatever its status.
     */
    private void onPage(BaseResponse<HotData> response, boolean refresh) {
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

    /**
     * A failed page closes the loading state first and then shows the error, the reverse of the
     * order onPage uses.
     */
    private void onError() {
        if (view != null) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
    }

    @Override
    public void likeUser(long userId) {
        // Sends createConcerns with 0 as its last argument, where DetailsActivity passes the row
        // position instead.
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .createConcerns(userId, UUID.randomUUID().toString(), System.currentTimeMillis(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConcerns, e -> onConcernsError()));
    }

    @Override
    public void unlikeUser(long userId) {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .removeConcerns(userId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConcerns, e -> onConcernsError()));
    }

    /**
     * Likes and unlikes share this callback, so concernsResult receives no sign of which request
     * was answered.
     */
    private void onConcerns(BaseResponse<String> response) {
        if (view != null) {
            view.concernsResult(response);
        }
    }

    /**
     * A failed like only shows the network error. loadRequestCompleted is not called because no
     * load was started.
     */
    private void onConcernsError() {
        if (view != null) {
            view.showErrorNetwork();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing cancels pending page and like requests, so none of their callbacks run after
        // the view is gone.
        disposables.clear();
    }
}
