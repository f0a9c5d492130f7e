package com.brisaria.live.utils.messenger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a Messenger link (m.me/...) in whatever handles it (the Messenger app or the browser).
 */
public class MessengerLauncher {

    private static final MessengerLauncher INSTANCE = new MessengerLauncher();

    public static MessengerLauncher getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
