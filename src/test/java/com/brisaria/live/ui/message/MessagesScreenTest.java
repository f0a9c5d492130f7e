/*
 * Base class for the settings and Message tab tests that adds navigation and view-reading helpers
 * on top of ScreenTest. Each navigator clicks a bottom tab and polls with waitFor until the
 * fragment or view it needs is shown, then clicks into it, because tab switches and dialogs appear
 * asynchronously. texts flattens a view tree into one '|'-joined string that the subclasses match
 * against.
 */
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
        // The settings button exists only once the Me tab is shown, so the wait checks that it is
        // both found and visible.
        home.findViewById(R.id.clMe).performClick();
        waitFor(() -> home.findViewById(R.id.img_setting) != null && home.findViewById(R.id.img_setting).isShown(), "the Me tab");
        home.findViewById(R.id.img_setting).performClick();
        return next(home, SettingActivity.class);
    }

    /** Clicks the view of id in the dialog the screen shows. */
    protected static void clickInDialog(FragmentActivity screen, int id) throws Exception {
        // A one-element array lets the lambda hand the found view out, since locals used in a
        // lambda must be effectively final.
        View[] button = {null};
        waitFor(() -> {
            // Searches every fragment on each poll. If several dialogs hold the id, the last one
            // in the manager's list wins.
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null && fragment.getView().findViewById(id) != null) {
                    button[0] = fragment.getView().findViewById(id);
                }
            }
            return button[0] != null;
        }, "the dialog");
        button[0].performClick();
    }


    /** The Message tab, on its page (0 chats, 1 likes, 2 rich). */
    protected View openMessages(HomeActivity home, int page) throws Exception {
        home.findViewById(R.id.clMessage).performClick();
        View[] shown = {null};
        waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof com.brisaria.live.ui.home.fragment.MessageFragment && fragment.getView() != null) {
                    shown[0] = fragment.getView();
                }
            }
            return shown[0] != null;
        }, "the Message tab");
        // page indexes the three tab labels, so 2 picks tv_friend, the rich page. A value outside
        // 0 to 2 throws ArrayIndexOutOfBoundsException.
        shown[0].findViewById(new int[]{R.id.tv_chat, R.id.tv_like, R.id.tv_friend}[page]).performClick();
        return shown[0];
    }

    /** Text of every TextView under view. */
    protected static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Hidden TextViews are skipped, so text from other pages or hidden rows stays out of
        // matches. Each shown text gets a trailing '|'.
        if (view instanceof android.widget.TextView && view.isShown()) {
            text.append(((android.widget.TextView) view).getText()).append('|');
        }
        // Children are visited in order, depth first, so the string follows layout order. For
        // example, a row with a name view and then a message view gives name|message|.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
