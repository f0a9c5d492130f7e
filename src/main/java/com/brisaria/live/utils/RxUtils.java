package com.brisaria.live.utils;

import io.reactivex.disposables.Disposable;

public class RxUtils {

    // Null-safe; a disposable already disposed is left alone.
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
