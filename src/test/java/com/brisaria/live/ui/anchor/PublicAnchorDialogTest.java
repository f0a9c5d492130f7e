package com.brisaria.live.ui.anchor;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.pay.PayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1: the host-recommendation popup's action icon follows showFunc: an online host is called, one greeted (here on her profile) is chatted with. */
@RunWith(RobolectricTestRunner.class)
public class PublicAnchorDialogTest extends ScreenTest {

    private static int icon(RecyclerView list, String name) {
        return shadowOf(((ImageView) row(list, R.id.tv_name, name).findViewById(R.id.img_click)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theActionIconCallsAndAProfileGreetingTurnsItToChat() throws Exception {
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-popup-operator");
        // as after a live call ends
        EventBus.getDefault().post("SHOW_ANCHOR_DIALOG");
        waitFor(() -> page(home, PublicAnchorDialog.class) != null
                && row(page(home, PublicAnchorDialog.class).findViewById(R.id.recycler), R.id.tv_name, "Sofia") != null, "the popup");
        RecyclerView hosts = page(home, PublicAnchorDialog.class).findViewById(R.id.recycler);
        int call = icon(hosts, "Sofia");

        // online, and no gems: the call asks for a recharge
        row(hosts, R.id.tv_name, "Lina").findViewById(R.id.img_click).performClick();
        next(home, PayActivity.class);

        // greeted on her profile, Sofia's icon turns to the chat
        row(hosts, R.id.tv_name, "Sofia").performClick();
        DetailsActivity details = next(home, DetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.tv_hi).isShown(), "the profile");
        details.findViewById(R.id.tv_hi).performClick();
        waitFor(() -> icon(hosts, "Sofia") != call, "the chat icon");
        row(hosts, R.id.tv_name, "Sofia").findViewById(R.id.img_click).performClick();
        next(home, IMChatActivity.class);
    }
}
