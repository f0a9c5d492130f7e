package com.cloud.im.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder into one file.
 */
public class ZipUtils {

    /**
     * Writes every file under srcDir into the zip at zipPath (replacing it), with paths relative
     * to srcDir. An empty folder gives a zip holding only its folder entry.
     */
    public static void compress(String srcDir, String zipPath) throws IOException {
        File src = new File(srcDir);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            out.putNextEntry(new ZipEntry(src.getName() + "/"));
            out.closeEntry();
            add(out, src, src.getName() + "/");
        }
    }

    private static void add(ZipOutputStream out, File dir, String prefix) throws IOException {
        byte[] buffer = new byte[8192];
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                add(out, file, prefix + file.getName() + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(prefix + file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            out.closeEntry();
        }
    }
}
