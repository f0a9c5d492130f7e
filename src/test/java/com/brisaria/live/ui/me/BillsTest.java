package com.brisaria.live.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.activity.CoinDateActivity;
import com.brisaria.live.ui.me.activity.RecordsActivity;
import com.brisaria.live.ui.message.MessagesScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M6: a host's coin days, each opening that day's bills. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends MessagesScreenTest {

    @Test
    public void aDayOfTheCoinRecordsShowsItsBills() throws Exception {
        StubServers.im();
        HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
        home.findViewById(R.id.clMe).performClick();
        waitFor(() -> home.findViewById(R.id.rl_coin) != null && home.findViewById(R.id.rl_coin).isShown(), "the coin row");
        home.findViewById(R.id.rl_coin).performClick();
        CoinDateActivity days = next(home, CoinDateActivity.class);
        RecyclerView dayRows = days.findViewById(R.id.recycler);
        waitFor(() -> dayRows.getChildCount() == 2, "two days");
        assertEquals("+10|2026-12-15|+219|2026-12-14|", texts(dayRows));
        assertEquals("0", ((TextView) days.findViewById(R.id.tv_balance)).getText().toString());

        dayRows.getChildAt(1).performClick();
        RecordsActivity records = next(days, RecordsActivity.class);
        RecyclerView bills = records.findViewById(R.id.recycleView);
        waitFor(() -> texts(bills).contains("Video call"), "the day's bills");
        String shown = texts(bills);
        assertTrue(shown, shown.startsWith("Gift|2026-12-14 21:40:10|+99|Video call|2026-12-14 20:15:02|+120|"));
    }
}
