package com.brisaria.live.manager;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.RecommendUserInfo;
import com.brisaria.live.utils.LogUtils;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the anchors recommended to the user (/api/v1/users/recommend).
 */
public class AnchorRecommendManager {
    private static final AnchorRecommendManager INSTANCE = new AnchorRecommendManager();

    private boolean loading;

    private AnchorRecommendManager() {
    }

    public static AnchorRecommendManager getInstance() {
        return INSTANCE;
    }

    public void load(Callback callback) {
        if (loading) {
            return;
        }
        loading = true;
        final boolean[] delivered = {false};
        ApiServiceFactory.getShortTimeoutService()
                .requestAnchorInvite(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    delivered[0] = true;
                    onResponse(response, callback);
                }, error -> {
                    loading = false;
                    // an exception thrown by the callback lands here too; it already had its answer
                    if (delivered[0]) {
                        LogUtils.error(error);
                    } else {
                        callback.onRecommendError(-1);
                    }
                });
    }

    private void onResponse(BaseResponse<ArrayList<RecommendUserInfo>> response, Callback callback) {
        loading = false;
        if (response != null && response.getStatus() == 200) {
            ArrayList<RecommendUserInfo> list = response.getData();
            callback.onRecommendLoaded(list != null ? list : new ArrayList<>());
        } else {
            callback.onRecommendError(response != null ? response.getStatus() : -1);
        }
    }

    public interface Callback {
        void onRecommendLoaded(ArrayList<RecommendUserInfo> result);

        void onRecommendError(int code);
    }
}
