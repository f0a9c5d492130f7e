/*
 * Presenter behind the sign-up screen. uploadImage sends one photo file as a multipart request and
 * register posts the profile fields, each on an I/O thread with the answer delivered on the main
 * thread to the attached view. Both first check the network and stop with a network-error callback
 * if it is down. Every subscription goes into one CompositeDisposable that detachView clears, so
 * requests still running when the view detaches never call back.
 */
package com.brisaria.live.ui.register.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.crypto.EncryptedParamsProvider;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.register.contract.RegisterPresenter;
import com.brisaria.live.ui.register.contract.RegisterView;

import java.io.File;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sign-up requests: photo uploads (multipart) and the register call itself.
 */
public class RegisterPresenterImpl extends BasePresenter2<RegisterView> implements RegisterPresenter {

    /**
     * Holds the register and upload subscriptions so detachView can cancel whichever are still
     * running. clear, unlike dispose, keeps the container usable for later calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void register(String account, int loginType, String password, String statusValue, String mediaSource,
                         String campaign, String nickname, String age, String gender, String photos, String channel) {
        // The network check only runs while a view is attached; with no view the request still
        // goes out, and its callbacks then skip the view.
        if (ResponseChecker.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.showRegisterErrorNetwork();
            return;
        }
        // Each call sends a fresh random UUID and the current time in milliseconds along with the
        // form fields, over the short-timeout service.
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .requestRegister(account, loginType, password, statusValue, mediaSource, campaign,
                        nickname, age, gender, photos, channel, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseChecker.isNotNull(view)) {
                        if (response != null) {
                            view.registerRequestSucceed(response);
                        } else {
                            view.registerRequestError();
                        }
                        // Only a received answer, null or not, ends with loadRequestCompleted; a
                        // thrown error reports registerRequestError alone.
                        view.loadRequestCompleted();
                    }
                }, e -> {
                    if (ResponseChecker.isNotNull(view)) {
                        view.registerRequestError();
                    }
                }));
    }

    @Override
    public void uploadImage(String path) {
        if (ResponseChecker.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.showErrorNetwork();
            return;
        }
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Uploads use the long-timeout service built from the stored token through
        // EncryptedParamsProvider; the timestamp is passed as a string here, unlike in register.
        disposables.add(ApiServiceFactory.getLongTimeoutService(EncryptedParamsProvider.create(AppPreferences.getInstance().getToken()))
                .uploadImg(String.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString(), part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseChecker.isNotNull(view)) {
                        if (response != null) {
                            view.requestSucceed(response);
                        } else {
                            view.showLoadingError();
                        }
                    }
                }, e -> {
                    if (ResponseChecker.isNotNull(view)) {
                        view.showLoadingError();
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing after the base detach stops pending requests, so none of their callbacks run
        // once the view is gone.
        disposables.clear();
    }
}
