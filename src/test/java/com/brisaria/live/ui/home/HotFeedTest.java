package com.brisaria.live.ui.home;

import static com.brisaria.live.ui.home.FeedScreens.hotList;
import static com.brisaria.live.ui.home.FeedScreens.names;
import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.boost.BoostActivity;
import com.brisaria.live.ui.boost.BoostCancelActivity;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.home.fragment.HomeFragment;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** H18 and H19: the hot feed tab lists the stub's hosts, pages, filters by country; a row's actions reach the stub. */
@RunWith(RobolectricTestRunner.class)
public class HotFeedTest extends ScreenTest {

    private View listMode(FragmentActivity home) throws Exception {
        View page = page(home, HomeFragment.class);
        page.findViewById(R.id.img_switch).performClick();
        RecyclerView list = hotList(page);
        waitFor(() -> row(list, R.id.tv_name, "Lina") != null, "Lina in the hot list");
        return page;
    }

    /** The names the feed should list: the stub's hosts who are not banned, of one country or all. */
    private static String hosts(ApiServer api, String countryCode) {
        StringBuilder names = new StringBuilder();
        for (JsonObject user : api.users()) {
            if (user.get("userType").getAsInt() == 5 && !user.has("banDays")
                    && (countryCode == null || countryCode.equals(user.get("countryCode").getAsString()))) {
                names.append(user.get("nickname").getAsString()).append(';');
            }
        }
        return names.toString();
    }

    private static int drawn(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** H18: every host, the list mode uncovered by the pager, the guide above the feed, one empty next page, then a country. */
    @Test
    public void theFeedListsHostsPagesOnceAndFiltersByCountry() throws Exception {
        ApiServer api = StubServers.api();
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-user");
        View page = listMode(home);
        RecyclerView list = hotList(page);
        String hosts = hosts(api, null);
        waitFor(() -> names(list).equals(hosts), "all hosts");
        // the guide lies over the feed and does not push it down
        assertEquals(page.findViewById(R.id.cl_top).getBottom(), page.findViewById(R.id.multi_view).getTop());
        assertEquals(page.getHeight(), page.findViewById(R.id.content_view).getHeight());

        int before = api.calls("/api/v1/feed/hotList");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> page.findViewById(R.id.load_more_load_end_view) != null
                && page.findViewById(R.id.load_more_load_end_view).isShown(), "end of the hot list");
        for (int i = 0; i < 10; i++) {
            waitFor(() -> true, "");
        }
        assertEquals(1, api.calls("/api/v1/feed/hotList") - before);

        // the Philippines (free): only its host
        page.findViewById(R.id.img_location).performClick();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        RecyclerView countries = (RecyclerView) picker.getContentView();
        waitFor(() -> countries.getChildCount() > 1, "the countries");
        countries.getChildAt(1).performClick();
        waitFor(() -> names(list).equals(hosts(api, "PH")), "the Philippine hosts");
        // the reload shows the content again, and the pager stays hidden behind the list
        assertEquals(View.VISIBLE, page.findViewById(R.id.include_default).getVisibility());
        assertTrue(page.findViewById(R.id.include_full).getVisibility() != View.VISIBLE);
        assertFalse(picker.isShowing());
    }

    /** H23's rule in the feed's picker: a country that is not free opens the subscription and keeps the list. */
    @Test
    public void aCountryThatIsNotFreeLeadsToSubscription() throws Exception {
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-user");
        View page = listMode(home);
        page.findViewById(R.id.img_location).performClick();
        RecyclerView countries = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(() -> countries.getChildCount() > 3, "the countries");
        // Brazil
        countries.getChildAt(3).performClick();
        next(home, SubscriptionActivity.class);
        assertEquals(hosts(StubServers.api(), null), names(hotList(page)));
    }

    /** H19: like, hi and calls of a row reach the stub and mark the row; a greeted row opens the chat. */
    @Test
    public void aRowsLikeHiAndCallsReachTheStub() throws Exception {
        ApiServer api = StubServers.api();
        FragmentActivity home = register("Jo");
        RecyclerView list = hotList(listMode(home));

        row(list, R.id.tv_name, "Lina").findViewById(R.id.img_like).performClick();
        waitFor(() -> api.calls("/api/v1/concern/createConcerns") > 0
                && drawn(row(list, R.id.tv_name, "Lina"), R.id.img_like) == R.drawable.icon_love_02, "the like");

        row(list, R.id.tv_name, "Lina").findViewById(R.id.img_hi).performClick();
        waitFor(() -> drawn(row(list, R.id.tv_name, "Lina"), R.id.img_hi) == R.drawable.icon_home_say_hi_dis, "the greeted row");
        row(list, R.id.tv_name, "Lina").findViewById(R.id.img_hi).performClick();
        next(home, IMChatActivity.class);

        // a new user has no gems: the video call asks for a recharge
        row(list, R.id.tv_name, "Lina").findViewById(R.id.img_video).performClick();
        next(home, PayActivity.class);
        row(list, R.id.tv_name, "Lina").performClick();
        DetailsActivity details = next(home, DetailsActivity.class);
        assertEquals(10002, details.getIntent().getLongExtra("userId", 0));
    }

    /** The free-greeting rule: a non-VIP who has used today's greetings gets the subscription instead. */
    @Test
    public void greetingsBeyondTheFreeLimitOpenTheSubscription() throws Exception {
        FragmentActivity home = register("Lu");
        RecyclerView list = hotList(listMode(home));
        for (int i = 0; i < AppPreferences.getInstance().getSayHiUpperLimitFrequency(); i++) {
            AppPreferences.getInstance().incrementSayHiFrequencyToday();
        }
        row(list, R.id.tv_name, "Lina").findViewById(R.id.img_hi).performClick();
        next(home, SubscriptionActivity.class);
        assertEquals(R.drawable.icon_home_say_hi, drawn(row(list, R.id.tv_name, "Lina"), R.id.img_hi));
    }

    /** Boost states: the boost button starts a boost, the next tap offers to cancel it, cancelling ends it. */
    @Test
    public void boostStartsThenCancels() throws Exception {
        FragmentActivity home = register("Bo");
        View page = page(home, HomeFragment.class);
        page.findViewById(R.id.img_boost).performClick();
        Activity boost = next(home, BoostActivity.class);
        boost.findViewById(R.id.tv_boost).performClick();
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getBoostStatus() == 1, "the boost");
        page.findViewById(R.id.img_boost).performClick();
        Activity cancel = next(home, BoostCancelActivity.class);
        cancel.findViewById(R.id.tv_cancel_boost).performClick();
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getBoostStatus() == 0, "the boost ended");
        assertNotNull(cancel);
    }
}
