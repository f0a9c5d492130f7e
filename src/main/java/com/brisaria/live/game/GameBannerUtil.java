package com.brisaria.live.game;

import com.brisaria.live.api.model.AppSettings;
import com.brisaria.live.config2.AppPreferences;

import android.text.TextUtils;

/**
 * Whether the game banner is on: the server config names a game page.
 */
public final class GameBannerUtil {

    private GameBannerUtil() {
    }

    public static boolean isShown() {
        AppSettings settings = AppPreferences.getInstance().getConfigInfo();
        return settings != null && !TextUtils.isEmpty(settings.getGameUrl());
    }
}
