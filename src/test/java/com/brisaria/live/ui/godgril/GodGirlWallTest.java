package com.brisaria.live.ui.godgril;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.message.IMChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** H25: with the remote live switch at 0, a role-3 user's god-girl wall greets a host through the stub and marks her row, whose hi then opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class GodGirlWallTest extends ScreenTest {

    private static int hiIcon(RecyclerView wall) {
        return shadowOf(((ImageView) row(wall, R.id.tv_name, "Lina").findViewById(R.id.img_hi)).getDrawable()).getCreatedFromResId();
    }

    /** What the stub's wall says of Lina for the signed-in user: 1 once she was greeted. */
    private static int linaHiStatus() {
        for (AnchorInfo anchor : ApiServiceFactory.getShortTimeoutService()
                .getGodGirlList(1, UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData()) {
            if (anchor.getUserId() == 10002) {
                return anchor.getHiStatus();
            }
        }
        return -1;
    }

    @Test
    public void aHiFromTheWallReachesTheStubAndMarksTheRow() throws Exception {
        // the remote config stand-in's setting (the console's value here)
        System.setProperty("stubs.remote.gl_is_show_live_icon", "0");
        // a new device's user, whom the stub makes an operator (role 3)
        String device = "operator-" + System.nanoTime();
        StubServers.api();
        long me = ApiServiceFactory.getShortTimeoutService().requestRegister(device, 3, null, null, null, null, "Gia", "25", "1",
                null, null, UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData().getUserInfo().getUserId();
        StubServers.api().users().stream().filter(u -> u.get("userId").getAsLong() == me).findFirst().get()
                .addProperty("userType", 3);
        FragmentActivity home = (FragmentActivity) signInWithDevice(device);

        home.findViewById(R.id.clLiveGirl).performClick();
        waitFor(() -> page(home, GodGirlFragment.class) != null
                && row(page(home, GodGirlFragment.class).findViewById(R.id.recycler), R.id.tv_name, "Lina") != null, "Lina on the wall");
        RecyclerView wall = page(home, GodGirlFragment.class).findViewById(R.id.recycler);
        assertEquals(R.mipmap.icon_hi_square_normal, hiIcon(wall));

        row(wall, R.id.tv_name, "Lina").findViewById(R.id.img_hi).performClick();
        waitFor(() -> hiIcon(wall) == R.mipmap.icon_hi_square_chat, "the greeted row");
        waitFor(() -> linaHiStatus() == 1, "the greeting at the stub");
        // the row is marked: its hi now opens the chat
        row(wall, R.id.tv_name, "Lina").findViewById(R.id.img_hi).performClick();
        next(home, IMChatActivity.class);
    }
}
