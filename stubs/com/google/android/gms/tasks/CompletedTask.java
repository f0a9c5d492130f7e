// Stand-in for Google Play services Tasks (not served): a task that is complete from the start, with a result or an exception.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

final class CompletedTask<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;

    CompletedTask(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        // As in Play services, the listener runs later on the main thread, even for a finished task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(CompletedTask.this);
            }
        });
        return this;
    }
}
