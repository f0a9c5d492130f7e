package com.cloud.im.ui.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the IM library's disk work, in submission order.
 */
public class ImExecutor {
    private static final ImExecutor instance = new ImExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ImExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
