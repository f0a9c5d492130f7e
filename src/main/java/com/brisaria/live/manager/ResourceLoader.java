package com.brisaria.live.manager;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.utils.LogUtils;
import com.cloud.im.http.model.IMGiftBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Loads the dynamic gift list at start and keeps it for PreloadManager. load() blocks, so callers
 * run it off the main thread.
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
            BaseResponse<List<IMGiftBean>> response = ApiServiceFactory.getShortTimeoutService()
                    .syncResDynamic(UUID.randomUUID().toString(), System.currentTimeMillis())
                    .blockingFirst();
            if (response.getStatus() == 200) {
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
