package com.brisaria.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.home.fragment.LocationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import server.ApiServer;

/** H20's list from the start: the nearby tab pages through the stub's users and stops at the last page. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPagingTest extends ScreenTest {

    @Test
    public void scrollingToTheEndAsksForTheNextPageOnceAndStops() throws Exception {
        ApiServer api = StubServers.api();
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-user");
        assertTrue(home instanceof HomeActivity);
        home.findViewById(R.id.imgLocation).performClick();
        View page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The loop keeps the view of the last added LocationFragment it meets and keeps the
            // earlier value for every other fragment, so page stays null if there is none.
            page = fragment instanceof LocationFragment && fragment.isAdded() ? fragment.getView() : page;
        }
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 1, "nearby users");
        // the last row is the footer: binding it asks for the next page, until one comes back empty
        View shown = page;
        // Ten pages is the cap; a list that never shows its end view fails the assertion rather
        // than looping forever.
        for (int pages = 0; !ended(shown); pages++) {
            assertTrue("too many pages", pages < 10);
            // Read before the scroll, so a rise in the count can only come from binding the footer
            // in this round.
            int asked = api.calls("/api/v1/feed/nearList");
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Either a new request or the end view ends the wait, because the last scroll may show
            // the end view without asking for anything.
            waitFor(() -> api.calls("/api/v1/feed/nearList") > asked || ended(shown), "the next nearby page");
            // Waits for the RecyclerView to finish its layout pass before the next round reads
            // getItemCount for the new rows.
            waitFor(() -> !list.isComputingLayout(), "the page's rows");
        }
        int asked = api.calls("/api/v1/feed/nearList");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // These ten waits always pass at once. They only give a request from the final scroll the
        // chance to happen before the count is compared.
        for (int i = 0; i < 10; i++) {
            waitFor(() -> true, "");
        }

        assertEquals(asked, api.calls("/api/v1/feed/nearList"));
        assertTrue(page.findViewById(R.id.load_more_load_end_view).isShown());
    }

    /**
     * The end view counts only when it exists and is shown; a missing view means the list has not
     * ended.
     */
    private static boolean ended(View page) {
        return page.findViewById(R.id.load_more_load_end_view) != null && page.findViewById(R.id.load_more_load_end_view).isShown();
    }
}
