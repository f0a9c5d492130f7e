/*
 * Robolectric tests of the Message tab's chat list, its rich tab, the chat screen, the VIP
 * recommendations and rank, and the rewarded video entry. ImPeer clients act as the other users,
 * and the stub servers answer the API and IM. Each test opens the tab through openMessages and
 * then polls for rows, because messages arrive asynchronously. Rows are read through texts, which
 * joins the visible TextView contents with '|', so assertions match that joined form. The private
 * helpers find the conversation recycler, drive the long-press menu through reflection, pick the
 * pager page that is on screen and read the user's gem count straight from the API.
 */
package com.brisaria.live.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.network.interception.ServerService;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.video.VideoPreviewActivity;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.ui.widget.IMConversationList;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M7, M8, M11: the conversations, the rich tab and a chat (its anchor-check rows too), with a second IM client as the other user. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest extends MessagesScreenTest {

    /**
     * Returns the conversation recycler inside a page. Callers pass either the whole tab view or a
     * single pager page.
     */
    private static RecyclerView rows(View page) {
        return page.findViewById(R.id.im_conv_recycler);
    }

    /**
     * Long-presses a row and clicks an item in the popup it opens. The popup's views sit outside
     * the row's tree, so the loop climbs parents up to the IMConversationList, and reflection
     * reads that list's private menu field.
     */
    private void menu(View row, int item) throws Exception {
        row.performLongClick();
        View list = row;
        while (!(list instanceof IMConversationList)) {
            list = (View) list.getParent();
        }
        // The field is private, so setAccessible is needed. Renaming it breaks this helper with
        // NoSuchFieldException.
        java.lang.reflect.Field menu = IMConversationList.class.getDeclaredField("menu");
        menu.setAccessible(true);
        ((android.widget.PopupWindow) menu.get(list)).getContentView().findViewById(item).performClick();
    }

    /** M7: a message from the other user lists its conversation, which opens, pins and deletes. */
    @Test
    public void aConversationIsListedOpenedPinnedAndDeleted() throws Exception {
        StubServers.im();
        HomeActivity home = register("Cleo");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        View page = openMessages(home, 0);
        // Two peers with different ids produce two separate conversations.
        try (ImPeer peer = new ImPeer(30101, "Pat"); ImPeer other = new ImPeer(30102, "Quinn")) {
            peer.message(me, 1, "hello Cleo", "");
            waitFor(() -> rows(page).getChildCount() == 1, "Pat's conversation");
            // Gives the second message a later time than the first, which the row order asserted
            // below relies on.
            Thread.sleep(5);
            other.message(me, 1, "hey", "");
            waitFor(() -> rows(page).getChildCount() == 2, "two conversations");
            // The newest conversation is on top. Its joined text is the name, a time of any form,
            // the last message and an unread count of 1.
            assertTrue(texts(rows(page).getChildAt(0)).matches("Quinn\\|.*\\|hey\\|1\\|"));

            // Pinning the older conversation, now the second row, should move it above the newer
            // one.
            menu(rows(page).getChildAt(1), R.id.im_conv_menu_top);
            waitFor(() -> texts(rows(page).getChildAt(0)).startsWith("Pat|"), "Pat pinned first");
            // The pin marker must actually be shown, not merely present in the layout.
            assertTrue(rows(page).getChildAt(0).findViewById(R.id.im_conv_top).isShown());

            rows(page).getChildAt(0).performClick();
            IMChatActivity chat = next(home, IMChatActivity.class);
            waitFor(() -> texts(chat.findViewById(R.id.im_chat_list)).contains("hello Cleo"), "the history");
            // Opening the chat marks the conversation read, so its unread count drops to 0.
            assertEquals(0, ConversationCache.getInstance().getUnreadCount(30101));
            // Finishing the chat returns to the list before the next menu action.
            chat.finish();

            // After the pin, the unpinned conversation is the second row, and that is the one
            // deleted.
            menu(rows(page).getChildAt(1), R.id.im_conv_menu_delete);
            waitFor(() -> rows(page).getChildCount() == 1, "Quinn's conversation deleted");
            assertTrue(texts(rows(page).getChildAt(0)).startsWith("Pat|"));
            // Deleting removes the conversation from the cache as well as from the list.
            assertEquals(null, ConversationCache.getInstance().getConversation(30102));
        }
    }

    /** M11: the history, a message sent and one received, a translation into the chosen language, a recall. */
    @Test
    public void aChatSendsReceivesTranslatesAndRecalls() throws Exception {
        StubServers.im();
        HomeActivity home = register("Dana");
        long me = AppPreferences.getInstance().getUserInfo().getUserId();
        // The translate language is stored before the chat opens, so translation targets Spanish.
        LanguageStore.getInstance(app).saveTranslateLanguage("es");
        View page = openMessages(home, 0);
        try (ImPeer peer = new ImPeer(30111, "Pat")) {
            peer.message(me, 1, "hello friend", "");
            waitFor(() -> rows(page).getChildCount() == 1, "the conversation");
            rows(page).getChildAt(0).performClick();
            IMChatActivity chat = next(home, IMChatActivity.class);
            RecyclerView list = chat.findViewById(R.id.im_chat_list);
            waitFor(() -> texts(list).contains("hello friend"), "the history");

            ((EditText) chat.findViewById(R.id.im_chat_input)).setText("hi Pat");
            chat.findViewById(R.id.im_chat_send).performClick();
            // peer.next reads the next 'msg' frame the peer receives, so the send is checked on
            // the receiving side.
            JsonObject sent = peer.next("msg");
            assertEquals("hi Pat", sent.getAsJsonObject("msg").get("content").getAsString());

            peer.message(me, 1, "good morning", "");
            waitFor(() -> texts(list).contains("good morning"), "the reply");
            // Index 2 assumes the list holds, one row each, the first message, the sent one and
            // then the reply.
            list.getChildAt(2).findViewById(R.id.im_msg_translate).performClick();
            waitFor(() -> texts(list.getChildAt(2)).contains("bueno mañana"), "the translation into Spanish");

            // The last argument is spliced into the message JSON. A ttl of 2000 makes this a
            // burning message, which should show and then disappear.
            peer.message(me, 1, "secret", ",\"ttl\":2000");
            waitFor(() -> texts(list).contains("secret"), "the burning message");
            waitFor(() -> !texts(list).contains("secret"), "the recall");

            // a gift request is answered with the gift (no gems: the pay screen); the avatar opens the profile
            peer.message(me, 6, "rose", ",\"extensionData\":\"{\\\"giftId\\\":1,\\\"price\\\":10}\"");
            // Position 4 assumes the four earlier messages, the recalled one included, still
            // occupy positions 0 to 3.
            waitFor(() -> list.findViewHolderForAdapterPosition(4) != null, "the gift request");
            View request = list.findViewHolderForAdapterPosition(4).itemView;
            // The new user has no gems to answer the gift request, so the click starts the pay
            // screen.
            request.findViewById(R.id.im_msg_content_layout_recv).performClick();
            assertEquals(PayActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
            request.findViewById(R.id.im_msg_avatar).performClick();
            assertEquals(DetailsActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** M11: a host's anchor-check rows open the audit photos (photo check) and her video (video check). */
    @Test
    public void anAnchorCheckRowOpensWhatItChecks() throws Exception {
        StubServers.im();
        // Signs in as a seeded host account by its device id. The messages below are addressed to
        // 10005, so that id has to be this account's user id.
        HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
        View page = openMessages(home, 0);
        try (ImPeer ops = new ImPeer(30131, "Ops")) {
            // The two check messages use resourceType 1 and then 2. The clicks below expect the
            // photo check at position 0 and the video check at position 1.
            ops.message(10005, 14, "", ",\"extensionData\":\"{\\\"resourceType\\\":1}\"");
            // Keeps the second check later than the first, so their order in the chat is fixed.
            Thread.sleep(5);
            ops.message(10005, 14, "", ",\"extensionData\":\"{\\\"resourceType\\\":2}\"");
            waitFor(() -> texts(rows(page).getChildAt(0)).startsWith("Ops|"), "the conversation");
        }
        rows(page).getChildAt(0).performClick();
        IMChatActivity chat = next(home, IMChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.im_chat_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, "the two checks");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_msg_content_layout_recv).performClick();
        // The photo check opens the photo screen with start_type 2. The default of 0 would show
        // that the extra was missing.
        assertEquals(2, next(chat, RegisterPhotosActivity.class).getIntent().getIntExtra("start_type", 0));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.im_msg_content_layout_recv).performClick();
        next(chat, VideoPreviewActivity.class);
    }

    /** M8: a host's rich tab lists only the conversations of paying users, as the server marks them. */
    @Test
    public void theRichTabListsPayingUsers() throws Exception {
        StubServers.im();
        // Mia pays: the test reports a Play purchase of hers, as only a test may, and the stub credits the order
        ServerService api = ApiServiceFactory.getShortTimeoutService();
        // Logs in as the seeded user with the raw API and stores that token, so the order below is
        // credited to that account and not to the host.
        AppPreferences.getInstance().setToken(api.requestLogin("seed-user", 3, UUID.randomUUID().toString(), System.currentTimeMillis())
                .blockingFirst().getData().getToken());
        // A status of 200 shows the stub accepted the order. The nanoTime order id keeps it
        // distinct from earlier orders.
        assertEquals(200, api.createOrder("{\"orderId\":\"GPA." + System.nanoTime() + "\",\"productId\":\"gems_100\",\"purchaseToken\":\"t\"}",
                "signature", UUID.randomUUID().toString(), System.currentTimeMillis(), null, 0).blockingFirst().getStatus());
        // The token is cleared so that the host sign-in below starts logged out.
        AppPreferences.getInstance().setToken("");
        HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
        View page = openMessages(home, 2);
        try (ImPeer rich = new ImPeer(10001, "Mia"); ImPeer plain = new ImPeer(30121, "Ned")) {
            // Both peers write to the host. The waits below check that both conversations reach
            // the cache while only one row shows on the rich page.
            plain.message(10005, 1, "hi", "");
            rich.message(10005, 1, "hi there", "");
            waitFor(() -> ConversationCache.getInstance().getConversation(10001) != null
                    && ConversationCache.getInstance().getConversation(30121) != null, "both messages");
            // The pager keeps several pages attached, so the rows are read from the page that is
            // on screen.
            waitFor(() -> rows(visibleList(page)).getChildCount() == 1, "the rich conversation");
            assertTrue(texts(rows(visibleList(page)).getChildAt(0)).startsWith("Mia|"));
            // The cache keeps the other conversation, but with rich set to false.
            assertFalse(ConversationCache.getInstance().getConversation(30121).rich);
        } finally {
            // Clears the cache even when an assertion fails, so later tests do not see these
            // conversations.
            ConversationCache.getInstance().clearAll();
        }
    }

    /**
     * Picks the pager child whose left edge matches the pager's scroll position, which is the page
     * on screen, and that holds a conversation list. Throws if no child matches.
     */
    private static View visibleList(View page) {
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() - pager.getScrollX() == 0 && child.findViewById(R.id.im_conv_recycler) != null) {
                return child;
            }
        }
        throw new AssertionError("no list shown");
    }

    /** M7 for a VIP: the online hosts are recommended above the chats, and the rank opens with hosts by their coins. */
    @Test
    public void aVipSeesOnlineHostsAndTheRank() throws Exception {
        StubServers.im();
        // Sets up a paying user on the vip_month subscription.
        payingUser("Vera", "vip_month");
        // the Message tab shows what a VIP sees once the app starts again
        View page = openMessages((HomeActivity) launch(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID)), 0);
        RecyclerView hosts = page.findViewById(R.id.include_recommend).findViewById(R.id.recycler_view);
        // Two seeded hosts must be listed and a third must not.
        waitFor(() -> texts(hosts).contains("Lina|") && texts(hosts).contains("Sofia|"), "the online hosts");
        assertFalse(texts(hosts).contains("Ana|"));

        page.findViewById(R.id.rank).performClick();
        com.brisaria.live.ui.rank.RankActivity rank = next((android.app.Activity) page.getContext(), com.brisaria.live.ui.rank.RankActivity.class);
        // The expected rank is rebuilt from the stub's users. It keeps those with userType 5 and
        // no banDays and sorts them by coins from high to low.
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject user : StubServers.api().users()) {
            if (user.get("userType").getAsInt() == 5 && !user.has("banDays")) {
                ranked.add(user);
            }
        }
        ranked.sort((a, b) -> Long.compare(b.get("coins").getAsLong(), a.get("coins").getAsLong()));
        // The top two are expected in the texts form as rank, nickname and coins, for example 1,
        // the richest host's name and coin count, then the same for rank 2.
        String top = "1|" + ranked.get(0).get("nickname").getAsString() + "|" + ranked.get(0).get("coins").getAsLong()
                + "|2|" + ranked.get(1).get("nickname").getAsString() + "|" + ranked.get(1).get("coins").getAsLong() + "|";
        waitFor(() -> texts(rank.getWindow().getDecorView()).contains(top), "hosts by coins");
    }

    /** M7's rewarded video: a user who is not VIP watches one and the server pays its gems. */
    @Test
    public void aRewardedVideoPaysItsGems() throws Exception {
        StubServers.im();
        // an ad an earlier test loaded would still be ready
        com.brisaria.live.ads.AdManager.reset();
        HomeActivity home = register("Vic");
        View page = openMessages(home, 0);
        View entry = page.findViewById(R.id.im_conv_video_entry);
        waitFor(entry::isShown, "the video entry");
        entry.performClick();
        // The reward is read from the server, not from the screen. After one video a new user is
        // expected to hold exactly 10 gems.
        waitFor(() -> userGems() == 10, "the reward");
    }

    /**
     * Asks the API for the current user's info with a fresh request id and timestamp and returns
     * its gems. blockingFirst waits for the reply.
     */
    private static int userGems() {
        return com.brisaria.live.api.ApiServiceFactory.getShortTimeoutService()
                .userInfo(java.util.UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getGems();
    }
}
