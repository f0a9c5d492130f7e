package com.brisaria.live.ui.purchase.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.ui.purchase.contract.SubscriptionPresenter;
import com.brisaria.live.ui.purchase.contract.SubscriptionView;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * VIP screen requests: pay config, coin exchange and web orders. Every result reaches the view
 * only while it is attached, and each request ends with loadRequestCompleted.
 */
public class SubscriptionPresenterImpl extends BasePresenter2<SubscriptionView> implements SubscriptionPresenter {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Offline, the config load reports at once. Exchange and order requests have no such check:
     * the screen shows its loading dialog right after asking, so their outcome (a failure
     * included) must arrive later, through the request itself.
     */
    private boolean checkNetwork() {
        if (ResponseChecker.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.showErrorNetwork();
            return false;
        }
        return true;
    }

    @Override
    public void loadConfig(int payType) {
        if (!checkNetwork()) {
            return;
        }
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .paymentConfig(UUID.randomUUID().toString(), System.currentTimeMillis(), payType, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseChecker.isNotNull(view)) {
                        if (response != null && response.getStatus() == 200 && response.getData() != null) {
                            view.setConfig(response);
                        } else {
                            view.showLoadingError();
                        }
                    }
                }, e -> {
                    if (ResponseChecker.isNotNull(view)) {
                        view.showErrorNetwork();
                    }
                }));
    }

    @Override
    public void exchangeVip(int productId) {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .exchangeVIP(UUID.randomUUID().toString(), System.currentTimeMillis(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseChecker.isNotNull(view)) {
                        view.loadRequestCompleted();
                        view.setExchangeVIP(response);
                    }
                }, this::onError));
    }

    @Override
    public void createOrder(String platformProductId, int id, String source, int subSource, int browserType) {
        // The server decides how the order page opens (openType); browserType is only the
        // client's preference and is not part of the request.
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .pCreateOrder(UUID.randomUUID().toString(), System.currentTimeMillis(), platformProductId, id, source, subSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseChecker.isNotNull(view)) {
                        view.loadRequestCompleted();
                        if (response != null && response.getStatus() == 200 && response.getData() != null) {
                            view.setData(response);
                        } else {
                            view.showLoadingError();
                        }
                    }
                }, this::onError));
    }

    private void onError(Throwable e) {
        if (ResponseChecker.isNotNull(view)) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }
}
