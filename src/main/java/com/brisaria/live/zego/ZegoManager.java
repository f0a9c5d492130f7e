package com.brisaria.live.zego;

import com.brisaria.live.zego.helper.ZGBaseHelper;

/**
 * What the Zego engine offers this device.
 */
public class ZegoManager {

    /** Camera settings (beauty) are offered once the engine has started. */
    public static boolean isEnabled() {
        return ZGBaseHelper.getInstance().getState() == ZGBaseHelper.ZGBaseState.InitSuccessState;
    }
}
