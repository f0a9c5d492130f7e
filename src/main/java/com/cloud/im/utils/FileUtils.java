package com.cloud.im.utils;

import java.io.File;

/**
 * File helpers of the IM library.
 */
public class FileUtils {

    /**
     * Deletes a file, or a folder with everything in it. Null or missing is a no-op.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
