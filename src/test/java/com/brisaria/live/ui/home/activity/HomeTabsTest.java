/*
 * Checks which bottom tabs Home shows for a host and for an operator, and that a click or a deep
 * link selects its tab's page, warm or cold. Each test reads CONFIG's call count on the stub
 * before signing in, and awaitConfig waits until the count rises, so assertions run only after
 * Home has rebuilt its tabs for the user's role. shownPage finds the current page by its fragment
 * tag. reopen builds a fresh Home and records it in opened, a helper the other Home tests share.
 * The operator test also checks that headset broadcasts switch the speaker route, and a separate
 * test follows the Me banner to the location page and back.
 */
package com.brisaria.live.ui.home.activity;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.anchor.AnchorPlazaFragment;
import com.brisaria.live.ui.anchortask.AnchorTaskFragment;
import com.brisaria.live.ui.home.fragment.MeFragment;
import com.brisaria.live.ui.location.LocationActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import server.ApiServer;

/** H1 and H2: Home's tabs follow the user's role once the config has loaded, and deep links select their tab; H24: a banner opens the location page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends ScreenTest {
    /**
     * The stub's call count on this path marks whether Home has fetched its config.
     */
    private static final String CONFIG = "/api/v1/config/info";

    /** The page the pager shows, as the fragment manager holds it. */
    static Fragment shownPage(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Builds the "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter gives
        // its pages. findFragmentByTag returns null if that position's page was never added.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem());
    }

    /** Signs in (or opens) and waits until the tabs were rebuilt after the config. */
    static void awaitConfig(ApiServer api, int before) throws InterruptedException {
        // before must be read before the sign-in, so only a config call made after it lets this
        // wait end.
        waitFor(() -> api.calls(CONFIG) > before, "the config");
        // The tabs are rebuilt after the config response arrives, so a few extra passes follow
        // before callers look at them.
        for (int i = 0; i < 10; i++) {
            waitFor(() -> true, "");
        }
    }

    /** Home started again (from the launcher's icon), kept in opened so that it is closed after the test. */
    static HomeActivity reopen(List<ActivityController<?>> opened) {
        // setup() takes the activity through create, start and resume until it is visible, as a
        // launcher start would.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        return home.get();
    }

    @Test
    public void aHostSeesTheHostTabsAndTheTaskTabOpens() throws Exception {
        ApiServer api = StubServers.api();
        int before = api.calls(CONFIG);
        // A seeded host account, which gets the host tab set.
        HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
        awaitConfig(api, before);

        // The host's plaza and task tabs are shown, while the user tabs, home and location, are
        // hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgSquareN).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgAnchorTask).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgHome).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgLocation).getVisibility());
        // The plaza is the page a host lands on.
        assertTrue(shownPage(home) instanceof AnchorPlazaFragment);

        home.findViewById(R.id.imgAnchorTask).performClick();
        // One pass lets the pager switch pages before the shown page is read.
        waitFor(() -> true, "");
        Fragment task = shownPage(home);
        assertTrue(task instanceof AnchorTaskFragment);
        // The page must also be added with a view, meaning it was built and not just created.
        assertTrue(task.isAdded() && task.getView() != null);
        assertTrue(home.findViewById(R.id.imgAnchorTask).isSelected());
    }

    /** The operator's (role 3) seven tabs,, and H17: the countries stored, the headset routing the sound. */
    @Test
    public void anOperatorSeesSevenTabsAndHomeKeepsTheCountriesAndTheSoundRoute() throws Exception {
        ApiServer api = StubServers.api();
        int before = api.calls(CONFIG);
        HomeActivity home = (HomeActivity) signInWithDevice("seed-operator");
        awaitConfig(api, before);
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Seven pages, one for each tab id checked below.
        assertEquals(7, pager.getAdapter().getCount());
        for (int id : new int[]{R.id.imgHome, R.id.imgLocation, R.id.imgSquare, R.id.clLiveGirl, R.id.clAudio, R.id.clMessage, R.id.clMe}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        home.findViewById(R.id.clAudio).performClick();
        // clAudio is fifth in the id list above, so its click selects pager position 4.
        assertEquals(4, pager.getCurrentItem());
        // The config also fills the stored country list, so it cannot be empty here.
        assertTrue(AppPreferences.getInstance().getCountryList().size() > 0);

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A headset plug with state 1 moves the sound off the speaker.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        waitFor(() -> !audio.isSpeakerphoneOn(), "the headset route");
        // State 0, unplugged, puts the speaker route back.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        waitFor(audio::isSpeakerphoneOn, "the speaker route");
    }

    /** H24: the Me tab's banner links to the location page (app://location), whose cancel leads Home, as does its Allow once the location group is granted. */
    @Test
    public void theMeBannerOpensTheLocationPage() throws Exception {
        HomeActivity home = (HomeActivity) signInWithDevice("seed-user");
        home.findViewById(R.id.clMe).performClick();
        // The banner fills asynchronously, so the wait holds until its first child exists before
        // clicking it.
        waitFor(() -> ((ViewGroup) page(home, MeFragment.class).findViewById(R.id.viewpager_banner)).getChildAt(0) != null, "the banner");
        ((ViewGroup) page(home, MeFragment.class).findViewById(R.id.viewpager_banner)).getChildAt(0).performClick();
        LocationActivity location = next(home, LocationActivity.class);
        location.findViewById(R.id.tv_cancel).performClick();
        // Cancel leads back to Home.
        next(location, HomeActivity.class);

        location.findViewById(R.id.tv_location).performClick();
        // The Allow button asks for permission through the permission library's BridgeActivity,
        // whose request is read from its shadow.
        BridgeActivity bridge = next(location, BridgeActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        // Grants at the application shadow, so the permission checks after the result find the
        // location group granted.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // each one PERMISSION_GRANTED (0)
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        next(location, HomeActivity.class);
    }

    @Test
    public void aDeepLinkSelectsItsTabOnAColdAndAWarmStart() throws Exception {
        ApiServer api = StubServers.api();
        int before = api.calls(CONFIG);
        HomeActivity home = (HomeActivity) signInWithDevice("seed-anchor-offline");
        awaitConfig(api, before);
        // The last controller in opened is the Home that sign-in reached. That is the running
        // instance a warm deep link goes to.
        ActivityController<?> warm = opened.get(opened.size() - 1);
        assertEquals(home, warm.get());

        // newIntent delivers the link to the running Home, which must switch to the task tab
        // without being recreated.
        warm.newIntent(HomeActivity.getStartIntent(home, "anchor_task"));
        waitFor(() -> shownPage(home) instanceof AnchorTaskFragment, "the task tab");
        // "me_audio" selects the Me tab.
        warm.newIntent(HomeActivity.getStartIntent(home, "me_audio"));
        waitFor(() -> shownPage(home) instanceof MeFragment, "the me tab");

        // Recounted so that the cold start's own config call is the one awaited.
        before = api.calls(CONFIG);
        // The link is passed in the launching intent, so it is handled during creation. That is
        // the cold start.
        ActivityController<HomeActivity> cold = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(app, "anchor_task")).setup();
        opened.add(cold);
        awaitConfig(api, before);
        assertTrue(shownPage(cold.get()) instanceof AnchorTaskFragment);
        assertTrue(cold.get().findViewById(R.id.imgAnchorTask).isSelected());
    }
}
