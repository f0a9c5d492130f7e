/*
 * Drives the likes screen through three network requests, each with its own subscription field, so
 * starting one never releases another. loadLikeList is the only one with a network check and
 * loading signals, and the refresh flag given at call time decides whether its page goes to
 * showRefresh or showLoadMore. loadFollowMe and loadSeeMe feed the header: their failures are only
 * printed, and a failed or empty answer leaves the view untouched. Every request runs on the io
 * scheduler and answers on the main thread, where each callback checks for a view.
 */
package com.brisaria.live.ui.message.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FollowList;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.ui.message.contract.IMLikeListPresenter;
import com.brisaria.live.ui.message.contract.IMLikeListView;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The likes page: the users I like page by page, and for the header who likes me and who
 * visited me. The three requests run independently.
 */
public class IMLikeListPresenterImpl extends BasePresenter2<IMLikeListView> implements IMLikeListPresenter {

    private Disposable likeDisposable;
    private Disposable followMeDisposable;
    private Disposable seeMeDisposable;

    @Override
    public void loadLikeList(int page, int pageSize, boolean refresh) {
        // Drops the previous like-list subscription before a new page is asked for.
        RxUtils.dispose(likeDisposable);
        if (CheckUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // The lambda captures this call's refresh flag, so each answer is routed by the flag of
        // the call that asked for it.
        likeDisposable = ApiServiceFactory.getShortTimeoutService()
                .getFollow(page, pageSize, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLikeListLoaded(response, refresh), this::onLikeListError);
    }

    private void onLikeListLoaded(BaseResponse<ArrayList<FollowList>> response, boolean refresh) {
        if (CheckUtils.isNotNull(view)) {
            // Success needs a non-null answer with status 200; the whole response, data included,
            // goes to the view.
            if (response != null && response.getStatus() == 200) {
                if (refresh) {
                    view.showRefresh(response);
                } else {
                    view.showLoadMore(response);
                }
            } else {
                view.showLoadingError();
            }
            // Ends the loading state on success and on a bad status alike.
            view.loadRequestCompleted();
        }
        RxUtils.dispose(likeDisposable);
    }

    /**
     * A transport failure ends loading and shows the network error rather than the loading error.
     */
    private void onLikeListError(Throwable throwable) {
        throwable.printStackTrace();
        if (CheckUtils.isNotNull(view)) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
        RxUtils.dispose(likeDisposable);
    }

    @Override
    public void loadFollowMe(int page, int pageSize) {
        RxUtils.dispose(followMeDisposable);
        // No network check or loading signal here; an error is printed and nothing reaches the
        // view.
        followMeDisposable = ApiServiceFactory.getShortTimeoutService()
                .getFollowMe(page, pageSize, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowMeLoaded, Throwable::printStackTrace);
    }

    private void onFollowMeLoaded(BaseResponse<FollowMeList> response) {
        // The header keeps what it shows when the answer holds nothing.
        if (CheckUtils.isNotNull(view) && response != null && response.getStatus() == 200 && response.getData() != null) {
            view.followMe(response);
        }
        RxUtils.dispose(followMeDisposable);
    }

    @Override
    public void loadSeeMe(int page, int pageSize) {
        RxUtils.dispose(seeMeDisposable);
        // getSeeYou takes the page arguments after the UUID and timestamp, unlike getFollowMe.
        seeMeDisposable = ApiServiceFactory.getShortTimeoutService()
                .getSeeYou(UUID.randomUUID().toString(), System.currentTimeMillis(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSeeMeLoaded, Throwable::printStackTrace);
    }

    private void onSeeMeLoaded(BaseResponse<SeeYouList> response) {
        // Same filter as onFollowMeLoaded: a null answer, a non-200 status or null data is dropped
        // without telling the view.
        if (CheckUtils.isNotNull(view) && response != null && response.getStatus() == 200 && response.getData() != null) {
            view.seeMe(response);
        }
        RxUtils.dispose(seeMeDisposable);
    }
}
