package com.brisaria.live.utils.app;

/**
 * Whether the app is in front, as seen by ActivityStack's lifecycle callbacks.
 */
public class AppState {

    /**
     * True while at least one of the app's activities is started (visible).
     */
    public static boolean isForeground() {
        return ActivityStack.getInstance().startedCount > 0;
    }
}
