/*
 * Covers the two ways Home ends a session. In one, a banned account's dialog leads to login; in
 * the other, a sign-in from another device leads to login and clears the stored token. The two
 * static helpers are shared with the other Home tests. One waits for a shown dialog of a given
 * DialogFragment type; the other drains started activities until one is LoginActivity.
 */
package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.login.activity.LoginActivity;
import com.brisaria.live.widget.LoginErrorDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** H7 and H15: a banned account and a login from another device each end the session on Home at the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountTest extends ScreenTest {

    /** The shown dialog of type on home, once it is up. */
    static <T extends DialogFragment> Dialog dialog(HomeActivity home, Class<T> type) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable. If several
        // fragments match, the last one in the manager's list wins.
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its Dialog exists, so a dialog fragment that has
                // been added but not yet created is not returned.
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        }, type.getSimpleName());
        return found[0].getDialog();
    }

    static void assertLoginOpens(HomeActivity home) throws InterruptedException {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity takes each intent off Robolectric's queue, so any screens started
        // before the login screen are consumed and dropped while waiting.
        waitFor(() -> (intent[0] = shadowOf(home).getNextStartedActivity()) != null
                && intent[0].getComponent().getClassName().equals(LoginActivity.class.getName()), "the login screen");
    }

    @Test
    public void aBannedUserIsSentToLogin() throws Exception {
        HomeActivity home = (HomeActivity) signInWithDevice("seed-banned");
        Dialog banned = dialog(home, com.brisaria.live.ui.dialog.PublicBannedDialog.class);
        assertTrue(banned.isShowing());
        banned.findViewById(R.id.tv_ok).performClick();
        assertLoginOpens(home);
    }

    @Test
    public void aLoginFromAnotherDeviceLogsThisOneOut() throws Exception {
        StubServers.api();
        HomeActivity home = (HomeActivity) signInWithDevice("seed-user");
        // the same account signs in elsewhere: this device's token is no longer the latest
        assertEquals(200, ApiServiceFactory.getShortTimeoutService()
                .requestLogin("seed-user", 3, UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getStatus());
        // The test relies on this event leading Home, which now holds a token that is no longer
        // the latest, to the LoginErrorDialog it waits for next.
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");

        dialog(home, LoginErrorDialog.class).findViewById(R.id.tv_ok).performClick();
        assertLoginOpens(home);
        // Either a null or an empty token counts as signed out.
        assertTrue(AppPreferences.getInstance().getToken() == null || AppPreferences.getInstance().getToken().isEmpty());
    }
}
