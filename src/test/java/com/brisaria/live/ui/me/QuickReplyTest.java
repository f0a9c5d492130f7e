/*
 * Covers a host's quick replies and the auto-reply switch. Replies are added through the editor
 * and removed both in delete mode and by each row's own delete button. The switch is then checked
 * against the server's state and against what an IM peer receives. add saves one reply and
 * pause-resumes the list's controller, found in opened through controllerOf, so the list reloads.
 * autoReplyState reads the state from the user info API. In the test's waits, 1 means off and 0
 * means on.
 */
package com.brisaria.live.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.activity.AddQuickReplyActivity;
import com.brisaria.live.ui.me.activity.EditorQuickReplyActivity;
import com.brisaria.live.ui.me.activity.MessageOFFNSoundActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.message.MessagesScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** M4 and M3's host row: a host's quick replies and auto reply, kept by the server, which answers in her name while it is on. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends MessagesScreenTest {

    private void add(AddQuickReplyActivity replies, String text) throws Exception {
        // The add row opens the editor. Saving finishes the editor.
        replies.findViewById(R.id.cl_add).performClick();
        EditorQuickReplyActivity editor = next(replies, EditorQuickReplyActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        editor.findViewById(R.id.tv_save).performClick();
        waitFor(editor::isFinishing, "the reply saved");
        // back on the list, which reloads
        ActivityController<?> list = opened.get(opened.indexOf(controllerOf(replies)));
        list.pause().resume();
    }

    private ActivityController<?> controllerOf(Object activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        // Fails the test if the activity was not opened through a tracked controller.
        throw new AssertionError();
    }

    @Test
    public void aHostAddsListsAndDeletesQuickRepliesAndSwitchesAutoReply() throws Exception {
        StubServers.im();
        SettingActivity settings = openSettings((HomeActivity) signInWithDevice("seed-anchor-offline"));
        settings.findViewById(R.id.cost_qucilk_reply).performClick();
        AddQuickReplyActivity replies = next(settings, AddQuickReplyActivity.class);
        RecyclerView list = replies.findViewById(R.id.recycler);
        add(replies, "See you soon");
        add(replies, "On my way");
        waitFor(() -> list.getChildCount() == 2, "two replies");
        assertTrue(texts(list).contains("See you soon|") && texts(list).contains("On my way|"));

        // delete mode: check the first and delete it
        replies.findViewById(R.id.edit).performClick();
        // Entering delete mode re-renders the rows, so the wait holds until the adapter has no
        // pending updates before a row is clicked.
        waitFor(() -> !list.hasPendingAdapterUpdates(), "delete mode");
        // In delete mode, clicking a row marks it for deletion. The edit button then asks for
        // confirmation.
        list.getChildAt(0).performClick();
        replies.findViewById(R.id.edit).performClick();
        clickInDialog(replies, R.id.tv_ok);
        waitFor(() -> list.getChildCount() == 1, "one reply left");
        assertTrue(texts(list).contains("On my way|"));
        // a row's own delete button; a delete cancelled on one row leaves it out of the next row's delete
        add(replies, "Later");
        waitFor(() -> list.getChildCount() == 2 && !list.hasPendingAdapterUpdates(), "two replies");
        // Row order after a reload is not assumed, so Later's index is looked up.
        int later = texts(list.getChildAt(0)).contains("Later|") ? 0 : 1;
        list.getChildAt(later).findViewById(R.id.quickly_delete).performClick();
        clickInDialog(replies, R.id.tv_cancel);
        // 1 - later is the other row: with Later at 0 it is row 1, and with Later at 1 it is row
        // 0.
        list.getChildAt(1 - later).findViewById(R.id.quickly_delete).performClick();
        clickInDialog(replies, R.id.tv_ok);
        // Only Later is left, so the cancelled delete was not carried into the second row's
        // delete.
        waitFor(() -> list.getChildCount() == 1 && !list.hasPendingAdapterUpdates(), "one reply left");
        assertTrue(texts(list).contains("Later|"));
        list.getChildAt(0).findViewById(R.id.quickly_delete).performClick();
        clickInDialog(replies, R.id.tv_ok);
        waitFor(() -> list.getChildCount() == 0, "no reply left");
        // Leaves one reply, which the auto reply below must send.
        add(replies, "Back soon");

        // auto reply: a user's message is answered with her reply (before its ack) only while the switch is on
        settings.findViewById(R.id.message_notify).performClick();
        MessageOFFNSoundActivity switches = next(settings, MessageOFFNSoundActivity.class);
        CompoundButton auto = switches.findViewById(R.id.switch_btn_auto);
        // The auto-reply row is shown to a host, and its switch starts on.
        assertEquals(View.VISIBLE, switches.findViewById(R.id.message_auto).getVisibility());
        assertTrue(auto.isChecked());
        // try-with-resources closes the peer's connection even if an assertion fails.
        try (ImPeer user = new ImPeer(30021, "Kai")) {
            auto.performClick();
            // The click turns auto reply off, and the wait holds until the server reports state 1.
            waitFor(() -> autoReplyState() == 1, "auto reply off on the server");
            user.text(10005, "are you there?");
            // With auto reply off, the first frame within 10 s is the ack, so no reply came before
            // it.
            assertEquals("ack", user.frames.poll(10, TimeUnit.SECONDS).get("cmd").getAsString());
            auto.performClick();
            waitFor(() -> autoReplyState() == 0, "auto reply on again");
            user.text(10005, "hello?");
            // With auto reply on again, the user gets a msg whose content is the only saved reply.
            assertEquals("Back soon", user.next("msg").getAsJsonObject("msg").get("content").getAsString());
        }
        // After its two clicks, the switch ends checked.
        assertFalse(!auto.isChecked());
    }

    private static int autoReplyState() {
        // A fresh random UUID and the current time go as the request's arguments. blockingFirst
        // waits for the answer.
        return ApiServiceFactory.getShortTimeoutService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .blockingFirst().getData().getAutoReplyState();
    }
}
