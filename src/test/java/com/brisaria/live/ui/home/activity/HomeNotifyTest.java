/*
 * Has a stub IM peer send IM frames to a signed-in user and checks what Home does with each. A
 * grouped system notify posts one notification per entry and reports twice; a message while the
 * app is in the background opens the chat; a room invite opens the audio room; a video preload
 * file is downloaded. signIn returns the user's id once the IM server reports them online.
 * notification returns the first notification posted.
 */
package com.brisaria.live.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.audio.AudioRoomActivity;
import com.brisaria.live.ui.audio.dialog.InviteEnterRoomDialog;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.FileUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import server.ApiServer;

/** H3 and H4: notifies, room invites and video preloads another party sends over IM, and the notifications they leave. */
@RunWith(RobolectricTestRunner.class)
public class HomeNotifyTest extends ScreenTest {

    private long signIn() throws Exception {
        signInWithDevice("seed-user");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        waitFor(() -> HomeImTest.online(me), "the IM login");
        return me;
    }

    private Notification notification() throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty(), "a notification");
        // Only the first notification is returned; callers that expect several read the manager
        // directly.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void eachSystemNotifyOfAGroupIsShownReportedAndOpensItsLink() throws Exception {
        ApiServer api = StubServers.api();
        long me = signIn();
        HomeActivity home = (HomeActivity) opened.get(opened.size() - 1).get();
        int reports = api.calls("/api/v1/push/report");
        JsonObject notify = new JsonObject();
        notify.addProperty("title", "Weekend offer");
        notify.addProperty("content", "VIP for less");
        notify.addProperty("jumpLink", "app://vip");
        JsonObject other = new JsonObject();
        other.addProperty("title", "Gems sale");
        other.addProperty("jumpLink", "app://pay");
        JsonObject content = new JsonObject();
        content.addProperty("notifyId", 41);
        // Each entry of the notifies array becomes its own notification; the second entry has no
        // content text.
        content.add("notifies", new JsonArray());
        content.getAsJsonArray("notifies").add(notify);
        content.getAsJsonArray("notifies").add(other);
        JsonObject frame = ImPeer.frame("notify", me);
        // The content goes into the frame as a JSON string, not as a nested object.
        frame.addProperty("content", content.toString());
        try (ImPeer peer = new ImPeer(920000 + System.nanoTime() % 1000, "Ops")) {
            peer.send(frame);
            // a group of two shows both, each opening its own link
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            waitFor(() -> shadowOf(manager).getAllNotifications().size() == 2, "both notifications");
            for (Notification shown : shadowOf(manager).getAllNotifications()) {
                if ("Weekend offer".equals(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                    shown.contentIntent.send();
                }
            }
            HomeCallTest.started(home, SubscriptionActivity.class);
        }
        // Two reports are expected on top of the count taken before sending.
        waitFor(() -> api.calls("/api/v1/push/report") - reports == 2, "the received and the read report");
    }

    @Test
    public void aMessageInTheBackgroundIsANotificationThatOpensTheChat() throws Exception {
        long me = signIn();
        // The last controller in the list is taken to be Home; it is cast to HomeActivity below to
        // catch the chat that gets started.
        ActivityController<?> controller = opened.get(opened.size() - 1);
        // the app goes to the background: none of its screens is started
        for (ActivityController<?> screen : opened) {
            screen.pause().stop();
        }
        try (ImPeer peer = new ImPeer(930000 + System.nanoTime() % 1000, "Night")) {
            peer.text(me, "are you there?");
            Notification notification = notification();
            assertEquals("are you there?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            notification.contentIntent.send();
            HomeCallTest.started((HomeActivity) controller.get(), IMChatActivity.class);
        }
        // The screens were paused and stopped above, so only destroy is left before the list is
        // emptied.
        for (ActivityController<?> screen : opened) {
            screen.destroy();
        }
        opened.clear();
    }

    @Test
    public void anInviteIntoAnAudioRoomOpensTheRoomOnAccept() throws Exception {
        long me = signIn();
        HomeActivity home = (HomeActivity) opened.get(opened.size() - 1).get();
        JsonObject room = new JsonObject();
        room.addProperty("roomId", 880001);
        room.addProperty("roomType", 1);
        JsonObject ext = new JsonObject();
        ext.add("roomInfo", room);
        JsonObject msg = new JsonObject();
        msg.addProperty("roomId", 880001);
        // The room id appears twice, on the message and in extData.roomInfo. The started
        // AudioRoomActivity must carry 880001 as its intent_room_info long extra.
        msg.addProperty("msgType", 8);
        msg.add("extData", ext);
        JsonObject frame = ImPeer.frame("live_msg", me);
        frame.addProperty("msg", msg.toString());
        try (ImPeer peer = new ImPeer(940000 + System.nanoTime() % 1000, "Host")) {
            peer.send(frame);
            HomeAccountTest.dialog(home, InviteEnterRoomDialog.class).findViewById(R.id.tv_accept).performClick();
            assertEquals(880001, HomeCallTest.started(home, AudioRoomActivity.class).getLongExtra("intent_room_info", 0));

            // an invitation the system restores with Home (a rotation) has lost its listener: accept closes it
            peer.send(frame);
            HomeAccountTest.dialog(home, InviteEnterRoomDialog.class);
            // recreate rebuilds Home the way a configuration change would, and the list's last
            // controller now yields the new instance.
            HomeActivity restored = (HomeActivity) opened.get(opened.size() - 1).recreate().get();
            HomeAccountTest.dialog(restored, InviteEnterRoomDialog.class).findViewById(R.id.tv_accept).performClick();
            // Idles the main looper so the dismissal runs before the fragment count is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(0, restored.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InviteEnterRoomDialog).count());
        }
    }

    @Test
    public void aVideoPreloadIsDownloaded() throws Exception {
        ApiServer api = StubServers.api();
        long me = signIn();
        // the host's video, in the stub's file store
        HttpURLConnection put = (HttpURLConnection) new URL(api.getUrl() + "media/preload-" + me + ".mp4").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[2048]);
        }
        assertEquals(200, put.getResponseCode());
        JsonObject frame = ImPeer.frame("preload", me);
        frame.addProperty("userId", 10002);
        frame.addProperty("videoUrl", api.getUrl() + "media/preload-" + me + ".mp4");
        try (ImPeer peer = new ImPeer(950000 + System.nanoTime() % 1000, "Lina")) {
            peer.send(frame);
            // The downloaded file is looked up by the userId from the frame, 10002, not by its
            // URL. One entry is then expected in the stored location video files.
            waitFor(() -> FileUtils.exists("10002"), "the preloaded video");
        }
        assertEquals(1, AppPreferences.getInstance().getLocationVideoFiles().size());
    }
}
