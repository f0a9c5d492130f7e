package com.brisaria.live.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class CountryUtils {

    /**
     * The device's country as an upper-case ISO code: the SIM's, else the network's, else the
     * locale's. "" when none is known.
     */
    public static String getCountryCode(Context context) {
        String code = null;
        if (context != null) {
            TelephonyManager manager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                code = manager.getSimCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = manager.getNetworkCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code == null ? "" : code.toUpperCase(Locale.US);
    }
}
