package com.brisaria.live.utils.messenger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a Messenger link (m.me/...): in the Messenger app when it is installed, else in whatever
 * handles the link (the browser).
 */
public class MessengerLauncher {

    private static final String MESSENGER_PACKAGE = "com.facebook.orca";
    private static final MessengerLauncher INSTANCE = new MessengerLauncher();

    public static MessengerLauncher getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent messenger = new Intent(intent).setPackage(MESSENGER_PACKAGE);
        try {
            if (messenger.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(messenger);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
