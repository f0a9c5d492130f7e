package com.cloud.im.util;

/**
 * File names of downloaded resources.
 */
public class ResourceNames {

    /**
     * The last path segment of a URL, without query or fragment; "" for null.
     * e.g. "https://cdn.x/gift/rose.svga?v=2" -> "rose.svga".
     */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
