package com.brisaria.live.ui.register.upload;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Watches an upload: onProgress gets the percentage sent (from ProgressRequestBody, on the main
 * thread); subscribed to the upload's Observable it also gets the answer (onSuccess) or the
 * failure (onFailure).
 */
public abstract class ProgressObserver<T> implements Observer<T> {

    private Disposable disposable;

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    /** 0..100 */
    public abstract void onProgress(int progress);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
