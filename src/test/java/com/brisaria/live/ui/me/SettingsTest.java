/*
 * Robolectric tests that drive the settings screen reached from the Me tab and check what each
 * control launches or changes: the intent each row starts, the clipboard, the stub API's call
 * counts, the saved token and conversation cache after leaving the account, and the sound and
 * vibration preferences. Each test registers a new user through the inherited helpers and walks to
 * settings with openSettings. Launched screens are read one at a time through started, so each
 * click has to be followed by its read, in that order. Server and IM behaviour comes from the stub
 * servers, and ImPeer acts as the other user where a message is needed.
 */
package com.brisaria.live.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.login.activity.LoginActivity;
import com.brisaria.live.ui.me.activity.LanguageSettingActivity;
import com.brisaria.live.ui.me.activity.MessageOFFNSoundActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.message.MessagesScreenTest;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.brisaria.live.ui.subscription.BillingManager;
import com.cloud.im.cache.ConversationCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;


import java.util.Collections;

import server.ApiServer;

/** M1–M3: the settings rows, leaving the account, and the message switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MessagesScreenTest {

    /**
     * Takes the next intent the screen started from Robolectric's queue, so a call right after a
     * click returns that click's launch. It returns null when nothing was started.
     */
    private static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** M1: each row opens its page, the log goes up, the id is copied; customer service is for accountType 1 only. */
    @Test
    public void eachSettingsRowDoesItsWork() throws Exception {
        // Kept so the upload calls can be counted at the end of the test.
        ApiServer api = StubServers.api();
        SettingActivity settings = openSettings(register("Rowan"));
        // Read as text because the feedback URL and the clipboard both hold the user id as a
        // string.
        String id = String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId());

        // Each click is read back straight away. started consumes one intent, so a skipped read
        // would shift every later assertion by one launch.
        settings.findViewById(R.id.cost_service).performClick();
        assertEquals("http://privacy.liveapp.example/app-terms", started(settings).getStringExtra("URL"));
        settings.findViewById(R.id.cost_privacy_policy).performClick();
        assertEquals("http://privacy.liveapp.example/app-privacy", started(settings).getStringExtra("URL"));
        settings.findViewById(R.id.cost_feedback).performClick();
        Intent feedback = started(settings);
        assertEquals(WebViewActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback form carries the user id as a query value. The trailing & checks that it is
        // a whole parameter and not the prefix of a longer number.
        assertTrue(feedback.getStringExtra("URL").contains("entry.1696159737=" + id + "&"));
        settings.findViewById(R.id.cost_subscriptions).performClick();
        // With no purchase yet, the subscriptions row still opens a store page for the app's
        // package. The sku appended after a purchase is checked in the next test.
        assertTrue(started(settings).getData().toString().contains("package=com.brisaria.live"));
        settings.findViewById(R.id.message_notify).performClick();
        assertEquals(MessageOFFNSoundActivity.class.getName(), started(settings).getComponent().getClassName());
        settings.findViewById(R.id.cost_language).performClick();
        assertEquals(LanguageSettingActivity.class.getName(), started(settings).getComponent().getClassName());

        // The notice row copies the user id to the system clipboard instead of starting a screen.
        settings.findViewById(R.id.cost_notice).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Both rows stay hidden for this newly registered account.
        assertEquals(View.GONE, settings.findViewById(R.id.cost_kefu).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.cost_qucilk_reply).getVisibility());

        // The count is taken before the click, so the wait below passes only on a new upload and
        // not on calls already counted.
        int uploads = api.calls("/api/v1/file/uploadLog");
        settings.findViewById(R.id.cost_log).performClick();
        // The wait needs both the extra server call and the toast, because the upload finishes
        // asynchronously. The toast text is looked up from a string resource by its numeric id.
        waitFor(() -> api.calls("/api/v1/file/uploadLog") > uploads
                && app.getString(2131822216).equals(ShadowToast.getTextOfLatestToast()), "log uploaded");
    }

    /** M1: after a (test-paid) subscription, manage subscription opens the store page of the sku bought. */
    @Test
    public void manageSubscriptionOpensTheBoughtSku() throws Exception {
        HomeActivity home = register("Val");
        BillingManager billing = BillingManager.getInstance(home);
        // The flow is launched before the result is delivered by hand, the same order a real
        // purchase takes. The callback below then reports a successful purchase of the same sku.
        billing.launchBillingFlow(home, new SkuDetails("{\"productId\":\"vip_month\",\"type\":\"subs\"}"), null);
        // The order id includes System.nanoTime, so each call reports a distinct order.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"orderId\":\"GPA." + System.nanoTime()
                        + "\",\"productId\":\"vip_month\",\"purchaseToken\":\"t\"}", "signature")));
        // VIP status is set asynchronously once the order is accepted, so the test polls instead
        // of asserting at once.
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getVipStatus() == 1, "VIP");

        SettingActivity settings = openSettings(home);
        settings.findViewById(R.id.cost_subscriptions).performClick();
        // The store link ends with the sku of the purchase, here vip_month.
        assertTrue(started(settings).getData().toString().endsWith("&sku=vip_month"));
    }

    /** M2: logging out ends at login with no token and none of the account's conversations left. */
    @Test
    public void logoutEndsAtLoginAndForgetsTheConversations() throws Exception {
        // The IM stub is needed because a peer message must reach the app before logout.
        StubServers.im();
        HomeActivity home = register("Lou");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // The peer is closed before logging out. Only the conversation it left in the cache
        // matters afterwards.
        try (ImPeer peer = new ImPeer(30001, "Pat")) {
            peer.message(me, 1, "hi Lou", "");
            waitFor(() -> ConversationCache.getInstance().getConversation(30001) != null, "the conversation");
        }
        SettingActivity settings = openSettings(home);
        // Logout asks for confirmation, and clickInDialog presses the OK button of the dialog this
        // click shows.
        settings.findViewById(R.id.tv_logOutBtn).performClick();
        clickInDialog(settings, R.id.tv_ok);
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        assertEquals("", AppPreferences.getInstance().getToken());
        // Looking up the peer's id returns null once logout has cleared the account's
        // conversations.
        assertNull(ConversationCache.getInstance().getConversation(30001));
    }

    /** M2: deleting the account removes it on the server; the same device has to register again. */
    @Test
    public void deletingTheAccountEndsAtLoginAndTheAccountIsGone() throws Exception {
        SettingActivity settings = openSettings(register("Dee"));
        // The Android id is read before deletion, so the same device identity can try to sign in
        // again afterwards.
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        settings.findViewById(R.id.cost_delete_account).performClick();
        clickInDialog(settings, R.id.tv_ok);
        // The login screen may start only after a server round trip, so the next started intent is
        // polled until it names LoginActivity.
        waitFor(() -> {
            Intent next = started(settings);
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }, "login after delete");
        assertEquals("", AppPreferences.getInstance().getToken());
        // Signing in with the same device lands on the first registration step, which shows the
        // server no longer knows the account.
        assertEquals(RegisterFirstNameActivity.class, signInWithDevice(device).getClass());
    }

    /** M3: muting stops the message sound; the auto reply switch (hosts) is kept by the server. */
    @Test
    public void theSwitchesChangeWhatAMessageDoes() throws Exception {
        StubServers.im();
        HomeActivity home = register("Sam");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        SettingActivity settings = openSettings(home);
        settings.findViewById(R.id.message_notify).performClick();
        // The auto reply row stays hidden for this account.
        MessageOFFNSoundActivity switches = next(settings, MessageOFFNSoundActivity.class);
        assertEquals(View.GONE, switches.findViewById(R.id.message_auto).getVisibility());
        // The shadow of the home screen's sound pool records which sound resources were played.
        ShadowSoundPool sounds = shadowOf(soundPool(home));
        try (ImPeer peer = new ImPeer(30011, "Kim")) {
            // The first click turns sound off, which the preference check confirms.
            switches.findViewById(R.id.switch_btn).performClick();
            assertTrue(AppPreferences.getInstance().isSoundOff());
            peer.message(me, 1, "one", "");
            // Waiting on the unread count shows the message was handled before the sound is
            // checked as not played.
            waitFor(() -> ConversationCache.getInstance().getUnreadCount(30011) == 1, "the first message");
            assertFalse(sounds.wasResourcePlayed(2131755027));

            // A second click turns sound back on, so the next message should play the same
            // resource.
            switches.findViewById(R.id.switch_btn).performClick();
            peer.message(me, 1, "two", "");
            waitFor(() -> sounds.wasResourcePlayed(2131755027), "the message sound");
        }
        // Vibration is toggled after the peer is closed, and only the stored preference is
        // checked.
        switches.findViewById(R.id.switch_btn_vibrate).performClick();
        assertTrue(AppPreferences.getInstance().isVibrate());
    }

    /**
     * Reaches the private sound pool through reflection in two steps: first the home screen's
     * mSoundPoolManager field, then that object's soundPool field. Renaming either field makes
     * this throw NoSuchFieldException.
     */
    private static android.media.SoundPool soundPool(HomeActivity home) throws Exception {
        java.lang.reflect.Field field = HomeActivity.class.getDeclaredField("mSoundPoolManager");
        field.setAccessible(true);
        Object manager = field.get(home);
        java.lang.reflect.Field pool = manager.getClass().getDeclaredField("soundPool");
        pool.setAccessible(true);
        return (android.media.SoundPool) pool.get(manager);
    }
}
