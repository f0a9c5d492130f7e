package com.cloud.im.http;

/**
 * Result of an IM http request (a download, an api call).
 */
public interface IMHttpCallback<T> {

    void onSuccess(IMHttpEntity<T> entity);

    void onFailed(int code, String msg, String detail);
}
