package com.brisaria.live.locale;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Country names for ISO codes, in the app's current language.
 */
public class CountryNameFormatter {
    private static final Set<String> ISO_COUNTRIES = new HashSet<>(Arrays.asList(Locale.getISOCountries()));

    /**
     * "in" or "IN" gives "India" (in English). Anything that is not a two-letter ISO country code
     * gives "", so callers fall back to their own name.
     */
    public static String format(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String code = countryCode.trim().toUpperCase(Locale.US);
        if (!ISO_COUNTRIES.contains(code)) {
            return "";
        }
        return new Locale("", code).getDisplayCountry(Locale.getDefault());
    }
}
