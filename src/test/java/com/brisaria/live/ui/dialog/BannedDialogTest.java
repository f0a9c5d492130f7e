/*
 * Signs in with a seeded device for each test and waits for Home's ban dialog. It then checks the
 * dialog's countdown area, and checks that both the ok and the close button end at LoginActivity.
 * banDialog is shared by both tests and is the only place that looks the dialog up.
 */
package com.brisaria.live.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E12: a banned account sees the ban on opening Home, counted down unless it is for good, and goes back to login. */
@RunWith(RobolectricTestRunner.class)
public class BannedDialogTest extends ScreenTest {

    @Test
    public void aBannedAccountSeesTheCountdownAndGoesBackToLogin() throws Exception {
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-banned");
        View dialog = banDialog(home);

        // 7 days from now, a moment ago: 06 days and 23 hours left
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_time_item).getVisibility());
        assertEquals("06", ((TextView) dialog.findViewById(R.id.tv_day_text)).getText().toString());
        assertEquals("23", ((TextView) dialog.findViewById(R.id.tv_hour_text)).getText().toString());
        // The timed ban hides the cancel button as well, leaving only ok.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_ok).performClick();
        next(home, LoginActivity.class);
    }

    @Test
    public void aBanForGoodHasNoCountdown() throws Exception {
        FragmentActivity home = (FragmentActivity) signInWithDevice("entry-banned-forever");
        View dialog = banDialog(home);

        // A ban for good hides the whole countdown row.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_time_item).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        next(home, LoginActivity.class);
    }

    private View banDialog(FragmentActivity home) throws InterruptedException {
        View[] dialog = new View[1];
        waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // Keeps the view of the last PublicBannedDialog in the list, and a poll with no
                // match keeps the earlier value. Until the dialog's view exists the result stays
                // null, so the wait goes on.
                dialog[0] = fragment instanceof PublicBannedDialog ? fragment.getView() : dialog[0];
            }
            return dialog[0] != null;
        }, "the ban dialog");
        return dialog[0];
    }
}
