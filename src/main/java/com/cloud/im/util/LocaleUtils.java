/*
 * Returns the default locale's language code, e.g. "en", read per call.
 */
package com.cloud.im.util;

import java.util.Locale;

/**
 * The device's language.
 */
public class LocaleUtils {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
