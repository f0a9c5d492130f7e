package com.brisaria.live.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.brisaria.live.config2.AppPreferences;

import java.util.Locale;

/**
 * Applies and names the app language (AppPreferences.LANGUAGE_NAMES / LANGUAGE_CODES) and the
 * translation language, both kept in LanguageStore.
 */
public class LanguageUtils {

    /**
     * Saves the choice and switches the process locale and the resources of the given and the
     * application context. Screens opened afterwards use the new language.
     */
    public static void setLanguage(Context context, int index) {
        if (index < 0 || index >= AppPreferences.LANGUAGE_CODES.size()) {
            return;
        }
        LanguageStore.getInstance(context).saveIndex(index);
        // "hi_IN" -> language hi, country IN
        String[] parts = AppPreferences.LANGUAGE_CODES.get(index).split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static String getAppLanguageName(Context context) {
        return AppPreferences.LANGUAGE_NAMES.get(LanguageStore.getInstance(context).getSavedIndex());
    }

    /**
     * The language tag messages are translated into; before any choice, the current language.
     * Never null.
     */
    public static String getTranslateLanguageCode(Context context) {
        String code = LanguageStore.getInstance(context).getTranslateLanguage();
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getLanguage();
        }
        return code == null ? "" : code;
    }

    // Named the way the translation picker lists it.
    public static String getTranslateLanguageName(Context context) {
        return Locale.forLanguageTag(getTranslateLanguageCode(context)).getDisplayName();
    }
}
