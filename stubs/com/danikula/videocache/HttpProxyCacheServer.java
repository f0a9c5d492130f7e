// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): plays a fully cached copy from the cache dir, else the original URL while one background download fills the cache.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

/**
 * This stub sets no size limit and never evicts, so files in the cache dir stay until something
 * else deletes them; the library's default keeps the total cache size under a cap and drops the
 * least recently used files.
 */
public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Set<String> downloading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    /** A file:// URI of the cached copy when complete; otherwise the URL itself (its download is started once). */
    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File cached = cacheFile(url);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        startDownload(url, cached);
        return url;
    }

    private File cacheFile(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String name = md5(url) + (extension == null || extension.isEmpty() ? "" : "." + extension);
        return new File(cacheDir, name);
    }

    private void startDownload(final String url, final File target) {
        synchronized (downloading) {
            if (!downloading.add(url)) {
                return;
            }
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(target.getPath() + ".download");
                try {
                    download(url, part);
                    if (!part.renameTo(target)) {
                        part.delete();
                    }
                } catch (Exception e) {
                    part.delete();
                } finally {
                    synchronized (downloading) {
                        downloading.remove(url);
                    }
                }
            }
        }, "video-cache");
        thread.setDaemon(true);
        thread.start();
    }

    private void download(String url, File part) throws Exception {
        cacheDir.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long expected = connection.getContentLength();
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                }
            }
            if (expected >= 0 && written != expected) {
                throw new IOException("incomplete download of " + url);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
