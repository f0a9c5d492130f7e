/*
 * Process-wide singleton that starts two server requests in parallel on each load call. The config
 * response is handled on the main thread. A 200 status with data is stored in AppPreferences,
 * passed to the callback and then announced on the default EventBus as the string
 * EVENT_UPDATE_CONFIG; any other status or a failed request calls onError. The upload settings are
 * stored on the io thread when valid and their failures only logged, so the callback never waits
 * for them.
 */
package com.brisaria.live.ui.event;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AppSettings;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the server config (/api/v1/config/info), stores it and announces it with
 * "EVENT_UPDATE_CONFIG"; the upload settings (/api/v1/file/info) are stored with it.
 */
public class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    /**
     * callback must not be null, because both outcomes of the config request call it.
     */
    public void load(Callback callback) {
        ApiServiceFactory.getShortTimeoutService()
                .configInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(response, callback), error -> callback.onError());
        // With no observeOn here, the result is stored on the io thread.
        ApiServiceFactory.getShortTimeoutService()
                .fileInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getStatus() == 200 && response.getData() != null) {
                        AppPreferences.getInstance().setFileInfo(response.getData());
                    }
                }, LogUtils::error);
    }

    private void onResponse(BaseResponse<AppSettings> response, Callback callback) {
        // A 200 with null data counts as a failure. Data is stored before the callback runs and
        // before the event is posted.
        if (response.getStatus() == 200 && response.getData() != null) {
            AppPreferences.getInstance().setConfigInfo(response.getData());
            callback.onSuccess(response.getData());
            EventBus.getDefault().post("EVENT_UPDATE_CONFIG");
        } else {
            callback.onError();
        }
    }

    public interface Callback {
        void onSuccess(AppSettings appSettings);

        void onError();
    }
}
