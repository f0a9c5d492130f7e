package com.brisaria.live.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AppUtils {

    /**
     * Compares dotted versions part by part as numbers: positive when v1 is newer, negative when
     * older, 0 when equal. "1.10" is newer than "1.9"; missing parts count as 0, so "1.2" equals
     * "1.2.0". Non-digits in a part are ignored.
     */
    public static int compareVersion(String v1, String v2) {
        String[] parts1 = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] parts2 = v2 == null ? new String[0] : v2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long n1 = i < parts1.length ? parsePart(parts1[i]) : 0;
            long n2 = i < parts2.length ? parsePart(parts2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parsePart(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Opens the url (a web page or a market:// link) in the app that handles it. An empty url or
     * one nothing can open does nothing.
     */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
