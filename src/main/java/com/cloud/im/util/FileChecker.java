package com.cloud.im.util;

import android.text.TextUtils;

import com.cloud.im.IMManager;

import java.io.File;

/**
 * Where downloaded gift effects live, and whether a file is there.
 */
public class FileChecker {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The gift effect folder in the app's files dir, ending with "/"; created if missing.
     */
    public static String getGiftDir() {
        File dir = new File(IMManager.getInstance().getContext().getFilesDir(), "gift");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
}
