package com.cloud.im.ui.translate;

import android.text.TextUtils;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.TranslationResult;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Translates a chat line through the server's translation endpoint.
 */
public class TranslateHelper {

    /**
     * The answer, on the main thread.
     */
    public interface Callback {
        void onSuccess(String translated);

        /**
         * code: the server's status (0 when the request failed); score: the gems one paid
         * translation costs when the free ones are used up, else 0.
         */
        void onFailed(int code, int score);
    }

    private TranslateHelper() {
    }

    /**
     * language: the language to translate into (e.g. "en").
     */
    public static void translate(String language, String text, Callback callback) {
        ApiServiceFactory.getShortTimeoutService()
                .translate(UUID.randomUUID().toString(), System.currentTimeMillis(), language, text,
                        AppPreferences.getInstance().getUserInfo().getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(response, callback), e -> callback.onFailed(0, 0));
    }

    private static void onResponse(BaseResponse<TranslationResult> response, Callback callback) {
        TranslationResult result = response.getData();
        if (response.getStatus() == 200 && result != null && !TextUtils.isEmpty(result.getText())) {
            callback.onSuccess(result.getText());
        } else {
            callback.onFailed(response.getStatus(), result != null ? result.getScore() : 0);
        }
    }
}
