package com.brisaria.live.ui.godgril;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.pay.PayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H25: the live feed tab of a role-3 user (the remote live switch at its default, 1) lists the stub's live hosts, and joining one goes through the call's balance check. */
@RunWith(RobolectricTestRunner.class)
public class LiveFeedTest extends ScreenTest {

    @Test
    public void joiningALiveHostStartsTheCall() throws Exception {
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-live-operator");
        home.findViewById(R.id.clLiveGirl).performClick();
        waitFor(() -> page(home, LiveFragment.class) != null
                && row(page(home, LiveFragment.class).findViewById(R.id.recycler), R.id.tv_name, "Lina") != null, "Lina live");
        RecyclerView live = page(home, LiveFragment.class).findViewById(R.id.recycler);
        // only the hosts who are live (online; none has started a live session)
        assertEquals(StubServers.api().users().stream().filter(u -> u.get("userType").getAsInt() == 5
                && u.has("online") && u.get("online").getAsBoolean()).count(), ((BaseQuickAdapter<?, ?>) live.getAdapter()).getData().size());
        row(live, R.id.tv_name, "Lina").findViewById(R.id.img_live_go).performClick();
        // no gems: the call asks for a recharge
        next(home, PayActivity.class);
    }
}
