package com.brisaria.live.ui.audio.floatview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * Shows and hides the float window of a minimised voice room and handles the overlay permission
 * (request code 99, which HomeActivity and LiveActivity check in onActivityResult).
 */
public class FloatWindowManager {

    public static final int REQUEST_CODE_PERMISSION = 99;

    private static final FloatWindowManager instance = new FloatWindowManager();

    // The activity the bubble goes into when there is no overlay permission.
    private WeakReference<Activity> boundActivity = new WeakReference<>(null);

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public boolean hasFloatingPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Opens the system overlay setting; the answer comes back as request code 99.
     */
    public void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_PERMISSION);
        }
    }

    public void attach(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }

    /**
     * A room is minimised (its bubble may be hidden for a while, e.g. during a call).
     */
    public boolean isFloating() {
        return FloatWindowState.getInstance().isShowing();
    }

    /**
     * Minimises the room the activity shows.
     */
    public void showFloatView(Activity activity) {
        FloatWindowState.getInstance().setShowing(true);
        show(activity);
    }

    /**
     * Shows the bubble of the minimised room again, if there is one.
     */
    public void show(Context context) {
        if (!FloatWindowState.getInstance().isShowing() || !FloatViewInfo.getInstance().isRoomActive()) {
            return;
        }
        if (hasFloatingPermission(context)) {
            AudioFloatWindow.getInstance().show(context);
        } else if (boundActivity.get() != null) {
            AudioFloatWindow.getInstance().showIn(boundActivity.get());
        }
    }

    /**
     * After the room screen closed without overlay permission: the bubble goes into this
     * activity.
     */
    public void refreshWindow(Activity activity) {
        attach(activity);
        if (!FloatViewInfo.getInstance().isRoomActive()) {
            return;
        }
        FloatWindowState.getInstance().setShowing(true);
        show(activity);
    }

    /**
     * Hides the bubble for now; the room stays minimised.
     */
    public void hide() {
        AudioFloatWindow.getInstance().hide();
    }

    /**
     * The room screen is open again: no bubble, nothing minimised.
     */
    public void hideFloatView() {
        AudioFloatWindow.getInstance().hide();
        FloatWindowState.getInstance().setShowing(false);
    }
}
