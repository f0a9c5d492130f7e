package com.brisaria.live.widget;

import android.widget.Toast;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.utils.ToastUtils;

/**
 * A short tip at the bottom of the screen (e.g. the music loop mode just chosen).
 */
public class TipToast {

    public static void show(String text) {
        ToastUtils.makeText(SocialApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
