/*
 * Exercises the login screen against the stub API. A known device reaches Home with a user and
 * token stored, while new ids and ids of paying seeded users all land in registration. An
 * unexpected login status shows an error toast and stays on the screen, the legal links open the
 * web screen, and deleting the account sends the device back to registration. eachSignInRegisters
 * puts the tested id in the "stubs.signin.id" system property for the duration of its three
 * sign-ins and clears it in finally.
 */
package com.brisaria.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.login.activity.LoginActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** E1 login by device, Google and Facebook and its three answers, E2 the legal links, E3 deleting the account signs out of it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreenTest {

    @Test
    public void anExistingAccountLogsInToHome() throws Exception {
        Activity home = signInWithDevice("seed-user");

        assertEquals(HomeActivity.class, home.getClass());
        // seed-user's account has user id 10001 in the stub, so this shows the right user was
        // stored.
        assertEquals(10001, AppPreferences.getInstance().getUserInfo().getUserId());
        assertFalse(AppPreferences.getInstance().getToken().isEmpty());
    }

    @Test
    public void newGoogleAndFacebookAccountsStartTheRegistration() throws Exception {
        StubServers.api();
        // nanoTime gives an id no seeded user has.
        eachSignInRegisters("social-" + System.nanoTime());
    }

    /** No device, Google or Facebook id reaches a seeded user with VIP, gems or a payment: each starts a registration. */
    @Test
    public void noSignInReachesASeededPayingUser() throws Exception {
        List<String> payers = new ArrayList<>();
        for (JsonObject user : StubServers.api().users()) {
            // A payer is any user with vipStatus 1, more than zero gems, or any "paid" entry at
            // all.
            if (user.get("vipStatus").getAsInt() == 1 || user.get("gems").getAsInt() > 0 || user.has("paid")) {
                payers.add(user.get("openId").getAsString());
            }
        }
        // Keeps the loop below from passing with nothing checked.
        assertFalse(payers.isEmpty());
        for (String openId : payers) {
            eachSignInRegisters(openId);
            // No token is stored, so none of the three sign-ins logged into the paying account.
            assertTrue(AppPreferences.getInstance().getToken().isEmpty());
        }
    }

    /** On a device whose id is id, the device, a Google and a Facebook account of that id each start a registration. */
    private void eachSignInRegisters(String id) throws Exception {
        // Set before the login screen starts, so all three sign-ins below see the same id.
        System.setProperty("stubs.signin.id", id);
        try {
            Activity login = launch(id);
            login.findViewById(R.id.tv_device_btn).performClick();
            next(login, RegisterFirstNameActivity.class);
            // The more button reveals the Google button.
            login.findViewById(R.id.tv_more_btn).performClick();
            login.findViewById(R.id.img_google_btn).performClick();
            // Google sign-in is started for a result. Asserting the same intent on the plain
            // started queue also takes it off that queue.
            Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
            assertEquals(signIn, shadowOf(login).getNextStartedActivity());
            // Returns RESULT_OK with an empty intent as Google's answer, which sends login on to
            // registration.
            shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());
            next(login, RegisterFirstNameActivity.class);

            login.findViewById(R.id.tv_facebook_btn).performClick();
            next(login, RegisterFirstNameActivity.class);
        } finally {
            // Cleared even when an assertion fails, so the id does not leak into the next test.
            System.clearProperty("stubs.signin.id");
        }
    }

    @Test
    public void aStatusOtherThanLoggedInOrNewShowsTheErrorAndStays() throws Exception {
        StubServers.api();
        // A device id whose login answer is neither logged-in nor new.
        Activity login = launch("entry-closed");
        login.findViewById(R.id.tv_device_btn).performClick();

        waitFor(() -> ShadowToast.getLatestToast() != null, "the error toast");
        // The toast uses a custom view, so its text is read from tv_content inside that view.
        assertEquals(app.getString(R.string.hint_error_network),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        // Nothing was started, so the screen stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(AppPreferences.getInstance().getToken().isEmpty());
    }

    @Test
    public void theLegalLinksOpenTheWebScreen() throws Exception {
        StubServers.api();
        Activity login = launch("device-" + System.nanoTime());
        int[] links = {R.id.tv_terms, R.id.tv_privacy, R.id.tv_policy};
        // titles[i] belongs to links[i]. The third link carries the same privacy-policy title as
        // the second.
        int[] titles = {R.string.service_terms, R.string.privacy_policy, R.string.privacy_policy};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            // Each click's intent is taken off the queue before the next click, so every check
            // sees its own link.
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(app.getString(titles[i]), web.getStringExtra("TITLE"));
        }
    }

    @Test
    public void deletingTheAccountSignsOutAndTheDeviceMustRegisterAgain() throws Exception {
        HomeActivity home = register("Kai");
        // The device id is kept so the same device can sign in again once the account is deleted.
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        home.findViewById(R.id.clMe).performClick();
        home.findViewById(R.id.img_setting).performClick();
        SettingActivity settings = next(home, SettingActivity.class);

        settings.findViewById(R.id.cost_delete_account).performClick();
        // The confirmation is a DialogFragment, found by shown once its view exists.
        DialogFragment dialog = shown(settings);
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        next(settings, LoginActivity.class);

        assertTrue(AppPreferences.getInstance().getToken().isEmpty());
        // The same device now reaches registration, so the account is gone on the server too.
        assertEquals(RegisterFirstNameActivity.class, signInWithDevice(device).getClass());
    }

    private DialogFragment shown(FragmentActivity activity) throws InterruptedException {
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Keeps the last DialogFragment that has a view. Fragments without a view are
                // skipped, and an earlier match is kept.
                dialog[0] = fragment instanceof DialogFragment && fragment.getView() != null ? (DialogFragment) fragment : dialog[0];
            }
            // The wait ends as soon as any dialog with a view has been found.
            return dialog[0] != null;
        }, "a dialog");
        return dialog[0];
    }
}
