/*
 * Signs in a host, opens the tasks page from the first banner of the plaza, then checks the task
 * list, a single reward claim and the rules screen. The stub API's hit counter for the reward path
 * is read before and after the claim, which proves that a second tap on the disabled button sends
 * nothing. Coins are read from text views and compared as strings.
 */
package com.brisaria.live.ui.anchortask;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.anchor.fragment.OnlinePlazaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** A5 and A6: the plaza's banner opens the tasks page; a host's finished task is claimed once, adding its coins; the rules page opens from the tasks tab. */
@RunWith(RobolectricTestRunner.class)
public class AnchorTaskTest extends ScreenTest {
    /**
     * Path whose hits the stub API counts, used to tell how many reward requests reached it.
     */
    private static final String REWARD = "/api/v1/anchorTask/reward";

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aFinishedTaskIsClaimedOnceAndTheRulesOpen() throws Exception {
        ApiServer api = StubServers.api();
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-task-host");
        // the plaza's banner links to the tasks page (app://tasks)
        waitFor(() -> ((ViewGroup) page(home, OnlinePlazaFragment.class).findViewById(R.id.viewpager_banner)).getChildAt(0) != null, "the banner");
        ((ViewGroup) page(home, OnlinePlazaFragment.class).findViewById(R.id.viewpager_banner)).getChildAt(0).performClick();
        AnchorTaskActivity activity = next(home, AnchorTaskActivity.class);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_coins).equals("100"), "the tasks page's coins");
        // Also opens the tasks tab on Home; the rest of the test works on that tab's fragment, and
        // the activity above is only checked for its coins.
        home.findViewById(R.id.imgAnchorTask).performClick();
        View page = page(home, AnchorTaskFragment.class);
        RecyclerView tasks = page.findViewById(R.id.recycler_view);
        waitFor(() -> row(tasks, R.id.tv_content_top, "Add three photos") != null, "the tasks");
        assertEquals("100", text(page, R.id.tv_coins));
        assertEquals(app.getString(R.string.h4_task_claim), text(row(tasks, R.id.tv_content_top, "Add three photos"), R.id.tv_reward));
        assertEquals(app.getString(R.string.h4_task_go), text(row(tasks, R.id.tv_content_top, "Record your voice"), R.id.tv_reward));

        // Baseline taken just before the claim, so requests from earlier screens are not counted.
        int claims = api.calls(REWARD);
        row(tasks, R.id.tv_content_top, "Add three photos").findViewById(R.id.tv_reward).performClick();
        // The balance goes from 100 to 150, so this task's reward is 50, and the label changes
        // only once the claim is answered.
        waitFor(() -> text(page, R.id.tv_coins).equals("150"), "the coins of the reward");
        View claimed = row(tasks, R.id.tv_content_top, "Add three photos");
        assertEquals(app.getString(R.string.h4_task_done), text(claimed, R.id.tv_reward));
        assertFalse(claimed.findViewById(R.id.tv_reward).isEnabled());
        claimed.findViewById(R.id.tv_reward).performClick();
        // Ten waits on an always-true condition give any request from the second tap time to be
        // counted before the assertion.
        for (int i = 0; i < 10; i++) {
            waitFor(() -> true, "");
        }
        // Exactly one reward request went out despite two taps, and the coins stay at 150.
        assertEquals(1, api.calls(REWARD) - claims);
        assertEquals("150", text(page, R.id.tv_coins));

        page.findViewById(R.id.tv_rules).performClick();
        AnchorTaskRulesActivity rules = next(home, AnchorTaskRulesActivity.class);
        rules.findViewById(R.id.img_back).performClick();
        assertEquals(true, rules.isFinishing());
    }
}
