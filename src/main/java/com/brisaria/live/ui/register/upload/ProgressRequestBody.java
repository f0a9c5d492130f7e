/*
 * Wraps a request body to report upload progress. writeTo streams the wrapped body through a
 * counting sink that turns bytes written into a whole percentage and posts each change to the main
 * thread as onProgress. Content type and length come from the wrapped body. An IOException during
 * the write is posted as onFailure and rethrown, so the HTTP call still fails.
 */
package com.brisaria.live.ui.register.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells its observer how much of the wrapped body has been sent, as a
 * percentage on the main thread; a failed write is reported as onFailure.
 */
public class ProgressRequestBody<T> extends RequestBody {

    /**
     * One main-looper handler, shared by every instance, so observer callbacks run on the UI
     * thread whatever thread OkHttp writes from.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RequestBody delegate;
    private final ProgressObserver<T> observer;

    public ProgressRequestBody(RequestBody delegate, ProgressObserver<T> observer) {
        this.delegate = delegate;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // When the length is unknown (-1) or zero, no percentage can be formed and no progress is
        // posted.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private int lastPercent = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (total > 0) {
                    // Multiplying before dividing keeps precision: 512 of 2048 bytes gives 51200 /
                    // 2048 = 25.
                    int percent = (int) (written * 100 / total);
                    // Only changes are posted, so many small writes within one percent send a
                    // single message.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        MAIN.post(() -> observer.onProgress(percent));
                    }
                }
            }
        });
        try {
            delegate.writeTo(counting);
            // The counting sink buffers, so this flush pushes its last bytes into the real sink
            // before writeTo returns.
            counting.flush();
        } catch (IOException e) {
            MAIN.post(() -> observer.onFailure(e));
            throw e;
        }
    }
}
