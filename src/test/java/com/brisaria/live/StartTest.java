package com.brisaria.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.login.activity.LoginActivity;
import com.brisaria.live.ui.register.activity.RegisterBirthdayActivity;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.brisaria.live.ui.register.activity.RegisterGenderActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * S1 and the smoke path from the app's own start: the launcher opens login; a device login with
 * a new id goes through the register steps to Home; a relaunch with the stored token opens Home
 * with the tabs of the user's role.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The app's singletons outlive a test: the screens opened here let go of them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void newDeviceRegistersAndTheRelaunchOpensHome() throws Exception {
        StubServers.api();
        StubServers.im();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());

        Activity login = AppLauncher.launch(app, opened);
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.tv_device_btn).performClick();

        Activity name = next(login, RegisterFirstNameActivity.class);
        ((EditText) name.findViewById(R.id.et_name)).setText("Mara");
        name.findViewById(R.id.tv_continue_btn).performClick();
        Activity birthday = next(name, RegisterBirthdayActivity.class);
        birthday.findViewById(R.id.tv_continue_btn).performClick();
        Activity gender = next(birthday, RegisterGenderActivity.class);
        gender.findViewById(R.id.tv_female).performClick();
        gender.findViewById(R.id.tv_continue_btn).performClick();
        Activity photos = next(gender, RegisterPhotosActivity.class);
        photos.findViewById(R.id.tv_skip_btn).performClick();
        next(photos, HomeActivity.class);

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

    /** Waits for the screen that {@code from} starts, checks its type and opens it. */
    private <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                assertEquals(type.getName(), intent.getComponent().getClassName());
                ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
                opened.add(controller);
                return controller.get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen after " + from.getClass().getSimpleName());
    }
}
