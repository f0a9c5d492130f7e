/*
 * Robolectric tests of the subscription screen, each reached through open(): register, Me tab,
 * then the VIP row. A test selects a page of pay_view_pager, waits until texts() shows the
 * products, presses continue and checks the outcome. That outcome is no createOrder call, a dialog
 * found by dialog(), or a started WebViewActivity. Order counts come from the ApiServer and VIP
 * status from the server or the held user.
 */
package com.brisaria.live.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.dialog.PayKeepDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

import server.ApiServer;

/**
 * E7 from the Me tab: the pay tabs of the stub's pay config, each with the stub's products; Google Play answers unpaid, the coin exchange needs the gems, a
 * web order opens the order page; closing offers the retention dialog.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's height: the screen's texts below the products take the default 470dp
@Config(qualifiers = "h640dp")
public class SubscriptionTest extends ScreenTest {
    /**
     * Server path whose call count shows whether the app reported an order.
     */
    private static final String CREATE_ORDER = "/api/v1/payment/android/createOrder";

    @Test
    public void theStubsProductsShowAndAnUnpaidPurchaseChangesNothing() throws Exception {
        ApiServer api = StubServers.api();
        SubscriptionActivity vip = open("Ada");
        ViewPager tabs = vip.findViewById(R.id.pay_view_pager);
        // Google Play, gems and PayPal's web order
        waitFor(() -> tabs.getAdapter() != null, "the pay tabs");
        assertEquals(3, tabs.getAdapter().getCount());
        // The whole screen's shown texts, flattened by texts(), must include a product with its
        // price.
        waitFor(() -> texts(vip.findViewById(android.R.id.content)).contains("1 week $4.99"), "the products");
        // Counted only once the products show, so any order the continue press causes is seen as a
        // change.
        int orders = api.calls(CREATE_ORDER);

        vip.findViewById(R.id.cl_continue).performClick();
        waitFor(() -> true, "");

        // With an unpaid purchase the screen stays open, no order is reported and the server still
        // shows VIP status 0.
        assertFalse(vip.isFinishing());
        assertEquals(orders, api.calls(CREATE_ORDER));
        assertEquals(0, ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getVipStatus());
        vip.findViewById(R.id.img_close).performClick();
        // Closing the screen brings up the retention dialog rather than simply finishing.
        waitFor(() -> dialog(vip) instanceof PayKeepDialog, "the retention dialog");
    }

    @Test
    public void theCoinExchangeNeedsTheGems() throws Exception {
        StubServers.api();
        SubscriptionActivity vip = open("Bea");
        ViewPager tabs = vip.findViewById(R.id.pay_view_pager);
        waitFor(() -> tabs.getAdapter() != null, "the pay tabs");
        tabs.setCurrentItem(1);
        // Page 1 is the coin exchange; only texts inside the pager are searched, so "1 week"
        // without a price is enough.
        waitFor(() -> texts(tabs).contains("1 week"), "the products");

        vip.findViewById(R.id.cl_continue).performClick();

        // The user has no gems, so continue opens a PublicDialog carrying the exchange error
        // title.
        waitFor(() -> dialog(vip) instanceof PublicDialog
                && texts(dialog(vip).getView()).contains(app.getString(R.string.exchange_error_title)), "the short of gems dialog");
        assertEquals(0, AppPreferences.getInstance().getUserInfo().getVipStatus());
    }

    @Test
    public void theWebOrderTabOpensItsOrderPage() throws Exception {
        ApiServer api = StubServers.api();
        SubscriptionActivity vip = open("Cleo");
        ViewPager tabs = vip.findViewById(R.id.pay_view_pager);
        waitFor(() -> tabs.getAdapter() != null, "the pay tabs");
        // Page 2 is the web order tab.
        tabs.setCurrentItem(2);
        waitFor(() -> texts(tabs).contains("1 week"), "the products");

        vip.findViewById(R.id.cl_continue).performClick();

        Intent[] web = new Intent[1];
        // Each poll takes one started activity off the queue, so the wait continues until the
        // WebViewActivity intent comes up.
        waitFor(() -> (web[0] = shadowOf(app).getNextStartedActivity()) != null
                && WebViewActivity.class.getName().equals(web[0].getComponent().getClassName()), "the order page");
        // The order page URL, passed in the "URL" extra, lies under the API server's pay/order/
        // path.
        assertTrue(web[0].getStringExtra("URL"), web[0].getStringExtra("URL").startsWith(api.getUrl() + "pay/order/"));
    }

    private SubscriptionActivity open(String nickname) throws Exception {
        HomeActivity home = register(nickname);
        home.findViewById(R.id.clMe).performClick();
        home.findViewById(R.id.rl_vip).performClick();
        return next(home, SubscriptionActivity.class);
    }

    /**
     * Returns the first DialogFragment that has a view, or null when none is shown; fragments
     * without a view are skipped.
     */
    private static DialogFragment dialog(SubscriptionActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    // the shown texts under view, one line
    private static String texts(View view) {
        // Collects the text of each shown TextView, followed by a space, then the texts of all
        // children, depth first.
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        // Runs of whitespace, line breaks included, become single spaces, so a "1 week" label
        // followed by "$4.99" reads "1 week $4.99 ".
        return texts.toString().replaceAll("\\s+", " ");
    }
}
