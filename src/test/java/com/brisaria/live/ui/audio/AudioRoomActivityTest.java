/*
 * Runs voice rooms end to end: the app is one user, and a Peer on IM plays the other side, sending
 * room frames and returning the frames the app sends. Helpers either create a room for a paying
 * owner and seat the seed user Mia through the API, or enter the seeded room 503 as a new member
 * with a peer for its owner joined; each helper sets the field peer that the tests then use.
 * Server state is read with blocking API calls under a chosen token through as, and the main
 * looper's clock is advanced to reach timed tips.
 */
package com.brisaria.live.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.audio.manager.MusicPlayer;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.pay.PayActivity;
import com.cloud.im.IMManager;
import com.cloud.im.cache.ConversationCache;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** R4–R7, R12, R13: a room run by its owner with a member, and a member's side. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AudioRoomActivityTest extends RoomScreenTest {

    /**
     * Seat ids start at 1 and map to adapter position seatId - 1; the holder must already be laid
     * out, or a null holder makes this throw.
     */
    private static View seat(AudioRoomActivity room, int seatId) {
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        return seats.findViewHolderForAdapterPosition(seatId - 1).itemView.findViewById(R.id.fl_seat);
    }

    /**
     * Takes the application's latest popup, so no other popup may open between the seat tap and
     * the button click.
     */
    private static void popup(AudioRoomActivity room, int seatId, int button) throws InterruptedException {
        seat(room, seatId).performClick();
        waitFor(() -> shadowOf(room.getApplication()).getLatestPopupWindow().isShowing(), "the seat popup");
        shadowOf(room.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /** The room's message lines, each bound as the list binds it. */
    private static List<TextView> messages(AudioRoomActivity room) {
        // Binds every adapter item into a fresh holder instead of reading the visible children, so
        // lines scrolled off screen are included; toString joins the texts with a newline after
        // each line, which the contains checks rely on.
        RecyclerView list = room.findViewById(R.id.msg_list);
        List<TextView> lines = new ArrayList<TextView>() {
            @Override
            public String toString() {
                StringBuilder all = new StringBuilder();
                for (TextView line : this) {
                    all.append(line.getText()).append('\n');
                }
                return all.toString();
            }
        };
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // View type 0 is used for every position, so each line is bound into the same kind of
            // holder.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            lines.add(holder.itemView.findViewById(R.id.im_live_msg_text));
        }
        return lines;
    }

    /** The texts of every dialog the activity shows. */
    private static String dialogTexts(AudioRoomActivity room) {
        StringBuilder all = new StringBuilder();
        // Only dialog fragments that have a view count, so the result is empty once every dialog
        // is gone, which is what closeDialogs waits for.
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                all.append(texts(f.getView()));
            }
        }
        return all.toString();
    }

    /** A new user enters Ana's corner (seeded, free seats) from the list; Ana is played over IM. */
    private AudioRoomActivity enterAnasCorner(String name) throws Exception {
        // Registers a new user with no purchases and opens the list on its default country, where
        // Ana's corner is listed.
        AudioListActivity list = openList(register(name));
        waitFor(() -> roomNames(list).contains("Ana's corner"), "Ana's corner");
        RecyclerView rooms = list.findViewById(R.id.recycler);
        int at = roomNames(list).indexOf("Ana's corner");
        // Scrolls first because the room may lie below the visible rows, and an unbound position
        // has no holder to click.
        rooms.scrollToPosition(at);
        waitFor(() -> rooms.findViewHolderForAdapterPosition(at) != null, "Ana's corner shown");
        rooms.findViewHolderForAdapterPosition(at).itemView.performClick();
        AudioRoomActivity room = next(list, AudioRoomActivity.class);
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.rv_seat)).getAdapter().getItemCount() == 8, "8 seats");
        // The owner's peer joins only after the server counts this user in room 503, so frames it
        // sends later reach a room the app is already in.
        waitUntilIn(503);
        peer = new Peer("seed-anchor-offline");
        peer.join(503);
        return room;
    }

    private static void closeDialogs(AudioRoomActivity room) throws InterruptedException {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss();
            }
        }
        // Dismissal is asynchronous; waiting until no dialog text remains keeps the next
        // dialogTexts read from seeing the closed list.
        waitFor(() -> dialogTexts(room).isEmpty(), "the dialogs closed");
    }

    /** Waits until the server counts me among the room's users (the app joined its IM room). */
    private static void waitUntilIn(long roomId) throws InterruptedException {
        // The app's own token, read once here and used for the polled query.
        String me = AppPreferences.getInstance().getToken();
        waitFor(() -> as(me, () -> ApiServiceFactory.getShortTimeoutService().onlineUsers(nonce(), System.currentTimeMillis(), roomId, 1, 20)
                .blockingFirst().getData().getTotal()) > 0, "me in the room");
    }

    private List<SeatItem> seats(String token, long roomId) {
        // The room's seats as the given user sees them; the list index is seatId - 1, so get(3) is
        // seat 4.
        return as(token, () -> ApiServiceFactory.getShortTimeoutService().seatInfo(nonce(), System.currentTimeMillis(), roomId)
                .blockingFirst().getData().getSeats());
    }

    /** The owner's room with Mia (seed user) joined over IM and seated on seat 1 through the API. */
    private AudioRoomActivity roomWithMember(String owner) throws Exception {
        // The owner buys VIP and gems so that creation succeeds and gifts and renewals are
        // affordable, with 560 gems left after creation.
        AudioRoomActivity room = createRoom(payingUser(owner, "vip_month", "gems_600"), owner + "'s room");
        long roomId = AppPreferences.getInstance().getUserInfo().getRoomId();
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.rv_seat)).getAdapter().getItemCount() == 8, "8 seats");
        TextView count = room.findViewById(R.id.tv_total_count);
        waitFor(() -> !count.getText().toString().isEmpty(), "the online count");
        // The online count before Mia joins; her JOIN frame must raise it by exactly one.
        int before = Integer.parseInt(count.getText().toString());
        waitUntilIn(roomId);
        peer = new Peer("seed-user");
        peer.join(roomId);
        // A room frame announcing Mia's join; her uid comes from the peer, so the card, messages
        // and seats all match her.
        peer.send("room", roomId, "{\"roomId\":" + roomId + ",\"msgType\":2,\"extData\":{\"roomActionType\":\"JOIN\"},\"fromUin\":"
                + peer.uid + ",\"user\":{\"userId\":" + peer.uid + ",\"userName\":\"Mia\"}}");
        waitFor(() -> messages(room).toString().contains("Mia joined the room"), "Mia's join");
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        // Seats Mia on seat 1 with her own token; status 200 means the server accepted it, and the
        // wait below expects the seat list to show her without a reload.
        assertEquals(200, (int) as(peer.token, () -> ApiServiceFactory.getShortTimeoutService()
                .seatOperation(nonce(), System.currentTimeMillis(), roomId, 1, 6).blockingFirst().getStatus()));
        waitFor(() -> texts(room.findViewById(R.id.rv_seat)).contains("Mia"), "Mia on seat 1 (pushed)");
        return room;
    }

    /** R4, R5: the room shows its member; a text with an @mention from the user card reaches her with the mention. */
    @Test
    public void aMentionReachesTheMember() throws Exception {
        AudioRoomActivity room = roomWithMember("Ada");
        // Newlines on both sides make this match the system notice as a whole line, not as part of
        // another message.
        assertTrue(("\n" + messages(room)).contains("\n" + app.getString(R.string.room_system_notice) + "\n"));
        long roomId = AppPreferences.getInstance().getUserInfo().getRoomId();
        peer.send("room", roomId, "{\"roomId\":" + roomId + ",\"msgType\":1,\"content\":\"hello\",\"fromUin\":" + peer.uid
                + ",\"user\":{\"userId\":" + peer.uid + ",\"userName\":\"Mia\"}}");
        waitFor(() -> messages(room).toString().contains("Mia: hello"), "Mia's text");
        peer.next(1);
        // The last line is Mia's text; clicking it opens her user card, whose tv_at button puts a
        // mention of her into the input.
        messages(room).get(messages(room).size() - 1).performClick();
        waitFor(() -> dialogView(room, R.id.tv_at) != null && texts(dialogView(room, R.id.tv_at).getRootView()).contains("Mia"), "Mia's card");
        dialogView(room, R.id.tv_at).performClick();
        EditText input = room.findViewById(R.id.im_live_input_edit);
        input.append("hi");
        room.findViewById(R.id.im_live_input_send).performClick();
        // The mention inserted by the card plus the appended hi gives the content @Mia hi, and the
        // first atUsers entry carries Mia's uid.
        JsonObject text = peer.next(1);
        assertEquals("@Mia hi", text.get("content").getAsString());
        assertEquals(peer.uid, text.getAsJsonArray("atUsers").get(0).getAsJsonObject().get("userId").getAsLong());
    }

    /** R6 (owner): mute, remove, lock, unlock and invite; the member hears each over IM. */
    @Test
    public void theOwnerManagesSeats() throws Exception {
        AudioRoomActivity room = roomWithMember("Bea");
        long roomId = AppPreferences.getInstance().getUserInfo().getRoomId();
        String me = AppPreferences.getInstance().getToken();
        // Each popup action reaches Mia as a room frame whose seatAction is checked, and removing
        // her also clears seat 1 on screen.
        popup(room, 1, R.id.tv_mic);
        assertEquals("CLOSE_MIC", peer.next(3).getAsJsonObject("extData").get("seatAction").getAsString());
        popup(room, 1, R.id.tv_remove);
        assertEquals("REMOVE", peer.next(3).getAsJsonObject("extData").get("seatAction").getAsString());
        waitFor(() -> !texts(room.findViewById(R.id.rv_seat)).contains("Mia"), "seat 1 free");
        popup(room, 2, R.id.tv_lock);
        // Lock and unlock are checked in the server's seat list (index 1 is seat 2): status 1,
        // then 0.
        waitFor(() -> seats(me, roomId).get(1).getStatus() == 1, "seat 2 locked");
        // The next popup call reads the latest popup, so one must exist before seat 2 is tapped
        // again.
        waitFor(() -> shadowOf(room.getApplication()).getLatestPopupWindow() != null, "");
        popup(room, 2, R.id.tv_unlock);
        waitFor(() -> seats(me, roomId).get(1).getStatus() == 0, "seat 2 unlocked");

        popup(room, 3, R.id.tv_invite);
        // the online users come in the server's order, which the users' ids decide: Mia's row is picked by her name
        waitFor(() -> dialogView(room, R.id.recycler) != null
                && ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(1) != null, "the online users");
        RecyclerView online = (RecyclerView) dialogView(room, R.id.recycler);
        // Mia's row is one of the first two rows; the other belongs to the owner, so the row to
        // click is chosen by its text.
        online.findViewHolderForAdapterPosition(texts(online.findViewHolderForAdapterPosition(0).itemView).contains("Mia") ? 0 : 1).itemView.performClick();
        JsonObject invite = peer.next(6);
        // The invitation frame names the seat the popup was opened on, here 3.
        assertEquals(3, invite.getAsJsonObject("extData").get("seatId").getAsInt());
    }

    /** R7: a gift to the seat holder costs gems and reaches the room with its type. */
    @Test
    public void aGiftReachesTheSeatHolder() throws Exception {
        AudioRoomActivity room = roomWithMember("Cleo");
        room.findViewById(R.id.im_live_input_gift).performClick();
        waitFor(() -> texts(room.findViewById(R.id.im_gift_receivers)).contains("Mia"), "Mia as receiver");
        room.findViewById(R.id.im_gift_send).performClick();
        // The default gift costs 10 gems (560 goes to 550), and the second grid item is an ANIM
        // gift of 100 (550 goes to 450).
        JsonObject gift = peer.next(5);
        assertEquals("NORMAL", gift.getAsJsonObject("extData").getAsJsonObject("giftInfo").get("giftType").getAsString());
        waitFor(() -> room.findViewById(R.id.common_gift).isShown() && ((ViewGroup) room.findViewById(R.id.common_gift)).getChildCount() > 0, "the banner");
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getGems() == 550, "the gems paid");

        RecyclerView gifts = room.findViewById(R.id.im_gift_grid);
        waitFor(() -> gifts.findViewHolderForAdapterPosition(1) != null, "the castle");
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        room.findViewById(R.id.im_gift_send).performClick();
        assertEquals("ANIM", peer.next(5).getAsJsonObject("extData").getAsJsonObject("giftInfo").get("giftType").getAsString());
        // The animation file is fetched on demand, and its presence under files/gift shows that
        // the ANIM path ran.
        waitFor(() -> new java.io.File(app.getFilesDir(), "gift/castle.svga").exists(), "the big effect fetched");
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getGems() == 450, "the gems paid");
    }

    /** R12: the countdown shows under a day left; a renewal costs gems, tells the room and hides it. */
    @Test
    public void theOwnerRenewsTheRoom() throws Exception {
        AudioRoomActivity room = roomWithMember("Dee");
        // A freshly created room has under a day left, so the countdown shows at once.
        waitFor(() -> room.findViewById(R.id.cl_time).isShown(), "the countdown");
        room.findViewById(R.id.cl_time).performClick();
        waitFor(() -> dialogView(room, R.id.recycler) != null && ((RecyclerView) dialogView(room, R.id.recycler)).getAdapter() != null
                && ((RecyclerView) dialogView(room, R.id.recycler)).getAdapter().getItemCount() == 3, "the prices");
        // Confirms the default price and then the confirmation dialog; the renewal costs 100 gems,
        // taking 560 to 460.
        dialogView(room, R.id.tv_confirm).performClick();
        waitFor(() -> dialogView(room, R.id.tv_cancel) != null, "the confirmation");
        dialogView(room, R.id.tv_confirm).performClick();
        JsonObject renew = peer.next(7);
        // The new expiry sent to the room lies more than a day past now.
        assertTrue(renew.getAsJsonObject("extData").get("expireTime").getAsLong() > System.currentTimeMillis() + 86400000L);
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getGems() == 460, "the gems paid");
        // Three seconds on the test clock give the countdown time to hide after the renewal.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(!room.findViewById(R.id.cl_time).isShown());
    }

    /** R6 (member), R8, R13: a member takes the seat she is invited to, sends an emoji, mutes, then leaves, and the room hears it. */
    @Test
    public void aMemberAcceptsAnInvitationAndLeaves() throws Exception {
        AudioRoomActivity room = seatedInAnasCorner("Eli");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // the server is asked as Ana only once the app's own request is answered (the token is shared)
        assertEquals(me, seats(peer.token, 503).get(3).getUserId());

        room.findViewById(R.id.im_live_input_emoji).performClick();
        assertEquals(View.VISIBLE, room.findViewById(R.id.emoji_panel).getVisibility());
        // Sends the first emoji of the panel; the resulting frame carries the sender's seat, 4.
        bound(room.findViewById(R.id.im_live_emoji_recycler), 0).performClick();
        assertEquals(4, peer.next(4).getAsJsonObject("extData").get("seatId").getAsInt());
        ImageView mic = room.findViewById(R.id.im_live_input_mic);
        assertEquals(R.drawable.im_live_input_menu_speak_on, shadowOf(mic.getDrawable()).getCreatedFromResId());
        // The mic icon flips from speak_on to speak_off on the tap.
        mic.performClick();
        assertEquals(R.drawable.im_live_input_menu_speak_off, shadowOf(mic.getDrawable()).getCreatedFromResId());

        room.findViewById(R.id.img_close).performClick();
        waitFor(() -> dialogView(room, R.id.tv_cancel) != null, "the close dialog");
        // Cancel on the close dialog leaves the room: Ana's peer hears EXIT, and seat 4 is free on
        // the server (status 0).
        dialogView(room, R.id.tv_cancel).performClick();
        JsonObject exit = peer.next(2);
        assertEquals("EXIT", exit.getAsJsonObject("extData").get("roomActionType").getAsString());
        assertEquals(0, seats(peer.token, 503).get(3).getStatus());
    }

    /** R4, R6: one room at a time: a member seated in Ana's corner who accepts an invitation to another room enters it, and her seat is freed with an exit; the paid seat she takes there keeps its timer. */
    @Test
    public void enteringAnotherRoomLeavesTheFirst() throws Exception {
        AudioRoomActivity room = seatedInAnasCorner("Uma");
        // Uma buys gems so that the paid seat of the second room is affordable.
        pay(room, "gems_600");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();

        // The invitation to room 502 goes straight to Uma's user id over live_msg, not into room
        // 503.
        peer.send("live_msg", me, "{\"roomId\":502,\"msgType\":8,\"extData\":{\"roomInfo\":{\"roomId\":502,\"roomType\":5,\"roomName\":\"Samba nights\"}},\"fromUin\":"
                + peer.uid + "}");
        waitFor(() -> dialogView(room, R.id.tv_accept) != null, "the room invitation");
        dialogView(room, R.id.tv_accept).performClick();
        AudioRoomActivity samba = next(room, AudioRoomActivity.class);
        waitForText(samba, "Samba nights");
        // Entering 502 makes the app leave 503: Ana's peer hears EXIT and seat 4 is free again.
        assertEquals("EXIT", peer.next(2).getAsJsonObject("extData").get("roomActionType").getAsString());
        assertEquals(0, seats(peer.token, 503).get(3).getStatus());
        waitFor(() -> ((RecyclerView) samba.findViewById(R.id.rv_seat)).getAdapter().getItemCount() == 8, "8 seats");
        seat(samba, 7).performClick();
        // Seat 7 here is paid, and its price, 20, must show before confirming.
        waitFor(() -> dialogView(samba, R.id.tv_content) != null && texts(dialogView(samba, R.id.tv_content)).contains("20"), "the seat's price");
        dialogView(samba, R.id.tv_confirm).performClick();
        waitFor(() -> texts(samba.findViewById(R.id.rv_seat)).contains("Uma"), "me on seat 7");
        // the first room, finished, is destroyed after the new one started
        ActivityController<?> first = opened.stream().filter(controller -> controller.get() == room).findFirst().get();
        opened.remove(first);
        first.pause().stop().destroy();
        assertEquals(502, IMManager.getInstance().getCurrentRoomId());
        // 570 seconds on the looper's clock suffice for the add-time tip, which comes a minute
        // before the paid seat ends; 90 more seconds pass its end, and Uma's name leaves seat 7.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(570));
        assertTrue(dialogTexts(samba).contains(app.getString(R.string.seat_add_time_title, 7)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(90));
        waitFor(() -> !texts(samba.findViewById(R.id.rv_seat)).contains("Uma"), "seat 7 freed");
    }

    /** R11: a member follows the room's owner from the room. */
    @Test
    public void aMemberFollowsTheOwner() throws Exception {
        AudioRoomActivity room = enterAnasCorner("Fay");
        waitFor(() -> room.findViewById(R.id.img_like).isShown(), "the follow button");
        room.findViewById(R.id.img_like).performClick();
        String me = AppPreferences.getInstance().getToken();
        // Checked as the app's own user: roomInfo reports the room as liked once the follow is
        // saved.
        waitFor(() -> as(me, () -> ApiServiceFactory.getShortTimeoutService().roomInfo(nonce(), System.currentTimeMillis(), 503)
                .blockingFirst().getData().getRoomInfo().isLiked()), "Ana followed");
    }

    /** R10: online users, the day's ranking and the gift records list the member and the sender; a row opens the card. */
    @Test
    public void theRoomListsItsUsersRankingAndGifts() throws Exception {
        // A gift from Gus to Mia feeds all three lists; the ranking shows Gus with 10, the gift's
        // price.
        AudioRoomActivity room = roomWithMember("Gus");
        room.findViewById(R.id.im_live_input_gift).performClick();
        waitFor(() -> texts(room.findViewById(R.id.im_gift_receivers)).contains("Mia"), "Mia as receiver");
        room.findViewById(R.id.im_gift_send).performClick();
        peer.next(5);

        room.findViewById(R.id.tv_contributions).performClick();
        waitFor(() -> dialogTexts(room).contains("Gus") && dialogTexts(room).contains("10"), "Gus ranked with 10");
        // Each list is a dialog, and closing them in between keeps dialogTexts from mixing in the
        // previous list.
        closeDialogs(room);
        room.findViewById(R.id.tv_gift).performClick();
        waitFor(() -> dialogTexts(room).contains("Mia"), "the gift to Mia recorded");
        closeDialogs(room);
        room.findViewById(R.id.tv_total_count).performClick();
        waitFor(() -> dialogView(room, R.id.multiView) != null && ((RecyclerView) dialogView(room, R.id.multiView).findViewById(R.id.recycler))
                .findViewHolderForAdapterPosition(1) != null, "the online users");
        RecyclerView online = dialogView(room, R.id.multiView).findViewById(R.id.recycler);
        // Mia's row is one of the first two rows, beside the owner, and only her row is clicked.
        for (int i = 0; i < 2; i++) {
            if (texts(online.findViewHolderForAdapterPosition(i).itemView).contains("Mia")) {
                online.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        waitFor(() -> dialogView(room, R.id.tv_at) != null && texts(dialogView(room, R.id.tv_at).getRootView()).contains("Mia"), "Mia's card");
    }

    /** R13: minimising keeps the room for the float window on Home. */
    @Test
    public void minimisingKeepsTheRoom() throws Exception {
        HomeActivity home = payingUser("Hal", "vip_month", "gems_600");
        AudioRoomActivity room = createRoom(home, "Hal's room");
        ViewGroup content = home.findViewById(android.R.id.content);
        // Counts Home's content children before the room closes, so the float bubble is the single
        // view added after them, at index views.
        int views = content.getChildCount();
        room.findViewById(R.id.img_close).performClick();
        waitFor(() -> dialogView(room, R.id.tv_ok) != null, "the close dialog");
        // tv_ok minimises the room: the activity finishes, and a bubble on Home reopens it.
        dialogView(room, R.id.tv_ok).performClick();
        assertTrue(room.isFinishing());
        waitFor(() -> content.getChildCount() == views + 1, "the float bubble on Home");
        content.getChildAt(views).performClick();
        AudioRoomActivity back = next(home, AudioRoomActivity.class);
        waitForText(back, "Hal's room");
    }

    /** R9: the owner's music menu, with nothing added yet, scans the device (two songs), adds both, and a picked one plays. */
    @Test
    public void theOwnerAddsMusicAndPlaysIt() throws Exception {
        // Two songs are put into the MediaStore for the scan to find; each row lists the title,
        // then the artist.
        for (String[] song : new String[][]{{"Rain", "Mo"}, {"Sun", "Lu"}}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.TITLE, song[0]);
            values.put(MediaStore.Audio.Media.ARTIST, song[1]);
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, song[0] + ".mp3");
            values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
            app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Every source reports a length of 60 seconds with no preparation delay, so playback can
        // start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(song -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The device scan needs the storage read permission, granted before the room opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AudioRoomActivity room = createRoom(payingUser("Ivo", "vip_month", "gems_600"), "Ivo's room");
        waitFor(() -> room.findViewById(R.id.im_live_input_music).isShown(), "the owner's music menu");
        room.findViewById(R.id.im_live_input_music).performClick();
        AddMusicActivity add = next(room, AddMusicActivity.class);

        RecyclerView found = add.findViewById(R.id.recycler);
        // texts adds a newline after each text, so this string is both rows in scan order.
        waitFor(() -> texts(found).equals("Rain\nMo\nSun\nLu\n"), "the two songs scanned");
        for (int i = 0; i < 2; i++) {
            int at = i;
            waitFor(() -> found.findViewHolderForAdapterPosition(at) != null, "song " + at);
            found.findViewHolderForAdapterPosition(at).itemView.performClick();
        }
        add.findViewById(R.id.tv_continue).performClick();
        // After continue, the room shows its playlist dialog; row 1 is Sun, which must play once
        // clicked.
        waitFor(() -> dialogView(room, R.id.tv_add) != null && ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(1) != null, "the playlist");
        ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(MusicPlayer.getInstance().isPlaying());
        assertEquals("Sun", MusicPlayer.getInstance().getCurrentMusic().getName());
    }

    /** R6's rule: a seat the owner locked meanwhile is refused (1010) when a member taps it. */
    @Test
    public void aLockedSeatIsRefused() throws Exception {
        AudioRoomActivity room = enterAnasCorner("Jon");
        Peer owner = peer;
        // Ana's peer changes seat 8 through the API while Jon's screen still shows it as it was,
        // so his tap is refused with the locked toast.
        assertEquals(200, (int) as(owner.token, () -> ApiServiceFactory.getShortTimeoutService()
                .seatOperation(nonce(), System.currentTimeMillis(), 503, 8, 1).blockingFirst().getStatus()));
        try {
            seat(room, 8).performClick();
            waitFor(() -> lastToast().equals(app.getString(R.string.seat_locked)), "the locked toast");
        } finally {
            // Runs even when the wait fails, so seat 8 of the shared room 503 is not left as this
            // test changed it.
            as(owner.token, () -> ApiServiceFactory.getShortTimeoutService()
                    .seatOperation(nonce(), System.currentTimeMillis(), 503, 8, 2).blockingFirst());
        }
    }

    /** R7's rule: a member without gems for the gift is sent to recharge. */
    @Test
    public void aGiftWithoutGemsOpensRecharge() throws Exception {
        AudioRoomActivity room = enterAnasCorner("Kim");
        room.findViewById(R.id.im_live_input_gift).performClick();
        waitFor(() -> texts(room.findViewById(R.id.im_gift_receivers)).contains("Ana"), "the owner as receiver");
        room.findViewById(R.id.im_gift_send).performClick();
        next(room, PayActivity.class);
    }

    /** R6's rule: a paid seat's tip to add time comes a minute before its end, however often the seat is redrawn. */
    @Test
    public void aSeatsDeadlineOutlastsRedraws() throws Exception {
        // Max switches to the second country so that Lina's lounge, room 501, is listed.
        AudioListActivity list = openList(payingUser("Max", "vip_month", "gems_600"));
        list.findViewById(R.id.img_location).performClick();
        RecyclerView countries = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(() -> countries.findViewHolderForAdapterPosition(1) != null, "the countries");
        countries.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> roomNames(list).contains("Lina's lounge"), "Lina's lounge");
        RecyclerView rooms = list.findViewById(R.id.recycler);
        int at = roomNames(list).indexOf("Lina's lounge");
        waitFor(() -> rooms.findViewHolderForAdapterPosition(at) != null, "Lina's lounge shown");
        rooms.findViewHolderForAdapterPosition(at).itemView.performClick();
        AudioRoomActivity room = next(list, AudioRoomActivity.class);
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.rv_seat)).getAdapter().getItemCount() == 8, "8 seats");
        String me = AppPreferences.getInstance().getToken();
        try {
            seat(room, 7).performClick();
            waitFor(() -> dialogView(room, R.id.tv_content) != null && texts(dialogView(room, R.id.tv_content)).contains("20"), "the seat's price");
            dialogView(room, R.id.tv_confirm).performClick();
            waitFor(() -> texts(room.findViewById(R.id.rv_seat)).contains("Max"), "me on seat 7");
            // The 20-gem seat brings the balance to 640.
            waitFor(() -> AppPreferences.getInstance().getUserInfo().getGems() == 640, "the seat paid");
            // the tracker reads the wall clock, the looper the test's clock: both move on before the redraw
            Thread.sleep(2500);
            // The redraw comes about 5 seconds into the seat's time; the looper then reaches 542
            // seconds in all (5 plus 537), by which the tip must show despite the redraw.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            room.findViewById(R.id.rv_seat).post(() -> ((RecyclerView) room.findViewById(R.id.rv_seat)).getAdapter().notifyItemChanged(6));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9 * 60 - 3));
            assertTrue(dialogTexts(room).contains(app.getString(R.string.seat_add_time_title, 7)));
        } finally {
            // Runs a seat operation on seat 7 of room 501 whatever the outcome, so the shared
            // seeded room does not keep this test's seat state.
            as(me, () -> ApiServiceFactory.getShortTimeoutService().seatOperation(nonce(), System.currentTimeMillis(), 501, 7, 7).blockingFirst());
        }
    }

    /** R11: the owner shares the room with a chat partner, who gets the invitation over IM. */
    @Test
    public void theRoomIsSharedToAChat() throws Exception {
        AudioRoomActivity room = roomWithMember("Nia");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // Mia sends a direct chat message, given a unique msgId, so a conversation with her exists
        // for the share dialog to list.
        peer.send("{\"cmd\":\"msg\",\"to\":" + me + ",\"msg\":{\"msgId\":\"share-" + System.nanoTime()
                + "\",\"msgType\":1,\"content\":\"hi\",\"timestamp\":" + System.currentTimeMillis() + "}}");
        waitFor(() -> ConversationCache.getInstance().getUnreadCount(peer.uid) > 0, "Mia's chat");
        room.findViewById(R.id.im_live_input_share).performClick();
        waitFor(() -> dialogView(room, R.id.tv_send) != null && dialogView(room, R.id.recycler) != null
                && ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(0) != null, "the chats");
        ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Send is enabled only once a chat is picked.
        waitFor(() -> dialogView(room, R.id.tv_send).isEnabled(), "one picked");
        dialogView(room, R.id.tv_send).performClick();
        // The share frame's roomInfo carries the owner's room id.
        JsonObject share = peer.next(8);
        assertEquals(AppPreferences.getInstance().getUserInfo().getRoomId(),
                share.getAsJsonObject("extData").getAsJsonObject("roomInfo").get("roomId").getAsLong());
    }

    /** R12's rule: a renewal the gems do not cover is sent to recharge (1003) and the room keeps its time. */
    @Test
    public void aRenewalWithoutGemsOpensRecharge() throws Exception {
        AudioRoomActivity room = createRoom(payingUser("Oli", "vip_month", "gems_600"), "Oli's room");
        waitFor(() -> room.findViewById(R.id.cl_time).isShown(), "the countdown");
        room.findViewById(R.id.cl_time).performClick();
        // Picks price row 2, which the 560 gems do not cover, so recharge opens and the balance
        // stays at 560.
        waitFor(() -> dialogView(room, R.id.recycler) != null
                && ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(2) != null, "the prices");
        ((RecyclerView) dialogView(room, R.id.recycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        dialogView(room, R.id.tv_confirm).performClick();
        waitFor(() -> dialogView(room, R.id.tv_cancel) != null, "the confirmation");
        dialogView(room, R.id.tv_confirm).performClick();
        // the recharge screen is among the screens started (an implicit intent may come first)
        waitFor(() -> {
            // Drains the started intents until one names PayActivity, since reading only the first
            // one could hit an implicit intent.
            for (android.content.Intent started; (started = shadowOf(room).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(PayActivity.class.getName())) {
                    return true;
                }
            }
            return false;
        }, "the recharge screen");
        assertEquals(560, AppPreferences.getInstance().getUserInfo().getGems());

        // a confirmation the system restores with the room (a rotation) has lost its price: it closes
        room.findViewById(R.id.cl_time).performClick();
        waitFor(() -> dialogView(room, R.id.recycler) != null && ((RecyclerView) dialogView(room, R.id.recycler)).getAdapter() != null, "the prices");
        dialogView(room, R.id.tv_confirm).performClick();
        waitFor(() -> dialogView(room, R.id.tv_cancel) != null, "the confirmation");
        // Recreates the activity as on a rotation; the restored confirmation has lost its price
        // and must close, so tv_cancel is gone.
        AudioRoomActivity restored = (AudioRoomActivity) opened.stream().filter(controller -> controller.get() == room)
                .findFirst().get().recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, dialogView(restored, R.id.tv_cancel));
    }

    /** R13: a 1:1 call coming in while in a room shows over the room; declining tells the caller. */
    @Test
    public void anIncomingCallShowsInTheRoom() throws Exception {
        AudioRoomActivity room = enterAnasCorner("Pia");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // A unique call room id per run; the app shows the incoming call over the room layout.
        peer.send("{\"cmd\":\"call\",\"action\":\"invite\",\"to\":" + me + ",\"roomId\":\"r-" + System.nanoTime()
                + "\",\"mediaType\":1}");
        View call = room.findViewById(R.id.include_call);
        waitFor(call::isShown, "the incoming call");
        call.findViewById(R.id.img_cancel).performClick();
        waitFor(() -> {
            // Polls the peer's raw frames for a call frame whose action is not invite, which is
            // the decline the app sent.
            for (JsonObject frame; (frame = peer.frames.poll()) != null; ) {
                if (frame.get("cmd").getAsString().equals("call") && frame.has("action") && !frame.get("action").getAsString().equals("invite")) {
                    return true;
                }
            }
            return false;
        }, "the decline at the caller");
        assertTrue(!call.isShown());
    }

    /** A new member in Ana's corner who accepts Ana's invitation to seat 4 and is shown on it. */
    private AudioRoomActivity seatedInAnasCorner(String name) throws Exception {
        AudioRoomActivity room = enterAnasCorner(name);
        // Ana invites this member to seat 4 with a direct live_msg, and OK is clicked only once it
        // is enabled.
        peer.send("live_msg", AppPreferences.getInstance().getUserInfo().getUserId(), "{\"roomId\":503,\"msgType\":6,\"extData\":{\"roomInfo\":{\"roomId\":503,\"roomType\":1},\"seatId\":4},\"fromUin\":"
                + peer.uid + "}");
        waitFor(() -> dialogView(room, R.id.tv_ok) != null && dialogView(room, R.id.tv_ok).isEnabled(), "the seat invitation");
        dialogView(room, R.id.tv_ok).performClick();
        waitFor(() -> texts(room.findViewById(R.id.rv_seat)).contains(name), "me on seat 4");
        return room;
    }
}
