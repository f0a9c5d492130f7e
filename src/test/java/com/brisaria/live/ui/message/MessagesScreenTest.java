package com.brisaria.live.ui.message;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;

/** Walks to the Me tab's settings and the Message tab's pages. */
public abstract class MessagesScreenTest extends ScreenTest {

    /** The Me tab's settings button opens the settings screen. */
    protected SettingActivity openSettings(HomeActivity home) throws Exception {
        home.findViewById(R.id.clMe).performClick();
        waitFor(() -> home.findViewById(R.id.img_setting) != null && home.findViewById(R.id.img_setting).isShown(), "the Me tab");
        home.findViewById(R.id.img_setting).performClick();
        return next(home, SettingActivity.class);
    }

    /** Clicks the view of id in the dialog the screen shows. */
    protected static void clickInDialog(FragmentActivity screen, int id) throws Exception {
        View[] button = {null};
        waitFor(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null && fragment.getView().findViewById(id) != null) {
                    button[0] = fragment.getView().findViewById(id);
                }
            }
            return button[0] != null;
        }, "the dialog");
        button[0].performClick();
    }

}
