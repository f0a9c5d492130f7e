package com.brisaria.live.manager;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports system notifications to the server: shown (click false) or opened (click true). A
 * report that fails is kept and sent again by sync().
 */
public class SysNotifyManager {
    private static final SysNotifyManager INSTANCE = new SysNotifyManager();

    // notify id -> click, waiting to be sent again (touched on the main thread only)
    private final Map<Long, Boolean> pending = new LinkedHashMap<>();

    private SysNotifyManager() {
    }

    public static SysNotifyManager getInstance() {
        return INSTANCE;
    }

    public void report(long notifyId, boolean click) {
        ApiServiceFactory.getShortTimeoutService()
                .pushReport(UUID.randomUUID().toString(), System.currentTimeMillis(), String.valueOf(notifyId), click)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onReported(notifyId, click, response), error -> {
                    LogUtils.error(error);
                    keep(notifyId, click);
                });
    }

    // sends the reports that failed before
    public void sync() {
        Map<Long, Boolean> copy = new LinkedHashMap<>(pending);
        pending.clear();
        for (Map.Entry<Long, Boolean> entry : copy.entrySet()) {
            report(entry.getKey(), entry.getValue());
        }
    }

    private void onReported(long notifyId, boolean click, BaseResponse<String> response) {
        if (response.getStatus() != 200) {
            keep(notifyId, click);
        }
    }

    private void keep(long notifyId, boolean click) {
        pending.put(notifyId, click);
    }
}
