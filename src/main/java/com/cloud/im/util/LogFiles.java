package com.cloud.im.util;

import com.cloud.im.IMManager;

import java.io.File;
import java.io.IOException;

/**
 * Where the IM library keeps its log files (getLogSourceDir) and where the upload zip is built
 * (getLogDir), both under the app's private storage.
 */
public class LogFiles {

    /**
     * The folder the upload zip goes into, with a trailing separator so a file name can be
     * appended.
     */
    public static String getLogDir() {
        File dir = new File(IMManager.getInstance().getContext().getCacheDir(), "log_upload");
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The folder the log files are written to; made if missing.
     */
    public static String getLogSourceDir() {
        File dir = new File(IMManager.getInstance().getContext().getFilesDir(), "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Makes the file (and its folder) if it does not exist yet.
     */
    public static void ensureFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
    }
}
