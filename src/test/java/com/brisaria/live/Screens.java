package com.brisaria.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.register.activity.RegisterBirthdayActivity;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.brisaria.live.ui.register.activity.RegisterGenderActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;

import com.brisaria.live.base.common.util.CheckUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Walks the app's screens as a user would, with the stub servers answering. */
public final class Screens {

    /** Starts the app from its launcher on a device whose id is deviceId and signs in with it. */
    public static Activity signInWithDevice(Application app, String deviceId, List<ActivityController<?>> opened) throws Exception {
        StubServers.im();
        // the app's double-tap guard is static: the last test's taps, on a clock since restarted, are forgotten
        Field lastClick = CheckUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        Activity login = AppLauncher.launch(app, opened);
        login.findViewById(R.id.tv_device_btn).performClick();
        return next(login, Activity.class, opened);
    }

    /** A new device signs in and goes through the register steps up to the photos screen. */
    public static RegisterPhotosActivity registerUntilPhotos(Application app, String nickname, List<ActivityController<?>> opened) throws Exception {
        Activity name = signInWithDevice(app, "device-" + System.nanoTime(), opened);
        assertEquals(RegisterFirstNameActivity.class, name.getClass());
        ((EditText) name.findViewById(R.id.et_name)).setText(nickname);
        name.findViewById(R.id.tv_continue_btn).performClick();
        Activity birthday = next(name, RegisterBirthdayActivity.class, opened);
        birthday.findViewById(R.id.tv_continue_btn).performClick();
        Activity gender = next(birthday, RegisterGenderActivity.class, opened);
        gender.findViewById(R.id.tv_female).performClick();
        gender.findViewById(R.id.tv_continue_btn).performClick();
        return next(gender, RegisterPhotosActivity.class, opened);
    }

    /** A new user, registered without photos, on Home. */
    public static HomeActivity register(Application app, String nickname, List<ActivityController<?>> opened) throws Exception {
        Activity photos = registerUntilPhotos(app, nickname, opened);
        photos.findViewById(R.id.tv_skip_btn).performClick();
        return next(photos, HomeActivity.class, opened);
    }

    /** Waits for the screen that from starts, checks its type and opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> type, List<ActivityController<?>> opened) throws InterruptedException {
        Intent[] started = new Intent[1];
        // screens of another type that the app opens meanwhile (offers, prompts) are passed by
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && (type == Activity.class || type.getName().equals(started[0].getComponent().getClassName())),
                type.getSimpleName() + " after " + from.getClass().getSimpleName());
        Class<? extends Activity> opens;
        try {
            opens = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(opens, started[0]).setup();
        opened.add(controller);
        return type.cast(controller.get());
    }

    /** Runs the main looper (its clock moving on) until condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }

    private Screens() {
    }
}
