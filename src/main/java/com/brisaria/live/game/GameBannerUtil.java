package com.brisaria.live.game;

import com.brisaria.live.config2.AppPreferences;

import android.text.TextUtils;

/**
 * Whether the game banner is on: the server config names a game page.
 */
public final class GameBannerUtil {

    private GameBannerUtil() {
    }

    public static boolean isShown() {
        return !TextUtils.isEmpty(AppPreferences.getInstance().getConfigInfo().getGameUrl());
    }
}
