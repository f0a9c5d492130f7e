/*
 * Has a stub IM peer send to the signed-in user and checks Home's response to each message. A call
 * opens LiveActivity as a passive call; a text shows the message toast and plays a sound that
 * muting stops; a global gift shows a banner and no toast. It also checks that a purchase's pay
 * notify is deleted exactly once, even after Home reopens. The static online helper is shared with
 * HomeNotifyTest. soundPool reaches Home's private SoundPool through reflection.
 */
package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Vibrator;
import android.widget.TextView;

import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.message.gift.GlobalGiftView;
import com.brisaria.live.ui.subscription.BillingManager;
import com.brisaria.live.widget.SoundPoolManager;
import com.brisaria.live.zego.ui.LiveActivity;
import com.brisaria.live.zego.ui.VoiceCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;

import server.ApiServer;

/** H3: what another user sends over IM reaches Home: a call opens its call screen, a message a toast and the message sound. */
@RunWith(RobolectricTestRunner.class)
public class HomeImTest extends ScreenTest {

    private Intent started(HomeActivity home, Class<?> type) throws InterruptedException {
        Intent[] intent = new Intent[1];
        // Unlike HomeCallTest.started, this helper expects every started intent to have a
        // component.
        waitFor(() -> (intent[0] = shadowOf(home).getNextStartedActivity()) != null
                && intent[0].getComponent().getClassName().equals(type.getName()), type.getSimpleName());
        return intent[0];
    }

    @Test
    public void anIncomingCallOpensTheCallScreen() throws Exception {
        HomeActivity home = (HomeActivity) signInWithDevice("seed-user");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        waitFor(() -> online(me), "the IM login");
        // Each test's peer id starts from its own base, and the clock's last three digits vary it
        // from run to run.
        try (ImPeer peer = new ImPeer(900000 + System.nanoTime() % 1000, "Caller")) {
            peer.call(me, 1);
            Intent video = started(home, LiveActivity.class);
            // An incoming call opens LiveActivity as passive and not live, the opposite of the
            // caller's own video call in HomeCallTest.
            assertTrue(video.getBooleanExtra("IS_PASSIVE", false));
            assertFalse(video.getBooleanExtra("IS_LIVE", true));

            peer.hangUp(me);
        }
    }

    @Test
    public void aMessageShowsAToastAndPlaysTheSoundUnlessMuted() throws Exception {
        HomeActivity home = (HomeActivity) signInWithDevice("seed-user");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // Sound is switched on before the first message, so the sound assertion that follows
        // depends on this test alone.
        AppPreferences.getInstance().setSoundOff(false);
        AppPreferences.getInstance().setVibrate(false);
        waitFor(() -> online(me), "the IM login");
        try (ImPeer peer = new ImPeer(910000 + System.nanoTime() % 1000, "Writer")) {
            peer.text(me, "hello there");
            // endsWith allows text before the message in the toast's content view.
            waitFor(() -> home.findViewById(R.id.tv_content) != null
                    && ((TextView) home.findViewById(R.id.tv_content)).getText().toString().endsWith("hello there"), "the message toast");
            SoundPool pool = soundPool(home);
            assertTrue(shadowOf(pool).wasResourcePlayed(2131755027));
            assertTrue(shadowOf((Vibrator) home.getSystemService(Vibrator.class)).isVibrating());

            // Clearing the played record makes the assertion after muting see only what the second
            // message played.
            shadowOf(pool).clearPlayed();
            AppPreferences.getInstance().setSoundOff(true);
            peer.text(me, "quietly");
            waitFor(() -> ((TextView) home.findViewById(R.id.tv_content)).getText().toString().endsWith("quietly"), "the second toast");
            assertFalse(shadowOf(pool).wasResourcePlayed(2131755027));
        } finally {
            // Restores the two preferences this test changed, even when an assertion fails.
            AppPreferences.getInstance().setSoundOff(false);
            AppPreferences.getInstance().setVibrate(false);
        }
    }

    @Test
    public void aGiftToEveryoneIsATopBannerAndNoMessageToast() throws Exception {
        HomeActivity home = (HomeActivity) signInWithDevice("seed-user");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        waitFor(() -> online(me), "the IM login");
        try (ImPeer peer = new ImPeer(960000 + System.nanoTime() % 1000, "Patron")) {
            // The last argument is a raw JSON fragment that begins with a comma. Its extensionData
            // is itself a JSON string that holds isGlobal true.
            peer.message(me, 5, "sent a rose to everyone", ",\"extensionData\":\"{\\\"isGlobal\\\":true}\"");
            waitFor(() -> home.findViewById(android.R.id.content).findViewWithTag(GlobalGiftView.class) != null, "the gift banner");
        }
        // Checked after the peer has closed; the gift must not have produced the message toast's
        // content view.
        assertNull(home.findViewById(R.id.tv_content));
    }

    /** H9: a Play purchase's pay notify over IM is reported once and deleted on the server; a reopened Home deletes nothing more. */
    @Test
    public void aPayNotifyIsReportedOnceAndDeleted() throws Exception {
        ApiServer api = StubServers.api();
        HomeActivity home = register("Pia");
        String orderId = "GPA." + System.nanoTime();
        // The purchase's orderId comes from the clock, so its delete path is specific to this run.
        BillingManager.getInstance(home).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"vip_week\",\"purchaseToken\":\"t\"}", "s")));
        String delete = "/api/v1/log/pay_notify/del/order_id/" + orderId;
        // Waits for exactly one delete call. The order is then expected both in the local
        // pay-notify list and gone from the server's list.
        waitFor(() -> api.calls(delete) == 1, "the delete");
        assertTrue(AppPreferences.getInstance().isInPayNotifyList(orderId));
        assertTrue(ApiServiceFactory.getShortTimeoutService().getPayNotify(UUID.randomUUID().toString(), System.currentTimeMillis())
                .blockingFirst().getData().isEmpty());

        // The list count is taken before reopening, so the wait needs a new fetch by the reopened
        // Home. The delete count must still be 1 afterwards.
        int lists = api.calls("/api/v1/log/pay_notify");
        HomeTabsTest.reopen(opened);
        waitFor(() -> api.calls("/api/v1/log/pay_notify") > lists, "the pay notify list");
        waitFor(() -> true, "");
        assertEquals(1, api.calls(delete));
    }

    static boolean online(long uid) {
        try {
            // The IOException becomes an AssertionError so that this check can run inside
            // waitFor's lambda, which cannot throw checked exceptions.
            return StubServers.im().isOnline(uid);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static SoundPool soundPool(HomeActivity home) throws Exception {
        // Reads Home's private mSoundPoolManager field and then its soundPool field. Renaming
        // either field breaks this lookup at run time.
        Field manager = HomeActivity.class.getDeclaredField("mSoundPoolManager");
        manager.setAccessible(true);
        Field pool = SoundPoolManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(manager.get(home));
    }
}
