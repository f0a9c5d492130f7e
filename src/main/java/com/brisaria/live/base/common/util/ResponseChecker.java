package com.brisaria.live.base.common.util;

import android.webkit.URLUtil;

import com.brisaria.live.api.model.BaseResponse;

import java.util.Collection;

/**
 * Checks on server responses ({"status":..,"code":..,"message":..,"result":..}) and their data.
 */
public class ResponseChecker {
    private static final int STATUS_OK = 200;

    /**
     * A response carrying the app's envelope: not null and with a status. The caller still decides
     * on the status and the result.
     */
    public static boolean isValid(BaseResponse<?> response) {
        return response != null && response.getStatus() != 0;
    }

    /**
     * Status 200 with a result.
     */
    public static boolean isSuccess(BaseResponse<?> response) {
        return response != null && response.getStatus() == STATUS_OK && response.getData() != null;
    }

    public static boolean isNotNull(Object object) {
        return CheckUtils.isNotNull(object);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    // Shares its clock with CheckUtils, so one guard covers the whole app.
    public static boolean isFastClick(long intervalMs) {
        return CheckUtils.isFastClick(intervalMs);
    }

    // An http or https address.
    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isNetworkUrl(url.trim());
    }
}
