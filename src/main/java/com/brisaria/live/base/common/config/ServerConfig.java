package com.brisaria.live.base.common.config;

import com.brisaria.live.config2.AppPreferences;

/**
 * Server addresses the IM client connects to.
 */
public class ServerConfig {

    private ServerConfig() {
    }

    // the IM URL setting (the start example and the tests write the loopback IM server here)
    public static String getImHost() {
        return AppPreferences.getInstance().getImUrl();
    }
}
