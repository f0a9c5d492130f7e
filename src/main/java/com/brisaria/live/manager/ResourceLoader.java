package com.brisaria.live.manager;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.utils.LogUtils;
import com.cloud.im.http.model.IMGiftBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Syncs the server resources at start (the resource version and the dynamic gift list) and keeps
 * the gift list for PreloadManager. load() blocks, so callers run it off the main thread.
 */
public class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();

    private volatile List<IMGiftBean> gifts = new ArrayList<>();

    private ResourceLoader() {
    }

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    public void load() {
        try {
            ApiServiceFactory.getShortTimeoutService()
                    .syncRes(UUID.randomUUID().toString(), System.currentTimeMillis())
                    .blockingFirst();
            BaseResponse<List<IMGiftBean>> response = ApiServiceFactory.getShortTimeoutService()
                    .syncResDynamic(UUID.randomUUID().toString(), System.currentTimeMillis())
                    .blockingFirst();
            if (response != null && response.getStatus() == 200 && response.getData() != null) {
                gifts = new ArrayList<>(response.getData());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    // the gifts of the last successful sync, empty before it
    public List<IMGiftBean> getGifts() {
        return gifts;
    }
}
