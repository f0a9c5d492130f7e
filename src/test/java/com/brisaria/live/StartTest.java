package com.brisaria.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * S1 and the smoke path from the app's own start: the launcher opens login; a device login with
 * a new id goes through the register steps to Home; a relaunch with the stored token opens Home
 * with the tabs of the user's role.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTest {

    @Test
    public void newDeviceRegistersAndTheRelaunchOpensHome() throws Exception {
        StubServers.api();
        Activity login = AppLauncher.launch(app, opened);
        assertTrue(login instanceof LoginActivity);

        // device login with a new id (status 2000), then name, birthday, gender, photos (skipped)
        register("Mara");

        assertFalse(AppPreferences.getInstance().getToken().isEmpty());
        assertEquals("Mara", AppPreferences.getInstance().getUserInfo().getNickname());

        Activity home = AppLauncher.launch(app, opened);
        assertTrue(home instanceof HomeActivity);
        // A regular user's tabs: home, nearby, messages and me; no anchor, square or audio tabs.
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgHome).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgLocation).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.clMessage).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.clMe).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgSquareN).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgAnchorTask).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.clAudio).getVisibility());
    }
}
