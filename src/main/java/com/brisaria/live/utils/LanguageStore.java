package com.brisaria.live.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brisaria.live.config2.AppPreferences;

import java.util.Locale;

/**
 * The user's language choices: the app language (its index in AppPreferences.LANGUAGE_NAMES and
 * the short code saved with it) and the language messages are translated into.
 */
public class LanguageStore {
    private static final String PREF_NAME = "language_store";
    private static final String KEY_INDEX = "key_language_index";
    private static final String KEY_COUNTRY = "key_language_country";
    private static final String KEY_TRANSLATE = "key_translate_language";

    private static volatile LanguageStore instance;
    private final SharedPreferences preferences;

    private LanguageStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static LanguageStore getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguageStore.class) {
                if (instance == null) {
                    instance = new LanguageStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * The short code saved with the app language ("en", "in", "ar", "id", "tr", "vi", "tw", "pt",
     * "es"); before any choice, the device's language.
     */
    public String getLanguage() {
        String code = preferences.getString(KEY_COUNTRY, "");
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getLanguage();
        }
        return TextUtils.isEmpty(code) ? "en" : code;
    }

    public void saveCountry(String code) {
        preferences.edit().putString(KEY_COUNTRY, code).apply();
    }

    /**
     * The chosen app language's index; before any choice, the entry of LANGUAGE_CODES matching
     * the device locale (language and country, then language alone), else 0 (English).
     */
    public int getSavedIndex() {
        int index = preferences.getInt(KEY_INDEX, -1);
        if (index >= 0 && index < AppPreferences.LANGUAGE_CODES.size()) {
            return index;
        }
        Locale locale = Locale.getDefault();
        index = AppPreferences.LANGUAGE_CODES.indexOf(locale.getLanguage() + "_" + locale.getCountry());
        if (index < 0) {
            index = AppPreferences.LANGUAGE_CODES.indexOf(locale.getLanguage());
        }
        return Math.max(index, 0);
    }

    public void saveIndex(int index) {
        preferences.edit().putInt(KEY_INDEX, index).apply();
    }

    // A language tag such as "en" or "zh-TW"; "" before any choice.
    public String getTranslateLanguage() {
        return preferences.getString(KEY_TRANSLATE, "");
    }

    public void saveTranslateLanguage(String code) {
        preferences.edit().putString(KEY_TRANSLATE, code).apply();
    }
}
