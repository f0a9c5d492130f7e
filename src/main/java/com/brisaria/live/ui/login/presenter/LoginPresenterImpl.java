/*
 * Sends a login request off the main thread and reports its outcome to the attached view.
 * requestLogin2 first drops any earlier in-flight request, then checks connectivity, then
 * subscribes. Results and errors arrive on the main thread. There onLoginResponse or onLoginError
 * notify the view and dispose the stored subscription.
 */
package com.brisaria.live.ui.login.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.ui.login.contract.LoginPresenter;
import com.brisaria.live.ui.login.contract.LoginView;
import com.brisaria.live.ui.register.bean.LoginResponseData;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class LoginPresenterImpl extends BasePresenter2<LoginView> implements LoginPresenter {

    /**
     * Holds the current login subscription, so that a new request or a finished one can dispose
     * it.
     */
    Disposable disposable;

    @Override
    public void requestLogin2(String mail, int type) {
        if (ResponseChecker.isNotNull(disposable)) {
            RxUtils.dispose(disposable);
        }
        // With no network, the view is told that loading ended before the network error is shown,
        // and no request is made. When no view is attached, this check is skipped and the request
        // still goes out.
        if (ResponseChecker.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        disposable = ApiServiceFactory.getShortTimeoutService()
                .requestLogin(mail,type,UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLoginResponse(response), e -> onLoginError(e));
    }

    private void onLoginError(Throwable e) throws Exception {
        if (ResponseChecker.isNotNull(view)) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        }
        RxUtils.dispose(disposable);
    }

    private void onLoginResponse(BaseResponse<LoginResponseData> response) {
        if (ResponseChecker.isNotNull(view)) {
            if (ResponseChecker.isNotNull(response)) {
                view.requestSucceed(response);
            } else {
                view.showLoadingError();
            }
            // Loading is marked complete after either a success or a loading error has been shown.
            view.loadRequestCompleted();
        }
        RxUtils.dispose(disposable);
    }
}
