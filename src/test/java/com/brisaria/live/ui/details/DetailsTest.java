/*
 * Registers a user, opens a profile from the hot feed and checks the profile against the API
 * stub's data, then greets and likes the user. The like is verified both by its icon and by
 * exactly one new call to the stub's concern endpoint. After going back, Home's controller is
 * driven through a restart so the feed row shows the greeting and the like.
 */
package com.brisaria.live.ui.details;

import static com.brisaria.live.ui.home.FeedScreens.hotList;
import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.home.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/** H26: the profile opened from the hot feed shows the stub's details; its greeting and like mark the feed's row. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends ScreenTest {

    private static int drawn(View view) {
        // Reads, through Robolectric's shadow, the resource id the image's drawable was created
        // from, so icons are compared by id; the view must be an ImageView.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theProfileShowsDetailsAndItsHiAndLikeMarkTheFeedRow() throws Exception {
        ApiServer api = StubServers.api();
        FragmentActivity home = register("Pia");
        View page = page(home, HomeFragment.class);
        // img_switch is clicked before hotList reads the feed list from the page.
        page.findViewById(R.id.img_switch).performClick();
        RecyclerView list = hotList(page);
        waitFor(() -> row(list, R.id.tv_name, "Lina") != null, "Lina in the hot list");
        row(list, R.id.tv_name, "Lina").performClick();
        DetailsActivity details = next(home, DetailsActivity.class);

        // A non-empty intro marks the details as loaded; the counts below are read only after
        // that.
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_intro)).getText().length() > 0, "the details");
        assertEquals("Love music and long talks", ((TextView) details.findViewById(R.id.tv_intro)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_gift)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_score)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_tags)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.view_pager).getVisibility());

        details.findViewById(R.id.tv_hi).performClick();
        // The greeting shows tv_chat at once, with no wait.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_chat).getVisibility());
        // Counts the calls before the click, so the check below sees only the calls this like
        // makes: a difference of exactly 1.
        int likes = api.calls("/api/v1/concern/createConcerns");
        details.findViewById(R.id.img_like).performClick();
        waitFor(() -> drawn(details.findViewById(R.id.img_like)) == R.drawable.icon_love_02, "the like on the profile");
        assertEquals(1, api.calls("/api/v1/concern/createConcerns") - likes);

        // back to the feed
        details.findViewById(R.id.img_back).performClick();
        // Only Home's own controller among opened is cycled, replaying the lifecycle of coming
        // back to it after DetailsActivity.
        for (ActivityController<?> controller : opened) {
            if (controller.get() == home) {
                controller.pause().stop().restart().start().resume();
            }
        }
        // The row is looked up again on each poll, because the list may rebind it after the
        // restart.
        waitFor(() -> drawn(row(list, R.id.tv_name, "Lina").findViewById(R.id.img_hi)) == R.drawable.icon_home_say_hi_dis
                && drawn(row(list, R.id.tv_name, "Lina").findViewById(R.id.img_like)) == R.drawable.icon_love_02, "the feed row marked");
    }
}
