package com.brisaria.live;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: the one app-wide context.
 */
public class SocialApplication extends Application {
    private static SocialApplication instance;

    public static Context getContext() {
        return instance;
    }

    public static SocialApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
