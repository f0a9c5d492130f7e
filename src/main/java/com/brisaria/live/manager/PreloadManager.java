package com.brisaria.live.manager;

import android.text.TextUtils;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;
import com.cloud.im.http.model.IMGiftBean;

import java.io.File;

/**
 * Preloads the gift animations once the user holds enough gems to send gifts (the
 * gl_preload_gift_res_balance setting), so a gift plays at once in a call or room.
 */
public class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();
    private static final String EFFECT_DIR = "gift_effect";

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    public void preload() {
        if (AppPreferences.getInstance().getUserInfo().getGems() < AppPreferences.getInstance().getPreloadGiftResBalance()) {
            return;
        }
        for (IMGiftBean gift : ResourceLoader.getInstance().getGifts()) {
            if (TextUtils.isEmpty(gift.effect)) {
                continue;
            }
            File file = getEffectFile(gift);
            if (!file.exists()) {
                VideoPreloader.getInstance().download(gift.effect, file.getAbsolutePath());
            }
        }
    }

    // where the animation of this gift is kept
    private static File getEffectFile(IMGiftBean gift) {
        File dir = new File(SocialApplication.getContext().getCacheDir(), EFFECT_DIR);
        return new File(dir, gift.giftId + ".svga");
    }
}
