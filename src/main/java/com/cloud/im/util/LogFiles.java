package com.cloud.im.util;

import com.cloud.im.IMManager;

import java.io.File;
import java.io.IOException;

/**
 * The folder the log upload packs (getLogSourceDir) and the one its zip is built in (getLogDir),
 * both under the app's private storage.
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
     * The folder of log files the upload packs; made if missing.
     */
    public static String getLogSourceDir() {
        File dir = new File(IMManager.getInstance().getContext().getFilesDir(), "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Makes the file if it does not exist yet (its folder exists).
     */
    public static void ensureFile(File file) throws IOException {
        file.createNewFile();
    }
}
