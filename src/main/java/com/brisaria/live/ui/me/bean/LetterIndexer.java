package com.brisaria.live.ui.me.bean;

import android.content.Context;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The side-bar letter a name is filed under: its first letter without accents, upper case, or
 * "#" when it does not start with a Latin letter.
 */
public class LetterIndexer {

    public static final String OTHER = "#";

    public LetterIndexer(Context context) {
    }

    public String getIndexLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return OTHER;
        }
        String first = Normalizer.normalize(name.trim().substring(0, 1), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        if (first.isEmpty()) {
            return OTHER;
        }
        char c = first.toUpperCase(Locale.ENGLISH).charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : OTHER;
    }
}
