package com.brisaria.live.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisaria.live.SocialApplication;

/**
 * The application's resources, for code that has no context of its own at hand.
 */
public class ResourceUtils {

    public static Context getContext() {
        return SocialApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * The string, formatted with args when there are any.
     */
    public static String getString(int resId, Object... args) {
        if (args == null || args.length == 0) {
            return getResources().getString(resId);
        }
        return getResources().getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Shows the drawable at the end of the text (right in LTR, left in RTL), replacing any
     * other compound drawable.
     */
    public static void setTextDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }
}
