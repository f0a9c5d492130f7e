/*
 * Reads the device's music entries from the media store on a new background thread for each scan,
 * then posts the list back through a handler on the main looper. A shared generation counter ties
 * each scan to its delivery. Both scan and cancelScan advance it, and a posted result reaches its
 * callback only if nothing has advanced it since that scan started.
 */
package com.brisaria.live.ui.anchor.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.brisaria.live.SocialApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the device's songs through the media store, off the main thread; the result comes back
 * on the main thread unless the scan was cancelled.
 */
public class MusicScanner {
    private static volatile MusicScanner instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Bumped by each scan and each cancel; a result is delivered only for the latest scan
    private volatile int generation;

    public interface ScanCallback {
        void onScanned(List<MusicInfo> infos);
    }

    public static MusicScanner getInstance() {
        if (instance == null) {
            synchronized (MusicScanner.class) {
                if (instance == null) {
                    instance = new MusicScanner();
                }
            }
        }
        return instance;
    }

    private MusicScanner() {
    }

    public void scan(ScanCallback callback) {
        // Captures this scan's number. For example, if scans 1 and 2 both finish, only 2 still
        // equals generation, so the result of scan 1 is dropped on the main thread.
        final int scanId = ++generation;
        new Thread(() -> {
            List<MusicInfo> infos = query();
            mainHandler.post(() -> {
                if (scanId == generation && callback != null) {
                    callback.onScanned(infos);
                }
            });
        }, "music-scan").start();
    }

    public void cancelScan() {
        // A scan still in flight now compares unequal, so its result is discarded; its query
        // thread still runs to the end.
        generation++;
    }

    private List<MusicInfo> query() {
        List<MusicInfo> infos = new ArrayList<>();
        ContentResolver resolver = SocialApplication.getContext().getContentResolver();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA};
        // The cursor is closed by try-with-resources, and rows come sorted by title. Only rows
        // whose IS_MUSIC flag is non-zero are returned.
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            if (cursor == null) {
                return infos;
            }
            while (cursor.moveToNext()) {
                // Indexes 0, 1 and 2 follow the order of the columns array: title, artist and file
                // path. The path is what makes two MusicInfo entries equal.
                infos.add(new MusicInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return infos;
    }
}
