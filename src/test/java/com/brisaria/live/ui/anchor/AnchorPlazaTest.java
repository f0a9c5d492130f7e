/*
 * Drives a host's home screen under Robolectric against the stub servers to check the online
 * plaza. Two IM peers finish a call handshake before the host signs in, so one user is already in
 * a call when the plaza loads. The test then waits for the country tabs, greets a user on the
 * first country's page and starts a video call to her, and switches the outer pager to the rich
 * list. The expected richest user is worked out from the stub API's own user data, so the asserted
 * order follows whatever the seed holds.
 */
package com.brisaria.live.ui.anchor;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.ImPeer;
import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.anchor.fragment.OnlinePlazaFragment;
import com.brisaria.live.ui.anchor.fragment.OnlinePlazaTabFragment;
import com.brisaria.live.ui.anchor.fragment.RichAnchorPlazaFragment;
import com.brisaria.live.zego.ui.LiveActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A2–A4: a host's plaza has a tab per country of the stub's users, lists that country's users to greet and call, and the richest users, busy while in a call. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPlazaTest extends ScreenTest {

    /**
     * Returns null until the tab fragment's page exists, so it can be polled inside waitFor; the
     * pager inside it carries one page per country.
     */
    private static ViewPager countries(FragmentActivity home) {
        View tabs = page(home, OnlinePlazaTabFragment.class);
        return tabs == null ? null : tabs.findViewById(R.id.view_pager);
    }

    private static int state(RecyclerView rich, String name) {
        // Reads which drawable resource the state badge of the row labelled name was inflated
        // from; it throws if that row is absent, so call it only after waiting for the row.
        return shadowOf(row(rich, R.id.tv_name, name).findViewById(R.id.tv_state).getBackground()).getCreatedFromResId();
    }

    @Test
    public void thePlazaShowsCountriesTheirUsersAndTheRichest() throws Exception {
        // Kim takes a host's call: the rich list shows her busy
        StubServers.im();
        ImPeer kim = new ImPeer(30003, "Kim");
        ImPeer lina = new ImPeer(10002, "Lina");
        // The handshake runs in full before sign-in: Kim invites, Lina must receive the invite and
        // answer accept, and Kim must receive the accept, so the call is established before the
        // host's screens load.
        kim.call(10002, 1);
        lina.next("call/invite");
        lina.send("{\"cmd\":\"call\",\"action\":\"accept\",\"to\":30003,\"roomId\":\"30003\",\"mediaType\":1}");
        kim.next("call/accept");
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-plaza-host");
        // The adapter appears only after the countries load; a count of 2 matches the two
        // countries asserted below, in that order.
        waitFor(() -> countries(home) != null && countries(home).getAdapter() != null
                && countries(home).getAdapter().getCount() == 2, "the country tabs");
        assertEquals("United States", countries(home).getAdapter().getPageTitle(0));
        assertEquals("Philippines", countries(home).getAdapter().getPageTitle(1));

        // the default tab: the users of the United States
        waitFor(() -> page(home, OnlinePlazaFragment.class) != null, "the default country's page");
        RecyclerView online = page(home, OnlinePlazaFragment.class).findViewById(R.id.recycler);
        waitFor(() -> row(online, R.id.tv_name, "Mia") != null, "Mia in the plaza");
        row(online, R.id.tv_name, "Mia").findViewById(R.id.img_hi).performClick();
        waitFor(() -> shadowOf(((ImageView) row(online, R.id.tv_name, "Mia").findViewById(R.id.img_hi)).getDrawable())
                .getCreatedFromResId() == R.drawable.vector_drawable_hi, "the greeted row");
        // the host's video call to a viewer is prepared (the viewer pays): the call screen opens
        row(online, R.id.tv_name, "Mia").findViewById(R.id.img_video).performClick();
        next(home, LiveActivity.class);

        // the rich list, richest first: the user with the most gems
        JsonObject richest = null;
        // Picks the expected top entry from the seed: among users with userType 1 and no banDays
        // entry, the one with the most gems. The strict comparison keeps the earlier user on a
        // tie, and if no user qualifies, richest stays null and the next line throws.
        for (JsonObject user : StubServers.api().users()) {
            if (user.get("userType").getAsInt() == 1 && !user.has("banDays")
                    && (richest == null || user.get("gems").getAsInt() > richest.get("gems").getAsInt())) {
                richest = user;
            }
        }
        String name = richest.get("nickname").getAsString();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> page(home, RichAnchorPlazaFragment.class) != null, "the rich page");
        RecyclerView rich = page(home, RichAnchorPlazaFragment.class).findViewById(R.id.recycler);
        waitFor(() -> row(rich, R.id.tv_name, name) != null, name + " in the rich list");
        View first = null;
        // Scans the visible children in layout order and stops at the first one that has a name
        // view, skipping rows without one, so the assertion below checks that the richest user is
        // the topmost user row.
        for (int i = 0; i < rich.getChildCount() && first == null; i++) {
            first = rich.getChildAt(i).findViewById(R.id.tv_name) != null ? rich.getChildAt(i) : null;
        }
        assertEquals(row(rich, R.id.tv_name, name), first);
        assertEquals(R.drawable.shape_orge_diary, state(rich, name));
        assertEquals(R.drawable.round_rect_acacac_10, state(rich, "Kim"));
        kim.close();
        lina.close();
    }
}
