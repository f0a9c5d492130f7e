package com.cloud.im.utils;

import java.util.UUID;

/**
 * Unique ids for messages and files.
 */
public class IdUtils {

    /**
     * A random UUID without dashes (32 hex characters).
     */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
