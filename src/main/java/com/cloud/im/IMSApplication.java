package com.cloud.im;

import android.os.Handler;
import android.os.Looper;

/**
 * The IM library's process-wide pieces: the main-thread handler its callbacks are posted on.
 */
public class IMSApplication {
    private static final IMSApplication instance = new IMSApplication();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static IMSApplication getInstance() {
        return instance;
    }

    public Handler mainHandler() {
        return mainHandler;
    }
}
