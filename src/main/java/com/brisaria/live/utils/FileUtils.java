package com.brisaria.live.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brisaria.live.SocialApplication;

import java.io.File;

/**
 * File helpers, and the cache of preloaded call videos (one mp4 per user id).
 */
public class FileUtils {
    private static final String VIDEO_DIR = "video";

    public static long getFileSize(File file) {
        if (file == null || !file.isFile()) {
            return 0;
        }
        return file.length();
    }

    // The part after the last dot of the file name, or "" when it has none.
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1);
    }

    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    // Where the preloaded video of this user is saved; the folder is created on demand.
    public static String getVideoPath(String userId) {
        Context context = SocialApplication.getContext();
        File dir = new File(context.getCacheDir(), VIDEO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, userId + ".mp4").getAbsolutePath();
    }

    // A preloaded video of this user is saved and not empty.
    public static boolean exists(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        File file = new File(getVideoPath(userId));
        return file.isFile() && file.length() > 0;
    }
}
