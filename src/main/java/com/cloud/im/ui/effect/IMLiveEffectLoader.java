/*
 * Downloads a file from a URL into the gift folder, or reuses a non-empty file already there.
 * Every result is handed to the callback through the main-thread handler. Downloads run on
 * ImExecutor's single thread, so they run one at a time and queue behind the library's other disk
 * work. Each download is written to a ".tmp" file and then renamed, so the final name only ever
 * holds a complete file.
 */
package com.cloud.im.ui.effect;

import com.cloud.im.IMSApplication;
import com.cloud.im.http.IMHttpCallback;
import com.cloud.im.http.IMHttpEntity;
import com.cloud.im.ui.executor.ImExecutor;
import com.cloud.im.util.FileChecker;
import com.cloud.im.util.ResourceNames;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches gift effect files (SVGA) into the gift folder, once: a file already there is used as
 * it is. The callback gets the local path, on the main thread.
 */
public class IMLiveEffectLoader {
    /**
     * Created eagerly with the class; all callers share it and its HTTP client.
     */
    private static final IMLiveEffectLoader instance = new IMLiveEffectLoader();

    private final OkHttpClient client = new OkHttpClient();

    public static IMLiveEffectLoader getInstance() {
        return instance;
    }

    public void download(String url, IMHttpCallback<String> callback) {
        // The two strings are joined with no separator added, so the file lands inside the folder
        // only if getGiftDir() ends with one.
        File file = new File(FileChecker.getGiftDir() + ResourceNames.getFileName(url));
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.length() > 0) {
            post(() -> callback.onSuccess(new IMHttpEntity<>(file.getAbsolutePath())));
            return;
        }
        // The existence check above runs before queueing. Two calls for the same URL made before
        // the first finishes therefore both download.
        ImExecutor.getInstance().execute(() -> fetch(url, file, callback));
    }

    private void fetch(String url, File file, IMHttpCallback<String> callback) {
        // The partial download never carries the final name, so the check at the top of download
        // cannot mistake it for a finished file.
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // On a non-2xx status, or when there is no body, the callback gets the HTTP status
            // code.
            if (!response.isSuccessful() || body == null) {
                int code = response.code();
                post(() -> callback.onFailed(code, "download failed", url));
                return;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // If the rename fails, the IOException goes to the catch below, which deletes the
            // temporary file and reports -1.
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot move " + tmp + " to " + file);
            }
            post(() -> callback.onSuccess(new IMHttpEntity<>(file.getAbsolutePath())));
        } catch (IOException | IllegalArgumentException e) {
            tmp.delete();
            post(() -> callback.onFailed(-1, e.getMessage(), url));
        }
    }

    /**
     * Every callback, success or failure, goes through this method, so callers always receive it
     * on the main thread.
     */
    private static void post(Runnable runnable) {
        IMSApplication.getInstance().mainHandler().post(runnable);
    }
}
