package com.brisaria.live.zego.helper;

import androidx.annotation.NonNull;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.utils.LogUtils;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Prepares a video call with an anchor (/api/v1/streaming/prepare). The answer tells the price of
 * the call and the caller's balance, which decide whether the call may start.
 */
public class LiveRequestHelper {
    private static final LiveRequestHelper INSTANCE = new LiveRequestHelper();
    private static final int MEDIA_TYPE_VIDEO = 2;

    private LiveRequestHelper() {
    }

    public static LiveRequestHelper getInstance() {
        return INSTANCE;
    }

    /**
     * callPrice is the price the list showed; the server's answer is what counts. channelId goes
     * out as the match id, promptId as the recommend id of the prompt that led to the call.
     */
    public void request(Callback callback, long userId, int callPrice, String channelId, String promptId) {
        LogUtils.i("LiveRequestHelper", "prepare call with " + userId + ", listed price " + callPrice);
        ApiServiceFactory.getShortTimeoutService()
                .streamPrepare(UUID.randomUUID().toString(), System.currentTimeMillis(), userId, channelId, promptId,
                        MEDIA_TYPE_VIDEO, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(response, callback), error -> {
                    LogUtils.error(error);
                    callback.onRequestError(error instanceof HttpException ? ((HttpException) error).code() : -1);
                });
    }

    private void onResponse(BaseResponse<AccountResponse> response, Callback callback) {
        if (response.getStatus() == 200) {
            callback.onRequestSuccess(response.getData());
        } else {
            callback.onRequestError(response.getStatus());
        }
    }

    public interface Callback {
        void onRequestSuccess(@NonNull AccountResponse accountResponse);

        void onRequestError(int httpCode);
    }
}
