package com.brisaria.live.manager;

import android.text.TextUtils;

import com.brisaria.live.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (a video the server asks to preload, a gift effect) to a local path in the
 * background. The file is written to a .tmp next to the target and renamed when complete, so a
 * half-written file is never taken for a preloaded one; the same path is not fetched twice at once.
 */
public class VideoPreloader {
    private static final VideoPreloader INSTANCE = new VideoPreloader();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> running = Collections.synchronizedSet(new HashSet<>());

    private VideoPreloader() {
    }

    public static VideoPreloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String path) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path) || !running.add(path)) {
            return;
        }
        executor.execute(() -> {
            try {
                fetch(url, path);
            } finally {
                running.remove(path);
            }
        });
    }

    private void fetch(String url, String path) {
        File target = new File(path);
        File tmp = new File(path + ".tmp");
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                LogUtils.e("VideoPreloader", "download failed " + response.code() + " " + url);
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!tmp.renameTo(target)) {
                tmp.delete();
            }
        } catch (Exception e) {
            tmp.delete();
            LogUtils.error(e);
        }
    }
}
