package com.brisaria.live.ui.home;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.HeartbeatCacheManager;
import com.brisaria.live.ui.home.fragment.HeartbeatFragment;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** H21: a spin deals the stub's hosts as cards, a card's tap starts a call; a non-VIP gets the day's three spins, then is sent to subscribe. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest extends ScreenTest {
    private static final String START = "/api/v1/beckoning/start";

    @Test
    public void spinsDealCardsToCallUntilTheDaysSpinsAreUsed() throws Exception {
        ApiServer api = StubServers.api();
        // the draw kept in memory by an earlier test's user goes
        HeartbeatCacheManager.getInstance().clearResponse();
        FragmentActivity home = register("Hal");
        home.findViewById(R.id.imgHeartBeat).performClick();
        View page = page(home, HeartbeatFragment.class);
        waitFor(() -> HeartbeatCacheManager.getInstance().getResponse() != null, "the first draw");
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened before the tab (offers) are passed by
        }

        // three draws a day, the first made before the first spin (one request, though the tab asks twice): three spins deal cards, then subscription
        int spins = 0;
        while (true) {
            int before = api.calls(START);
            page.findViewById(R.id.tv_start).performClick();
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                    || page.findViewById(R.id.tv_start).isEnabled() && api.calls(START) > before
                    && HeartbeatCacheManager.getInstance().getResponse() != null, "the spin's end and the next draw");
            if (shadowOf(home).peekNextStartedActivity() != null) {
                break;
            }
            spins++;
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_live).getVisibility());
            assertTrue(spins <= 3);
            if (spins == 1) {
                // a new user has no gems: the card's call asks for a recharge
                page.findViewById(R.id.heart_card1).findViewById(R.id.img_head).performClick();
                next(home, PayActivity.class);
            }
        }
        assertEquals(3, spins);
        next(home, SubscriptionActivity.class);
    }
}
