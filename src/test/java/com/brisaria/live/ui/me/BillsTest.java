/*
 * Checks a host's coin records: the per-day list with its balance, one day's bills, and that a
 * task reward claimed now shows under today. Both tests start the IM stub and sign in a seeded
 * host. They reach the list through coinDays and compare the rows as read by texts, with each text
 * followed by "|".
 */
package com.brisaria.live.ui.me;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.anchortask.AnchorTaskFragment;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.activity.CoinDateActivity;
import com.brisaria.live.ui.me.activity.RecordsActivity;
import com.brisaria.live.ui.message.MessagesScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M6: a host's coin days, each opening that day's bills, among them the task rewards she claimed. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends MessagesScreenTest {

    @Test
    public void aDayOfTheCoinRecordsShowsItsBills() throws Exception {
        StubServers.im();
        HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
        CoinDateActivity days = coinDays(home);
        RecyclerView dayRows = days.findViewById(R.id.recycler);
        // The host has two seeded coin days.
        waitFor(() -> dayRows.getChildCount() == 2, "two days");
        // Newest day first, each showing +20.
        assertEquals("+20|2026-12-15|+20|2026-12-14|", texts(dayRows));
        // The balance, 40, is the two days' +20 each added up.
        assertEquals("40", ((TextView) days.findViewById(R.id.tv_balance)).getText().toString());

        // Row 1 is the older day, whose +20 bill is checked below.
        dayRows.getChildAt(1).performClick();
        RecordsActivity records = next(days, RecordsActivity.class);
        RecyclerView bills = records.findViewById(R.id.recycleView);
        waitFor(() -> texts(bills).contains("Say hi"), "the day's bills");
        String shown = texts(bills);
        // The shown text is the failure message, so a mismatch prints the actual rows.
        assertTrue(shown, shown.startsWith("Say hi to two users|2026-12-14 20:15:02|+20|"));
    }

    @Test
    public void aClaimedTaskRewardIsInTheDaysRecords() throws Exception {
        StubServers.im();
        HomeActivity home = (HomeActivity) signInWithDevice("seed-task-host");
        home.findViewById(R.id.imgAnchorTask).performClick();
        View tasks = page(home, AnchorTaskFragment.class);
        waitFor(() -> row(tasks.findViewById(R.id.recycler_view), R.id.tv_content_top, "Add three photos") != null, "the tasks");
        // Claims the reward on the "Add three photos" row through its reward button.
        row(tasks.findViewById(R.id.recycler_view), R.id.tv_content_top, "Add three photos").findViewById(R.id.tv_reward).performClick();
        // The task page's coin count reads 150 once the claim has gone through.
        waitFor(() -> ((TextView) tasks.findViewById(R.id.tv_coins)).getText().toString().equals("150"), "the reward");

        RecyclerView dayRows = coinDays(home).findViewById(R.id.recycler);
        // today, above the seeded days
        waitFor(() -> texts(dayRows).contains(java.time.LocalDate.now().toString()), "today");
        // Row 0 is today, the day the reward was claimed.
        dayRows.getChildAt(0).performClick();
        RecyclerView bills = next(home, RecordsActivity.class).findViewById(R.id.recycleView);
        // Matches the title, then a timestamp made only of digits, dashes, spaces and colons, then
        // +50.
        waitFor(() -> texts(bills).matches("Add three photos\\|[-0-9 :]+\\|\\+50\\|.*"), "the reward's bill");
    }

    // The coin records of the host on home, VIP as the Me tab's coin row needs.
    private CoinDateActivity coinDays(HomeActivity home) throws Exception {
        // Buys the monthly VIP first, since the coin row on the Me tab only shows for a VIP.
        pay(home, "vip_month");
        home.findViewById(R.id.clMe).performClick();
        waitFor(() -> home.findViewById(R.id.rl_coin).isShown(), "the coin row");
        home.findViewById(R.id.rl_coin).performClick();
        return next(home, CoinDateActivity.class);
    }
}
