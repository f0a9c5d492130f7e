package com.brisaria.live.zego.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.subscription.BillingManager;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** 1:1 video calls from Home with a second IM client as the other party (hosts 10101, free, and 10002, 60 gems a minute). */
@RunWith(RobolectricTestRunner.class)
public class LiveCallTest extends ScreenTest {
    private final List<CallPeer> peers = new ArrayList<>();

    @After
    public void closePeers() {
        for (CallPeer peer : peers) {
            peer.close();
        }
    }

    CallPeer peer(long uid, String name) throws Exception {
        CallPeer peer = new CallPeer(uid, name);
        peers.add(peer);
        return peer;
    }

    /** A new user on Home who bought what the products give, the store paying as only a test may. */
    HomeActivity payingUser(String nickname, String... productIds) throws Exception {
        StubServers.api();
        HomeActivity home = register(nickname);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        BillingManager billing = BillingManager.getInstance(home);
        for (String productId : productIds) {
            boolean vip = productId.startsWith("vip");
            int gems = AppPreferences.getInstance().getUserInfo().getGems();
            billing.launchBillingFlow(home, new SkuDetails("{\"productId\":\"" + productId + "\",\"type\":\"" + (vip ? "subs" : "inapp") + "\"}"), null);
            Purchase purchase = new Purchase("{\"orderId\":\"GPA." + System.nanoTime() + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"t\"}", "signature");
            billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                    Collections.singletonList(purchase));
            waitFor(() -> vip ? AppPreferences.getInstance().getUserInfo().getVipStatus() == 1
                    : AppPreferences.getInstance().getUserInfo().getGems() > gems, productId + " credited");
        }
        return home;
    }

    static View connected(Activity live, int id) {
        return live.findViewById(R.id.include_connected).findViewById(id);
    }

    /** L1: a call to a free host publishes, invites over IM, plays the host once she accepts, and hangs up. */
    @Test
    public void anOutgoingCallConnectsAndEnds() throws Exception {
        HomeActivity home = payingUser("Lea", "vip_month");
        CallPeer host = peer(10101, "Kai");
        ChatTarget target = new ChatTarget();
        target.setUserId(host.uid);
        EventBus.getDefault().post(new CallStartEvent(host.uid, 2, target));
        LiveActivity live = next(home, LiveActivity.class);

        JsonObject invite = host.next("call/invite");
        assertEquals(IMMediaCallType.VIDEO.value(), invite.get("mediaType").getAsInt());
        host.publishThen(invite.get("roomId").getAsString(), "{\"cmd\":\"call\",\"action\":\"accept\",\"to\":" + invite.get("from")
                + ",\"roomId\":\"" + invite.get("roomId").getAsString() + "\",\"mediaType\":" + IMMediaCallType.VIDEO.value() + "}");
        waitFor(() -> live.findViewById(R.id.include_connected).getVisibility() == View.VISIBLE, "the connected call");
        assertTrue(IMMessenger.getInstance().isInCall());

        connected(live, R.id.img_decline).performClick();
        assertEquals(invite.get("roomId").getAsString(), host.next("call/end").get("roomId").getAsString());
        waitFor(live::isFinishing, "the call screen closing");
        assertTrue(!IMMessenger.getInstance().isInCall());
    }

    /** The host calls the user in a room of her own and publishes first; the call screen opens. */
    LiveActivity incoming(HomeActivity home, CallPeer host, String roomId) throws Exception {
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        host.publishThen(roomId, "{\"cmd\":\"call\",\"action\":\"invite\",\"to\":" + me + ",\"roomId\":\"" + roomId
                + "\",\"mediaType\":" + IMMediaCallType.VIDEO.value() + "}");
        LiveActivity live = next(home, LiveActivity.class);
        waitFor(() -> live.findViewById(R.id.include_passive_calling).getVisibility() == View.VISIBLE, "the incoming call");
        return live;
    }

    /** L2: an incoming call is accepted (the caller is played and answered) and the next one declined. */
    @Test
    public void anIncomingCallIsAcceptedAndOneDeclined() throws Exception {
        HomeActivity home = payingUser("Ines", "vip_month");
        CallPeer host = peer(10101, "Kai");
        String roomId = "room-" + System.nanoTime();
        LiveActivity live = incoming(home, host, roomId);
        live.findViewById(R.id.include_passive_calling).findViewById(R.id.img_accept).performClick();
        assertEquals(roomId, host.next("call/accept").get("roomId").getAsString());
        waitFor(() -> live.findViewById(R.id.include_connected).getVisibility() == View.VISIBLE, "the connected call");
        host.send("{\"cmd\":\"call\",\"action\":\"end\",\"to\":" + AppPreferences.getInstance().getUserInfo().getUserId()
                + ",\"roomId\":\"" + roomId + "\",\"duration\":3000}");
        waitFor(live::isFinishing, "the call screen closing on the host's end");
        host.zego.logoutRoom();

        String second = "room-" + System.nanoTime();
        LiveActivity declined = incoming(home, host, second);
        declined.findViewById(R.id.include_passive_calling).findViewById(R.id.img_hang).performClick();
        assertEquals(second, host.next("call/decline").get("roomId").getAsString());
        waitFor(declined::isFinishing, "the declined call closing");
    }

    /** L10: a paid call lasts what the gems buy at the host's price; the countdown shows, the call ends and is charged. */
    @Test
    public void theTimeRunsOutOnTheBalance() throws Exception {
        HomeActivity home = payingUser("Tia", "vip_month", "gems_100");
        CallPeer host = peer(10002, "Lina");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        String roomId = "room-" + System.nanoTime();
        LiveActivity live = incoming(home, host, roomId);
        live.findViewById(R.id.include_passive_calling).findViewById(R.id.img_accept).performClick();
        host.next("call/accept");
        waitFor(() -> live.findViewById(R.id.include_connected).getVisibility() == View.VISIBLE, "the connected call");

        // 100 gems at 60 a minute buy 100 s; the host's client beats every 10 s meanwhile
        boolean countdown = false;
        for (int second = 0; second < 110 && !live.isFinishing(); second++) {
            if (second % 10 == 0) {
                host.send("{\"cmd\":\"call\",\"action\":\"heartbeat\",\"to\":" + me + "}");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(30);
            countdown |= connected(live, R.id.cl_recharge).getVisibility() == View.VISIBLE;
        }
        assertTrue("the recharge countdown", countdown);
        JsonObject end = host.next("call/end");
        assertTrue(end.get("duration").getAsLong() > 100_000);
        waitFor(live::isFinishing, "the call ending");
        assertEquals(0, ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getGems());
    }
}
