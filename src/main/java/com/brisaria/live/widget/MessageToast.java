package com.brisaria.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.brisaria.live.SocialApplication;

/**
 * A short message in the middle of the screen (why a call ended); callable from any thread.
 */
public class MessageToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String message) {
        MAIN.post(() -> {
            Toast toast = Toast.makeText(SocialApplication.getContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
