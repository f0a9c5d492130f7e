package com.brisaria.live.zego.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.audio.dialog.KeepCloseDialog;
import com.brisaria.live.ui.audio.dialog.QuickMessageDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.zego.ui.dialog.GiftAnimationDialog;
import com.brisaria.live.zego.ui.dialog.GiftUnRechargeDialog;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.dialog.PayKeepDialog;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.zego.floating.FloatingLiveWindow;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.cloud.im.IMManager;
import com.cloud.im.MediaCallHandler;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Calls from Home (video, voice, live sessions) with a second IM client as the other party; hosts 90001 (free), 10002 and 10004 (paid). */
@RunWith(RobolectricTestRunner.class)
public class LiveCallTest extends ScreenTest {
    private final List<CallPeer> peers = new ArrayList<>();

    /** The call state of the IM singleton outlives a test's screens. */
    @Before
    public void noCallYet() {
        IMMessenger.getInstance().clearCallState();
    }

    @After
    public void closePeers() throws Exception {
        for (CallPeer peer : peers) {
            peer.close();
        }
    }

    CallPeer peer(long uid, String name) throws Exception {
        CallPeer peer = new CallPeer(uid, name);
        peers.add(peer);
        return peer;
    }

    /** A paying user (ScreenTest's) who lets the app use the camera and microphone. */
    @Override
    protected HomeActivity payingUser(String nickname, String... productIds) throws Exception {
        HomeActivity home = super.payingUser(nickname, productIds);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return home;
    }

    static View connected(Activity live, int id) {
        return live.findViewById(R.id.include_connected).findViewById(id);
    }

    /** A video call to the free host 90001: invited over IM, accepted once she publishes, connected. */
    LiveActivity connectedCall(HomeActivity home, CallPeer host) throws Exception {
        ChatTarget target = new ChatTarget();
        target.setUserId(host.uid);
        EventBus.getDefault().post(new CallStartEvent(host.uid, 2, target));
        LiveActivity live = next(home, LiveActivity.class);
        JsonObject invite = host.next("call/invite");
        assertEquals(IMMediaCallType.VIDEO.value(), invite.get("mediaType").getAsInt());
        host.publishThen(invite.get("roomId").getAsString(), "{\"cmd\":\"call\",\"action\":\"accept\",\"to\":" + invite.get("from")
                + ",\"roomId\":\"" + invite.get("roomId").getAsString() + "\",\"mediaType\":" + IMMediaCallType.VIDEO.value() + "}");
        waitFor(() -> live.findViewById(R.id.include_connected).getVisibility() == View.VISIBLE, "the connected call");
        return live;
    }

    /** L1: a call to a free host publishes, invites over IM, plays the host once she accepts, and hangs up. */
    @Test
    public void anOutgoingCallConnectsAndEnds() throws Exception {
        HomeActivity home = payingUser("Lea", "vip_month");
        CallPeer host = peer(90001, "Kai");
        LiveActivity live = connectedCall(home, host);
        assertTrue(IMMessenger.getInstance().isInCall());
        assertTrue(Arrays.asList(ZegoLiveRoom.playingStreamIDs()).contains("90001"));
        // a second call screen opened meanwhile closes at once and leaves this call running
        ChatTarget again = new ChatTarget();
        again.setUserId(host.uid);
        EventBus.getDefault().post(new CallStartEvent(host.uid, 2, again));
        assertTrue(next(home, LiveActivity.class).isFinishing());
        opened.remove(opened.size() - 1).pause().stop().destroy();
        assertTrue(IMMessenger.getInstance().isInCall() && !live.isFinishing());

        connected(live, R.id.img_decline).performClick();
        assertTrue(host.next("call/end").get("duration").getAsLong() >= 0);
        waitFor(live::isFinishing, "the call screen closing");
        assertTrue(!IMMessenger.getInstance().isInCall());
    }

    /** L11: a finished call lets go of IM and Zego, and a call with a host offers to keep in touch with her. */
    @Test
    public void theTeardownReleasesImAndZegoAndOffersToKeepInTouch() throws Exception {
        HomeActivity home = payingUser("Teo", "vip_month");
        int handlers = IMManager.getInstance().getHandlers(MediaCallHandler.class).size();
        CallPeer host = peer(90001, "Kai");
        LiveActivity live = connectedCall(home, host);
        connected(live, R.id.img_decline).performClick();
        host.next("call/end");
        waitFor(live::isFinishing, "the call screen closing");
        destroy(live);

        assertEquals(handlers, IMManager.getInstance().getHandlers(MediaCallHandler.class).size());
        assertTrue(!IMMessenger.getInstance().isInCall());
        assertEquals(0, ZegoLiveRoom.playingStreamIDs().length);
        shown(home, KeepCloseDialog.class);
    }

    /** The host calls the user in a room of her own and publishes first; the call screen opens. */
    LiveActivity incoming(HomeActivity home, CallPeer host, String roomId) throws Exception {
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        ApiServer api = StubServers.api();
        int accounts = api.calls("/api/v1/users/account/info");
        host.publishThen(roomId, "{\"cmd\":\"call\",\"action\":\"invite\",\"to\":" + me + ",\"roomId\":\"" + roomId
                + "\",\"mediaType\":" + IMMediaCallType.VIDEO.value() + "}");
        LiveActivity live = next(home, LiveActivity.class);
        waitFor(() -> live.findViewById(R.id.include_passive_calling).getVisibility() == View.VISIBLE
                && api.calls("/api/v1/users/account/info") > accounts, "the incoming call");
        // the caller's account arrives, the room is logged in and the own stream publishes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return live;
    }

    /** L2: an incoming call is accepted (the caller is played and answered) and the next one declined. */
    @Test
    public void anIncomingCallIsAcceptedAndOneDeclined() throws Exception {
        HomeActivity home = payingUser("Ines", "vip_month");
        CallPeer host = peer(90001, "Kai");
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
        assertTrue("the recharge countdown", beatUntilTheEnd(live, host, "call", me, 110));
        JsonObject end = host.next("call/end");
        assertTrue(end.get("duration").getAsLong() > 100_000);
        waitFor(live::isFinishing, "the call ending");
        assertEquals(0, ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getGems());
    }

    /** A call to a host with a price joins her live session (HomeActivity passes isLive): she publishes and accepts the viewer. */
    LiveActivity liveSession(HomeActivity home, CallPeer host) throws Exception {
        ChatTarget target = new ChatTarget();
        target.setUserId(host.uid);
        EventBus.getDefault().post(new CallStartEvent(host.uid, 2, target));
        LiveActivity live = next(home, LiveActivity.class);
        JsonObject connect = host.next("live/connect");
        host.publishThen(connect.get("streamId").getAsString(), "{\"cmd\":\"live\",\"action\":\"accept\",\"to\":" + connect.get("from")
                + ",\"roomId\":\"" + connect.get("roomId").getAsString() + "\",\"streamId\":" + connect.get("streamId") + "}");
        waitFor(() -> connected(live, R.id.tv_all_time).getVisibility() == View.VISIBLE
                && connected(live, R.id.msg_list).getVisibility() == View.VISIBLE && IMMessenger.getInstance().isInCall(), "the live session");
        return live;
    }

    static <T> T shown(FragmentActivity live, Class<T> type) throws InterruptedException {
        Object[] found = {null};
        waitFor(() -> {
            for (Object fragment : live.getSupportFragmentManager().getFragments()) {
                found[0] = type.isInstance(fragment) ? fragment : found[0];
            }
            return found[0] != null;
        }, type.getSimpleName());
        return type.cast(found[0]);
    }

    /** L4: the viewer joins the host's live session and closes it through the exit dialog. */
    @Test
    public void aPaidCallJoinsTheHostsLiveSession() throws Exception {
        HomeActivity home = payingUser("Vera", "vip_month", "gems_100");
        CallPeer host = peer(10004, "Sofia");
        LiveActivity live = liveSession(home, host);
        connected(live, R.id.img_decline).performClick();
        PublicDialog exit = shown(live, PublicDialog.class);
        exit.getView().findViewById(R.id.tv_cancel).performClick();
        host.next("live/close");
        waitFor(live::isFinishing, "the live screen closing");
    }

    static int diamonds(long uid) throws Exception {
        return StubServers.api().users().stream().filter(u -> u.get("userId").getAsLong() == uid).findFirst().get().get("diamonds").getAsInt();
    }

    /** L10 in a live session: the viewer's beats get the time left (100 gems at 30 a minute buy 200 s); it closes when none is left, and the minutes begun go to the host. */
    @Test
    public void aLiveSessionEndsWhenTheGemsRunOut() throws Exception {
        HomeActivity home = payingUser("Lia", "vip_month", "gems_100");
        CallPeer host = peer(10004, "Sofia");
        int diamonds = diamonds(host.uid);
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        LiveActivity live = liveSession(home, host);
        assertTrue("the recharge countdown", beatUntilTheEnd(live, host, "live", me, 240));
        long duration = host.next("live/close").get("duration").getAsLong();
        assertTrue(duration > 200_000);
        waitFor(live::isFinishing, "the live session ending");
        // the server times the session on its own clock, which the screen's does not move
        int gems = ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getGems();
        assertTrue(gems < 100);
        assertEquals(diamonds + 100 - gems, diamonds(host.uid));
    }

    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static String text(CallPeer from, long to, String text) {
        return "{\"cmd\":\"msg\",\"to\":" + to + ",\"msg\":{\"msgId\":\"" + UUID.randomUUID() + "\",\"msgType\":1,\"content\":\""
                + text + "\",\"timestamp\":" + System.currentTimeMillis() + "}}";
    }

    /** L8: a line typed in the live session reaches the host; hers are translated, one free, then auto-translate is bought. */
    @Test
    public void inCallTextIsSentAndTranslated() throws Exception {
        HomeActivity home = payingUser("Rosa", "vip_month", "gems_100");
        CallPeer host = peer(10004, "Sofia");
        LiveActivity live = liveSession(home, host);
        long me = AppPreferences.getInstance().getUserInfo().getUserId();

        connected(live, R.id.btn_message).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.im_live_edit_input)).setText("Hi Sofia");
        input.findViewById(R.id.im_live_edit_send).performClick();
        assertEquals("Hi Sofia", host.next("msg").getAsJsonObject("msg").get("content").getAsString());

        View list = connected(live, R.id.msg_list);
        host.send(text(host, me, "Ola"));
        waitFor(() -> views(list, R.id.im_msg_translate).size() == 1, "her line");
        views(list, R.id.im_msg_translate).get(0).performClick();
        waitFor(() -> views(list, R.id.im_msg_text_translate).stream().anyMatch(v -> ((TextView) v).getText().toString().equals("hello")), "the translation");

        host.send(text(host, me, "Tudo bem?"));
        waitFor(() -> views(list, R.id.im_msg_translate).size() == 2, "her second line");
        views(list, R.id.im_msg_translate).get(1).performClick();
        PublicDialog buy = shown(live, PublicDialog.class);
        buy.getView().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.buying_auto_translate_success).equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString()), "auto-translate bought");
    }

    /** L9: a gift picked in the call is paid and reaches the host; hers shows as a gift animation. */
    @Test
    public void aGiftIsSentAndReceived() throws Exception {
        HomeActivity home = payingUser("Gala", "vip_month", "gems_100");
        CallPeer host = peer(10004, "Sofia");
        LiveActivity live = liveSession(home, host);
        long me = AppPreferences.getInstance().getUserInfo().getUserId();

        connected(live, R.id.btn_gift).performClick();
        GiftUnRechargeDialog picker = shown(live, GiftUnRechargeDialog.class);
        RecyclerView gifts = picker.getView().findViewById(R.id.rv_gift);
        waitFor(() -> gifts.getAdapter().getItemCount() > 0, "the gifts");
        picker.getView().findViewById(R.id.tv_send).performClick();
        JsonObject gift = host.next("msg").getAsJsonObject("msg");
        assertEquals(4, gift.get("msgType").getAsInt());
        assertEquals(101, JsonParser.parseString(gift.get("extensionData").getAsString()).getAsJsonObject().get("giftId").getAsInt());
        assertEquals(90, ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getGems());

        // the animation stays a second: every dialog the session opens is noted, so a slow check still sees it
        List<Fragment> opened = new ArrayList<>();
        live.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                opened.add(f);
            }
        }, false);
        host.send("{\"cmd\":\"msg\",\"to\":" + me + ",\"msg\":{\"msgId\":\"" + UUID.randomUUID()
                + "\",\"msgType\":4,\"content\":\"\",\"extensionData\":\"{\\\"giftId\\\":102,\\\"image\\\":\\\"\\\",\\\"num\\\":1}\"}}");
        waitFor(() -> opened.stream().anyMatch(GiftAnimationDialog.class::isInstance), "the gift's animation");
    }

    /** L12: a voice call to a free host connects over IM and Zego and hangs up. */
    @Test
    public void aVoiceCallConnectsAndHangsUp() throws Exception {
        HomeActivity home = payingUser("Ada", "vip_month");
        CallPeer host = peer(90001, "Kai");
        ChatTarget target = new ChatTarget();
        target.setUserId(host.uid);
        EventBus.getDefault().post(new CallStartEvent(host.uid, 1, target));
        VoiceCallActivity voice = next(home, VoiceCallActivity.class);

        JsonObject invite = host.next("call/invite");
        assertEquals(IMMediaCallType.VOICE.value(), invite.get("mediaType").getAsInt());
        String roomId = invite.get("roomId").getAsString();
        host.publishThen(roomId, "{\"cmd\":\"call\",\"action\":\"accept\",\"to\":" + invite.get("from")
                + ",\"roomId\":\"" + roomId + "\",\"mediaType\":" + IMMediaCallType.VOICE.value() + "}");
        waitFor(() -> voice.findViewById(R.id.include_calling).getVisibility() == View.INVISIBLE, "the connected voice call");

        voice.findViewById(R.id.img_hang_up).performClick();
        assertEquals(roomId, host.next("call/end").get("roomId").getAsString());
        waitFor(voice::isFinishing, "the voice call closing");
    }

    /** The seed host 90003 signs in and goes live from her plaza's live control. */
    LiveActivity goLive() throws Exception {
        StubServers.api();
        Activity home = signInWithDevice("seed-host-live");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        waitFor(() -> home.findViewById(R.id.rl_quick_live) != null, "the live control");
        home.findViewById(R.id.rl_quick_live).performClick();
        return next(home, LiveActivity.class);
    }

    /** A viewer publishes in the host's room and asks to connect. */
    static void connectViewer(CallPeer viewer, long host, long streamId) {
        viewer.publishThen(String.valueOf(streamId), "{\"cmd\":\"live\",\"action\":\"connect\",\"to\":" + host
                + ",\"roomId\":\"live_" + streamId + "\",\"streamId\":" + streamId + "}");
    }

    /** L5: the host goes live, accepts a viewer (sends him a quick reply), kicks him out and ends the live session. */
    @Test
    public void aHostGoesLiveAcceptsKicksOutAndEnds() throws Exception {
        LiveActivity live = goLive();
        long streamId = live.getIntent().getLongExtra("STREAM_ID", 0);
        CallPeer viewer = peer(10001, "Mia");
        connectViewer(viewer, 90003, streamId);
        assertEquals(streamId, viewer.next("live/accept").get("streamId").getAsLong());
        waitFor(() -> connected(live, R.id.btn_kick_out).getVisibility() == View.VISIBLE, "the viewer connected");

        // L8's quick replies: the host picks one of the first tab
        connected(live, R.id.btn_quick_msg).performClick();
        QuickMessageDialog quick = shown(live, QuickMessageDialog.class);
        View[] reply = {null};
        waitFor(() -> {
            for (View list : views(quick.getView(), R.id.recycler)) {
                RecyclerView replies = (RecyclerView) list;
                for (int i = 0; i < replies.getChildCount(); i++) {
                    TextView content = replies.getChildAt(i).findViewById(R.id.tv_content);
                    reply[0] = content != null && "Hi there!".contentEquals(content.getText()) ? replies.getChildAt(i) : reply[0];
                }
            }
            return reply[0] != null;
        }, "the quick replies");
        reply[0].performClick();
        assertEquals("Hi there!", viewer.next("msg").getAsJsonObject("msg").get("content").getAsString());

        connected(live, R.id.btn_kick_out).performClick();
        viewer.next("live/close");
        waitFor(() -> connected(live, R.id.btn_live_float).getVisibility() == View.VISIBLE, "waiting for the next viewer");

        connected(live, R.id.img_decline).performClick();
        shown(live, PublicDialog.class).getView().findViewById(R.id.tv_cancel).performClick();
        waitFor(live::isFinishing, "the live session ending");
    }

    /** L5, L10: the host's close a few seconds into a live session charges the viewer (Kim, 500 gems) the minute begun at her price (30). */
    @Test
    public void theHostsCloseChargesTheMinuteBegun() throws Exception {
        LiveActivity live = goLive();
        int diamonds = diamonds(90003);
        CallPeer viewer = peer(30003, "Kim");
        connectViewer(viewer, 90003, live.getIntent().getLongExtra("STREAM_ID", 0));
        viewer.next("live/accept");
        waitFor(() -> connected(live, R.id.btn_kick_out).getVisibility() == View.VISIBLE, "the viewer connected");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        connected(live, R.id.btn_kick_out).performClick();
        viewer.next("live/close");
        assertEquals(diamonds + 30, diamonds(90003));
    }

    /** The recording the host's recorder started for the viewer who just connected; it lasts seconds as far as the retriever tells. */
    File recording(List<String> seen, int seconds) throws InterruptedException {
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File[] found = {null};
        waitFor(() -> {
            for (File file : dir.listFiles((d, name) -> name.endsWith(".mp4") && !seen.contains(name))) {
                found[0] = file;
            }
            return found[0] != null;
        }, "a recording");
        seen.add(found[0].getName());
        ShadowMediaMetadataRetriever.addMetadata(found[0].getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return found[0];
    }

    /** L6: the host's session is recorded per viewer; one shorter than the minimum (3 s) is deleted, one that reaches it uploaded and reported. */
    @Test
    public void aRecordingUploadsAndIsReported() throws Exception {
        ApiServer api = StubServers.api();
        int reports = api.calls("/api/v1/anchorRecording/add");
        LiveActivity live = goLive();
        long streamId = live.getIntent().getLongExtra("STREAM_ID", 0);
        List<String> seen = new ArrayList<>();
        CallPeer viewer = peer(10001, "Mia");

        connectViewer(viewer, 90003, streamId);
        viewer.next("live/accept");
        File shortOne = recording(seen, 2);
        connected(live, R.id.btn_kick_out).performClick();
        viewer.next("live/close");
        viewer.zego.logoutRoom();
        waitFor(() -> !shortOne.exists(), "the short recording deleted");

        connectViewer(viewer, 90003, streamId);
        viewer.next("live/accept");
        File longOne = recording(seen, 5);
        connected(live, R.id.btn_kick_out).performClick();
        waitFor(() -> api.calls("/api/v1/anchorRecording/add") == reports + 1 && !longOne.exists(), "the recording uploaded and reported");
    }

    /** A finished screen is destroyed, as the system does soon after. */
    void destroy(Activity activity) {
        for (ActivityController<?> controller : new ArrayList<>(opened)) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                opened.remove(controller);
            }
        }
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** L7: the host's live session floats; the window is dragged and snaps to an edge, a viewer who connects meanwhile is played on return, and the window hangs up. */
    @Test
    public void theFloatingWindowDragsReturnsAndHangsUp() throws Exception {
        LiveActivity live = goLive();
        long streamId = live.getIntent().getLongExtra("STREAM_ID", 0);
        ShadowSettings.setCanDrawOverlays(true);
        FloatingLiveWindow window = FloatingLiveWindow.getInstance();
        // the window is a singleton, maybe built under an earlier test's application: its views are built again under this one
        for (String name : new String[]{"initViews", "bindListeners"}) {
            Method method = FloatingLiveWindow.class.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(window);
        }
        waitFor(() -> connected(live, R.id.btn_live_float).getVisibility() == View.VISIBLE, "the float control");
        connected(live, R.id.btn_live_float).performClick();
        waitFor(() -> window.isAttached() && live.isFinishing(), "the floating window");
        destroy(live);

        Field field = FloatingLiveWindow.class.getDeclaredField("floatView");
        field.setAccessible(true);
        View floatView = (View) field.get(window);
        field = FloatingLiveWindow.class.getDeclaredField("layoutParams");
        field.setAccessible(true);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) field.get(window);
        View card = floatView.findViewById(R.id.Cv_root);
        // held by its middle, away from the open and hang-up icons, and dragged near the top left corner
        touch(card, MotionEvent.ACTION_DOWN, params.width / 2, params.height / 2);
        touch(card, MotionEvent.ACTION_MOVE, params.width / 2 + 14, params.height / 2 + 20);
        touch(card, MotionEvent.ACTION_UP, params.width / 2 + 14, params.height / 2 + 20);
        // the snap animates on the wall clock
        waitFor(() -> params.x == ScreenUtils.dp2px(15) && params.y == ScreenUtils.dp2px(15), "the window snapped to the top left");

        CallPeer viewer = peer(10001, "Mia");
        connectViewer(viewer, 90003, streamId);
        LiveActivity back = next(live, LiveActivity.class);
        assertEquals(streamId, viewer.next("live/accept").get("streamId").getAsLong());
        waitFor(() -> !window.isAttached(), "the window closed on return");
        waitFor(() -> connected(back, R.id.btn_kick_out).getVisibility() == View.VISIBLE, "the viewer on return");
        connected(back, R.id.btn_kick_out).performClick();
        viewer.next("live/close");

        waitFor(() -> connected(back, R.id.btn_live_float).getVisibility() == View.VISIBLE, "the float control again");
        connected(back, R.id.btn_live_float).performClick();
        waitFor(window::isAttached, "the floating window again");
        destroy(back);
        FragmentActivity top = (FragmentActivity) ActivityStack.getInstance().getTopActivity();
        floatView.findViewById(R.id.Iv_hang_up).performClick();
        TextView ok = shown(top, PublicDialog.class).getView().findViewById(R.id.tv_cancel);
        assertEquals(app.getString(R.string.ok), ok.getText().toString());
        ok.performClick();
        waitFor(() -> !window.isAttached(), "the floating window hung up");
    }

    /** L3: a user without VIP accepts a host's call; her preview video plays and then the subscription prompt opens. */
    @Test
    public void thePaywallPreviewLeadsToTheSubscription() throws Exception {
        StubServers.api();
        HomeActivity home = register("Pia");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the preview video of host 90002 plays for 5 s
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/preview/90002.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        CallPeer host = peer(90002, "Zoe");
        LiveActivity live = incoming(home, host, "room-" + System.nanoTime());
        live.findViewById(R.id.include_passive_calling).findViewById(R.id.img_accept).performClick();
        waitFor(() -> live.findViewById(R.id.video_view).getVisibility() == View.VISIBLE, "the preview video");
        next(live, SubscriptionActivity.class);
    }

    /** L10's prompts: a VIP whose gems don't cover the host's price is sent to the pay screen on accepting; closing it without gems ends the call. */
    @Test
    public void closingThePayPromptWithoutGemsEndsTheCall() throws Exception {
        HomeActivity home = payingUser("Uma", "vip_month");
        CallPeer host = peer(10002, "Lina");
        LiveActivity live = incoming(home, host, "room-" + System.nanoTime());
        live.findViewById(R.id.include_passive_calling).findViewById(R.id.img_accept).performClick();
        PayActivity pay = next(live, PayActivity.class);
        pay.onBackPressed();
        // the paywall asks once whether to stay
        shown(pay, PayKeepDialog.class).getView().findViewById(R.id.tv_leave).performClick();
        host.next("call/cancel");
        waitFor(live::isFinishing, "the call ending");
    }

    /** Runs the screen's clock a second at a time, the host beating (cmd) every 10 s, until it ends or seconds pass; whether the recharge countdown showed. */
    private static boolean beatUntilTheEnd(LiveActivity live, CallPeer host, String cmd, long me, int seconds) throws Exception {
        boolean countdown = false;
        for (int second = 0; second < seconds && !live.isFinishing(); second++) {
            if (second % 10 == 0) {
                host.send("{\"cmd\":\"" + cmd + "\",\"action\":\"heartbeat\",\"to\":" + me + "}");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(30);
            countdown |= connected(live, R.id.cl_recharge).getVisibility() == View.VISIBLE;
        }
        return countdown;
    }
}
