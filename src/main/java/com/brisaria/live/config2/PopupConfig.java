package com.brisaria.live.config2;

/**
 * State of the VIP popup: the remote switch, when it was shown and whether it was shown (reset at
 * logout).
 */
public class PopupConfig extends BasePreferences {
    private static final PopupConfig INSTANCE = new PopupConfig();

    public static PopupConfig getInstance() {
        return INSTANCE;
    }

    private PopupConfig() {
        super("com.brisaria.live.POPUP_CONFIG");
    }

    public void setVipPopupShow(long show) {
        putLong("vip_popup_show", show);
    }

    public void setShowTime(long time) {
        putLong("show_time", time);
    }

    public void setShown(boolean shown) {
        putBoolean("shown", shown);
    }
}
