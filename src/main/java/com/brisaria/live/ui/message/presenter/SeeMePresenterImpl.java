/*
 * Loads the visitor list a page at a time and hands each page to the view. loadSeeMeList releases
 * the prior subscription, stops early when offline, then requests on the io scheduler.
 * onListLoaded or onListError runs on the main thread, ends the loading state and shows either the
 * page or an error. The refresh flag of each call decides whether its page goes to showRefresh or
 * showLoadMore.
 */
package com.brisaria.live.ui.message.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.message.contract.SeeMePresenter;
import com.brisaria.live.ui.message.contract.SeeMeView;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * The users who visited me, page by page.
 */
public class SeeMePresenterImpl extends BasePresenter2<SeeMeView> implements SeeMePresenter {

    private Disposable disposable;

    @Override
    public void loadSeeMeList(int page, int pageSize, boolean refresh) {
        RxUtils.dispose(disposable);
        // Offline with a view attached: finish loading, show the network error and send nothing.
        if (CheckUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getSeeYou(UUID.randomUUID().toString(), System.currentTimeMillis(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onListLoaded(response, refresh), this::onListError);
    }

    private void onListLoaded(BaseResponse<SeeYouList> response, boolean refresh) {
        if (CheckUtils.isNotNull(view)) {
            // A 200 status with null data counts as a loading error, so the view is only given a
            // response that carries data.
            if (response != null && response.getStatus() == 200 && response.getData() != null) {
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
        RxUtils.dispose(disposable);
    }

    private void onListError(Throwable throwable) {
        throwable.printStackTrace();
        // Transport failures show the network error; bad answers above show the loading error
        // instead.
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
        RxUtils.dispose(disposable);
    }
}
