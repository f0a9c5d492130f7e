/*
 * Downloads URLs to files on one background thread, so downloads run one after another in the
 * order they were asked for. download only queues the job and returns at once. fetch does the
 * work: it copies the response body into the target file and, if anything throws partway, deletes
 * the partial file before logging.
 */
package com.brisaria.live.manager;

import com.brisaria.live.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (a video the server asks to preload, a gift effect) to a local path in the
 * background, one at a time; a failed download leaves no file.
 */
public class VideoPreloader {
    private static final VideoPreloader INSTANCE = new VideoPreloader();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * A single worker thread, so a second download waits until the first finishes and two
     * downloads never write at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private VideoPreloader() {
    }

    public static VideoPreloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String path) {
        executor.execute(() -> fetch(url, path));
    }

    private void fetch(String url, String path) {
        File target = new File(path);
        target.getParentFile().mkdirs();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx answer returns before the output stream is opened, so the target file is
            // not written.
            if (!response.isSuccessful()) {
                LogUtils.e("VideoPreloader", "download failed " + response.code() + " " + url);
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            target.delete();
            LogUtils.error(e);
        }
    }
}
