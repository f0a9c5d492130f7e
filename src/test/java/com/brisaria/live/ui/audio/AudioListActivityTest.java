/*
 * Checks the voice-room list and room creation through the helpers of RoomScreenTest, which sign
 * up users with given purchases and then open the list or create a room. One test switches the
 * country in the location popup and watches the listed rooms and the saved country id change. The
 * other tests fill the create and edit dialogs, confirm them, and check the profile's room id and
 * gems and the room name as the server returns it.
 */
package com.brisaria.live.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.api.model.CountryInfo2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

/** R1–R3: the room list by topic and country, and creating and editing one's own room. */
@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest extends RoomScreenTest {

    /** R1, R2: a tab per topic lists that topic's rooms of the chosen country; picking another country reloads them. */
    @Test
    public void roomsAreListedByTopicAndCountry() throws Exception {
        // Kai has VIP but no gem pack; the list opens on the saved country, where Ana's corner is
        // listed and Lina's lounge is not.
        AudioListActivity list = openList(payingUser("Kai", "vip_month"));
        ViewPager pager = list.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, "a tab per topic");
        waitFor(() -> roomNames(list).contains("Ana's corner"), "Ana's corner");
        assertFalse(roomNames(list).contains("Lina's lounge"));
        assertEquals("US", AppPreferences.getInstance().getCountryId());

        list.findViewById(R.id.img_location).performClick();
        // The location button shows a popup whose content view is the country list itself; entry 0
        // is the current, selected country.
        RecyclerView countries = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(() -> countries.findViewHolderForAdapterPosition(1) != null, "the countries");
        assertTrue(((CountryInfo2) ((BaseQuickAdapter<?, ?>) countries.getAdapter()).getData().get(0)).isSelected());
        // Picking entry 1 reloads the rooms, which swaps the two rooms seen, and stores PH as the
        // country id.
        countries.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> roomNames(list).contains("Lina's lounge"), "Lina's lounge");
        assertFalse(roomNames(list).contains("Ana's corner"));
        assertEquals("PH", AppPreferences.getInstance().getCountryId());
    }

    /** R3: a VIP with gems creates a room (paid in gems, kept in the profile) and edits its name. */
    @Test
    public void aVipCreatesAndEditsARoom() throws Exception {
        // Zoe buys a gem pack as well as VIP; 560 is the balance left after creation, and the
        // tests in AudioRoomActivityTest start from the same figure.
        AudioRoomActivity room = createRoom(payingUser("Zoe", "vip_month", "gems_600"), "Zoe's den");
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getRoomId() > 0, "the room in the profile");
        assertEquals(560, AppPreferences.getInstance().getUserInfo().getGems());

        room.findViewById(R.id.img_edit).performClick();
        // Waits until both pickers are bound with three entries each, so confirm acts on a fully
        // loaded dialog.
        waitFor(() -> dialogView(room, R.id.et_name) != null
                && ((RecyclerView) dialogView(room, R.id.rv_price)).getAdapter().getItemCount() == 3
                && ((RecyclerView) dialogView(room, R.id.rv_topic)).getAdapter().getItemCount() == 3, "the edit dialog");
        ((TextView) dialogView(room, R.id.et_name)).setText("Zoe's studio");
        dialogView(room, R.id.tv_confirm).performClick();
        waitFor(() -> lastToast().equals(app.getString(R.string.room_updated)), "the update toast");
        long roomId = AppPreferences.getInstance().getUserInfo().getRoomId();
        // Reads the name back from the server rather than from the screen, which proves the edit
        // was saved.
        assertEquals("Zoe's studio", ApiServiceFactory.getShortTimeoutService().roomInfo(nonce(), System.currentTimeMillis(), roomId)
                .blockingFirst().getData().getRoomInfo().getName());
    }

    /** R3's rule: a VIP without gems for the room time is sent to recharge (1003). */
    @Test
    public void creatingWithoutGemsOpensRecharge() throws Exception {
        // Ned has VIP but no gem pack, so confirming the create dialog leads to the recharge
        // screen.
        AudioListActivity list = openList(payingUser("Ned", "vip_month"));
        list.findViewById(R.id.img_creat_home).performClick();
        waitFor(() -> dialogView(list, R.id.rv_price) != null
                && ((RecyclerView) dialogView(list, R.id.rv_price)).getAdapter().getItemCount() == 3
                && ((RecyclerView) dialogView(list, R.id.rv_topic)).getAdapter().getItemCount() == 3, "the create dialog's topics and prices");
        ((TextView) dialogView(list, R.id.et_name)).setText("Ned's room");
        dialogView(list, R.id.tv_confirm).performClick();
        next(list, PayActivity.class);
        // No room was made: the profile's room id is still 0.
        assertEquals(0, AppPreferences.getInstance().getUserInfo().getRoomId());
    }
}
