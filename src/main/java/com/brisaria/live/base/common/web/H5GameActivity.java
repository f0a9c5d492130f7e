package com.brisaria.live.base.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * The H5 game the server config names, in the in-app web page. Leaving it reads the profile
 * again, since the game can change the balance.
 */
public class H5GameActivity extends WebViewActivity {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, H5GameActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }
}
