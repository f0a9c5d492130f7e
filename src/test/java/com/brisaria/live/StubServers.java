package com.brisaria.live;

import com.brisaria.live.config2.AppPreferences;

import java.io.IOException;

import server.ApiServer;
import server.ImServer;

/**
 * The stub servers, started once per test JVM: the app builds its HTTP services once per process,
 * so every test talks to the same server. Each call points the app's settings at it again.
 */
public final class StubServers {
    private static ApiServer api;
    private static ImServer im;

    public static ApiServer api() throws IOException {
        if (api == null) {
            api = ApiServer.start();
        }
        AppPreferences.getInstance().setApiUrlValue(api.getUrl());
        AppPreferences.getInstance().setUploadUrl(api.getUrl());
        return api;
    }

    public static ImServer im() throws IOException {
        if (im == null) {
            im = ImServer.start(api());
        }
        AppPreferences.getInstance().setImUrl(im.getUrl());
        return im;
    }
}
