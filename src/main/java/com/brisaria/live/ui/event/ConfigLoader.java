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
 * "EVENT_UPDATE_CONFIG".
 */
public class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(Callback callback) {
        final boolean[] delivered = {false};
        ApiServiceFactory.getShortTimeoutService()
                .configInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { delivered[0] = true; onResponse(response, callback); }, error -> {
                    // an exception thrown by onSuccess lands here too; the caller already had its answer
                    if (delivered[0]) {
                        LogUtils.error(error);
                    } else if (callback != null) {
                        callback.onError();
                    }
                });
    }

    private void onResponse(BaseResponse<AppSettings> response, Callback callback) {
        if (response != null && response.getStatus() == 200 && response.getData() != null) {
            AppPreferences.getInstance().setConfigInfo(response.getData());
            if (callback != null) {
                callback.onSuccess(response.getData());
            }
            EventBus.getDefault().post("EVENT_UPDATE_CONFIG");
        } else if (callback != null) {
            callback.onError();
        }
    }

    public interface Callback {
        void onSuccess(AppSettings appSettings);

        void onError();
    }
}
