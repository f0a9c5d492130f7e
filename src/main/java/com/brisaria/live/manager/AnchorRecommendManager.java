package com.brisaria.live.manager;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.RecommendUserInfo;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the anchors recommended to the user (/api/v1/users/recommend).
 */
public class AnchorRecommendManager {
    private static final AnchorRecommendManager INSTANCE = new AnchorRecommendManager();

    private AnchorRecommendManager() {
    }

    public static AnchorRecommendManager getInstance() {
        return INSTANCE;
    }

    public void load(Callback callback) {
        ApiServiceFactory.getShortTimeoutService()
                .requestAnchorInvite(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(response, callback), error -> callback.onRecommendError(-1));
    }

    private void onResponse(BaseResponse<ArrayList<RecommendUserInfo>> response, Callback callback) {
        if (response.getStatus() == 200) {
            callback.onRecommendLoaded(response.getData());
        } else {
            callback.onRecommendError(response.getStatus());
        }
    }

    public interface Callback {
        void onRecommendLoaded(ArrayList<RecommendUserInfo> result);

        void onRecommendError(int code);
    }
}
