package com.brisaria.live.widget;

import android.widget.Toast;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.utils.ToastUtils;

/**
 * The "press back again to exit" hint (ToastUtils replaces a hint still showing).
 */
public class ExitToast {

    private ExitToast() {
    }

    public static void show(String text) {
        ToastUtils.makeText(SocialApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
