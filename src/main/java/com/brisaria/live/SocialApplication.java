package com.brisaria.live;

import android.app.Application;
import android.content.Context;

import com.brisaria.live.config.RemoteConfigManager;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.zego.helper.ZGBaseHelper;
import com.cloud.im.IMManager;
import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The app's Application: the one app-wide context, the video cache proxy and the start-up of the
 * app-wide services.
 */
public class SocialApplication extends Application {
    private static SocialApplication instance;
    private static HttpProxyCacheServer proxy;

    /**
     * 1 after a new start of the process; Home sets it to 2 once it has handled the restart.
     */
    public static int isAppRestart;

    public static Context getContext() {
        return instance;
    }

    public static SocialApplication get() {
        return instance;
    }

    public static HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(instance);
        }
        return proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isAppRestart = 1;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        IMManager.getInstance().init(this);
        // Remote values land in the settings stores; until then they hold their defaults.
        RemoteConfigManager.getInstance().fetch();
    }

    /**
     * Starts the Zego engine for the logged-in user (a recording start calls it; calls start it themselves).
     */
    public void initZego() {
        ZGBaseHelper.getInstance().initZegoSDK();
    }
}
