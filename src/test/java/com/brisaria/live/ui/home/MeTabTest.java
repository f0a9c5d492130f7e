/*
 * Robolectric tests of the Me tab, each started with a registered or seeded user. Each test opens
 * the tab through clMe and finds the MeFragment view with page. It then clicks rows and checks
 * either the next started activity or texts that the stub server's data produces: the wallet
 * bills, the notices, the orders and the call price. The helpers come from MessagesScreenTest:
 * register, next, waitFor, texts and a two-argument pay. A VIP purchase is made before checking
 * the wallet, the orders and the pricing screen. text reads a view's text for the comparisons.
 */
package com.brisaria.live.ui.home;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.adsgetcoin.ADGetCoinActivity;
import com.brisaria.live.ui.adsgetcoin.NineLuckyPanelActivity;
import com.brisaria.live.ui.announcement.AnnouncementActivity;
import com.brisaria.live.ui.audio.AudioListActivity;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.home.fragment.MeFragment;
import com.brisaria.live.ui.me.activity.LivePricingActivity;
import com.brisaria.live.ui.me.activity.MeEditorActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.me.record.RecordActivity;
import com.brisaria.live.ui.message.MessagesScreenTest;
import com.brisaria.live.ui.order.OrderRecordsActivity;
import com.brisaria.live.ui.register.activity.RegisterEmailActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.ui.wallets.WalletsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** H22: every row the Me tab shows a new user opens its screen; the banner, the announcement dot and each row's screen come from the stub. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends MessagesScreenTest {

    @Test
    public void everyMeRowOpensItsScreen() throws Exception {
        FragmentActivity home = register("Meg");
        home.findViewById(R.id.clMe).performClick();
        View page = page(home, MeFragment.class);
        waitFor(() -> page.findViewById(R.id.layout_vip_item).isShown() && page.findViewById(R.id.img_dot).isShown(),
                "the banner and the announcement dot");
        // This drains intents started while the home screen loaded, so the intent read after each
        // click is the one that click started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened before the tab (offers) are passed by
        }

        // A LinkedHashMap keeps insertion order, so rows are clicked in the listed order.
        // rl_diamond maps to SubscriptionActivity here because this user is not VIP; after a VIP
        // purchase it opens the wallet, as the next test shows.
        Map<Integer, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put(R.id.img_setting, SettingActivity.class);
        rows.put(R.id.img_edt, MeEditorActivity.class);
        rows.put(R.id.img_photo_icon, RegisterPhotosActivity.class);
        rows.put(R.id.img_record_icon, RecordActivity.class);
        rows.put(R.id.img_header_icon, DetailsActivity.class);
        rows.put(R.id.rl_vip, SubscriptionActivity.class);
        rows.put(R.id.rl_diamond, SubscriptionActivity.class);
        rows.put(R.id.rlOrder, OrderRecordsActivity.class);
        rows.put(R.id.rl_notify, AnnouncementActivity.class);
        rows.put(R.id.rl_lucky, NineLuckyPanelActivity.class);
        rows.put(R.id.rl_audio, AudioListActivity.class);
        rows.put(R.id.rl_add_email, RegisterEmailActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> row : rows.entrySet()) {
            // The row's resource name labels each assertion, so a failure names the row that
            // broke.
            String name = app.getResources().getResourceEntryName(row.getKey());
            assertTrue(name + " shown", page.findViewById(row.getKey()).isShown());
            page.findViewById(row.getKey()).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent. A click that starts nothing yields null and fails the
            // assertion with the row's name.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(name, row.getValue().getName(), started == null ? null : started.getComponent().getClassName());
        }
    }

    /** A video watched for ad coins and a lucky draw each pay once: the wallet's balance and bills show both. */
    @Test
    public void adCoinsAndTheLuckyPanelPayOnceIntoTheWallet() throws Exception {
        FragmentActivity home = register("Ada");
        home.findViewById(R.id.clMe).performClick();
        View page = page(home, MeFragment.class);
        waitFor(() -> page.findViewById(R.id.rl_free).isShown(), "the ad coins row");
        page.findViewById(R.id.rl_free).performClick();
        ADGetCoinActivity ads = next(home, ADGetCoinActivity.class);
        waitFor(() -> ads.findViewById(R.id.tv_watch).isEnabled(), "a video to watch");
        ads.findViewById(R.id.tv_watch).performClick();
        // The counter reads "1 / 5" only after the watched video has been credited.
        waitFor(() -> text(ads.findViewById(R.id.tv_count)).equals("Videos watched today: 1 / 5"), "the paid video");

        page.findViewById(R.id.rl_lucky).performClick();
        NineLuckyPanelActivity lucky = next(home, NineLuckyPanelActivity.class);
        waitFor(() -> lucky.findViewById(R.id.tv_draw).isEnabled(), "a draw");
        lucky.findViewById(R.id.tv_draw).performClick();
        waitFor(() -> text(lucky.findViewById(R.id.tv_count)).equals("Draws left today: 0"), "the prize");
        assertFalse(lucky.findViewById(R.id.tv_draw).isEnabled());
        // All non-digits are stripped from the prize text, so a result mentioning 30 gems gives
        // 30.
        int won = Integer.parseInt(text(lucky.findViewById(R.id.tv_result)).replaceAll("\\D", ""));

        pay(home, "vip_month"); // the wallet is a VIP's
        page.findViewById(R.id.rl_diamond).performClick();
        WalletsActivity wallet = next(home, WalletsActivity.class);
        // The balance is 10 from the rewarded video plus the prize; a prize of 30 must show "40".
        waitFor(() -> text(wallet.findViewById(R.id.tv_balance)).equals(String.valueOf(10 + won))
                && texts(wallet.findViewById(R.id.recycler)).contains("Rewarded video"), "the balance and bills");
        // The bills list newest first: the lucky panel's +won, then the video's +10. Each bill has
        // a date of digits, dashes, spaces and colons, and every field ends with "|".
        assertTrue(texts(wallet.findViewById(R.id.recycler)).matches("\\+" + won + "\\|[-0-9 :]+\\|Lucky panel\\|\\+10\\|[-0-9 :]+\\|Rewarded video\\|"));
    }

    /** The notices read clear the dot, the about-me text is kept, and a paid subscription is listed in Orders. */
    @Test
    public void noticesAboutMeAndOrdersShowWhatTheServerKeeps() throws Exception {
        FragmentActivity home = register("Ona");
        home.findViewById(R.id.clMe).performClick();
        View page = page(home, MeFragment.class);
        waitFor(() -> page.findViewById(R.id.img_dot).isShown(), "the notice dot");
        page.findViewById(R.id.rl_notify).performClick();
        AnnouncementActivity notices = next(home, AnnouncementActivity.class);
        waitFor(() -> texts(notices.findViewById(R.id.recycler)).startsWith("New gifts|New gifts are in the gift list.|2026-12-10 18:30|"
                + "Welcome|Be kind in calls.|2026-12-01 10:00|"), "the notices, newest first");
        // Opening the notices must clear the dot on the Me tab, which the test still holds.
        waitFor(() -> !page.findViewById(R.id.img_dot).isShown(), "the dot gone");

        page.findViewById(R.id.img_edt).performClick();
        MeEditorActivity editor = next(home, MeEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_intro)).setText("Tea and long walks");
        editor.findViewById(R.id.tv_save).performClick();
        // The check reads the stored profile, so it passes only after the save and the profile
        // reload.
        waitFor(() -> "Tea and long walks".equals(AppPreferences.getInstance().getUserInfo().getIntro()), "the about-me in the reloaded profile");

        pay(home, "vip_month");
        page.findViewById(R.id.rlOrder).performClick();
        OrderRecordsActivity orders = next(home, OrderRecordsActivity.class);
        // One paid order is expected: the product name, the price, a timestamp and its status.
        waitFor(() -> texts(orders.findViewById(R.id.recycler_view)).matches("VIP 1 month\\|\\$14\\.99\\|[-0-9 :]+\\|Paid\\|"), "the order");
    }

    /** A VIP host picks another call price: the server keeps it and the Me tab shows it. */
    @Test
    public void aHostPicksHerCallPrice() throws Exception {
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-price-host");
        // The pricing row is checked after a VIP purchase; the tests' "VIP host" refers to this.
        pay(home, "vip_month");
        home.findViewById(R.id.clMe).performClick();
        View page = page(home, MeFragment.class);
        waitFor(() -> text(page.findViewById(R.id.tv_price_cont)).equals("60"), "her price");
        page.findViewById(R.id.rl_price).performClick();
        LivePricingActivity pricing = next(home, LivePricingActivity.class);
        LinearLayout prices = pricing.findViewById(R.id.ll_prices);
        // Five prices are expected, with the seeded 60 selected.
        waitFor(() -> prices.getChildCount() == 5 && text(pricing.findViewById(R.id.tv_price)).equals("Your price: 60 gems a minute"), "the prices");
        // The fourth option, at index 3, is expected to be 90.
        prices.getChildAt(3).performClick();
        waitFor(() -> text(pricing.findViewById(R.id.tv_price)).equals("Your price: 90 gems a minute"), "the price saved");
        // The Me tab must show the new price the server kept.
        waitFor(() -> text(page.findViewById(R.id.tv_price_cont)).equals("90"), "the Me tab's price");
    }

    private static String text(View view) {
        // A view that is not a TextView throws ClassCastException here.
        return ((TextView) view).getText().toString();
    }
}
