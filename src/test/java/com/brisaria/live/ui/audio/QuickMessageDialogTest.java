/*
 * Drives the quick-reply dialog shown over a freshly registered Home. It waits for the dialog's
 * pager to hold two tabs, then picks a reply on tab 1 and checks that the listener received
 * exactly that reply. It then clicks the first cell of tab 0 and expects the add-reply screen to
 * start from Home. The picked list is shared between the listener lambda and the assertion.
 */
package com.brisaria.live.ui.audio;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.ui.audio.dialog.QuickMessageDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.activity.AddQuickReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** R14: the quick-reply picker the video call opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class QuickMessageDialogTest extends RoomScreenTest {

    /** A tab per server tab; a reply of tab 1 goes to the listener; tab 0's blank cell opens the add screen. */
    @Test
    public void repliesArePickedAndAdded() throws Exception {
        HomeActivity home = register("Lou");
        List<String> picked = new ArrayList<>();
        QuickMessageDialog dialog = QuickMessageDialog.create(home.getSupportFragmentManager());
        dialog.setQuickMessageClickListener((QuickMessage message, int position) -> picked.add(message.content));
        dialog.show();
        // The dialog's view and the pager's adapter exist only some time after show(), so both are
        // checked before the tab count is read.
        waitFor(() -> dialog.getView() != null && ((ViewPager) dialog.getView().findViewById(R.id.viewpager)).getAdapter() != null
                && ((ViewPager) dialog.getView().findViewById(R.id.viewpager)).getAdapter().getCount() == 2, "two tabs");
        ViewPager pager = dialog.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        waitFor(() -> texts(dialog.getView()).contains("Nice to meet you"), "the greetings");
        // Takes the pager's last child as tab 1's page, the one just brought in by setCurrentItem.
        RecyclerView greetings = (RecyclerView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.recycler);
        // Only laid-out children are scanned, and every row whose texts contain the greeting is
        // clicked, so two such rows would show as two entries in picked.
        for (int i = 0; i < greetings.getChildCount(); i++) {
            if (texts(greetings.getChildAt(i)).contains("Nice to meet you")) {
                greetings.getChildAt(i).performClick();
            }
        }
        assertEquals("[Nice to meet you]", picked.toString());

        pager.setCurrentItem(0, false);
        waitFor(() -> texts(dialog.getView()).contains(app.getString(R.string.h4_add_quick_reply)), "the add cell");
        RecyclerView mine = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler);
        // Position 0 of tab 0 is the add cell; findViewHolderForAdapterPosition returns a holder
        // only for a laid-out row, which the wait for the add text above stands in for.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        next(home, AddQuickReplyActivity.class);
    }
}
