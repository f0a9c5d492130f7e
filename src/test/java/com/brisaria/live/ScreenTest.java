package com.brisaria.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.register.activity.RegisterBirthdayActivity;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.brisaria.live.ui.register.activity.RegisterGenderActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.subscription.BillingManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A test that walks the app's screens as a user would, with the stub servers answering. */
public abstract class ScreenTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    /** The app's singletons outlive a test: the screens opened here let go of them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the app from its launcher on a device whose id is deviceId and signs in with it. */
    protected Activity signInWithDevice(String deviceId) throws Exception {
        Activity login = launch(deviceId);
        login.findViewById(R.id.tv_device_btn).performClick();
        return next(login, Activity.class);
    }

    /** Starts the app from its launcher on a device whose id is deviceId. */
    protected Activity launch(String deviceId) throws Exception {
        StubServers.im();
        // the app's double-tap guard is static: the last test's taps, on a clock since restarted, are forgotten
        Field lastClick = CheckUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        return AppLauncher.launch(app, opened);
    }

    /** A new device signs in and goes through the register steps up to the photos screen. */
    protected RegisterPhotosActivity registerUntilPhotos(String nickname) throws Exception {
        Activity name = signInWithDevice("device-" + System.nanoTime());
        assertEquals(RegisterFirstNameActivity.class, name.getClass());
        ((EditText) name.findViewById(R.id.et_name)).setText(nickname);
        name.findViewById(R.id.tv_continue_btn).performClick();
        Activity birthday = next(name, RegisterBirthdayActivity.class);
        birthday.findViewById(R.id.tv_continue_btn).performClick();
        Activity gender = next(birthday, RegisterGenderActivity.class);
        gender.findViewById(R.id.tv_female).performClick();
        gender.findViewById(R.id.tv_continue_btn).performClick();
        return next(gender, RegisterPhotosActivity.class);
    }

    /** A new user, registered without photos, on Home. */
    protected HomeActivity register(String nickname) throws Exception {
        Activity photos = registerUntilPhotos(nickname);
        photos.findViewById(R.id.tv_skip_btn).performClick();
        return next(photos, HomeActivity.class);
    }

    /** A new user on Home who bought what the products give (pay). */
    protected HomeActivity payingUser(String nickname, String... productIds) throws Exception {
        HomeActivity home = register(nickname);
        pay(home, productIds);
        return home;
    }

    /**
     * The user on home buys what the products give, the store paying as only a test may. The order's
     * answer and its pay notify each reload the user: both come before the next purchase, so an older
     * user-info answer does not land last.
     */
    protected static void pay(Activity home, String... productIds) throws Exception {
        BillingManager billing = BillingManager.getInstance(home);
        for (String productId : productIds) {
            boolean vip = productId.startsWith("vip");
            int gems = AppPreferences.getInstance().getUserInfo().getGems();
            billing.launchBillingFlow(home, new SkuDetails("{\"productId\":\"" + productId + "\",\"type\":\"" + (vip ? "subs" : "inapp") + "\"}"), null);
            String orderId = "GPA." + System.nanoTime();
            Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"t\"}", "signature");
            billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                    Collections.singletonList(purchase));
            waitFor(() -> AppPreferences.getInstance().isInPayNotifyList(orderId) && (vip ? AppPreferences.getInstance().getUserInfo().getVipStatus() == 1
                    : AppPreferences.getInstance().getUserInfo().getGems() > gems), productId + " credited");
        }
    }

    /** Waits for the screen of type that from starts and opens it. */
    protected <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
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
    protected static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException notYet) {
                // a view or adapter the condition reads is not there yet
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }
}
