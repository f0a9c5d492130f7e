package com.brisaria.live.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain system toasts, made on the application context so they outlive the screen that shows
 * them. A new toast cancels the previous one, so quick repeats do not queue up.
 */
public class ToastUtils {
    private static Toast lastToast;

    public static Toast makeText(Context context, String text, int duration) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context.getApplicationContext(), text, duration);
        return lastToast;
    }
}
