package com.brisaria.live.ui.register.upload;

/**
 * Watches an upload: onProgress gets the percentage sent and onFailure a failed write (both from
 * ProgressRequestBody, on the main thread). Nothing calls onSuccess: the upload's answer comes
 * through the request's own subscription.
 */
public abstract class ProgressObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    /** 0..100 */
    public abstract void onProgress(int progress);
}
