package com.brisaria.live.ui.message;

import android.content.pm.ApplicationInfo;

import com.brisaria.live.SocialApplication;

/**
 * Environment flag handed to the IM client: 0 release, 1 debug (a debuggable build).
 */
public class ImEnvironment {

    public static final int RELEASE = 0;
    public static final int DEBUG = 1;

    private ImEnvironment() {
    }

    public static int getEnvironment() {
        ApplicationInfo info = SocialApplication.getContext().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? DEBUG : RELEASE;
    }
}
