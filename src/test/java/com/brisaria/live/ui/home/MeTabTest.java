package com.brisaria.live.ui.home;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.ui.adsgetcoin.NineLuckyPanelActivity;
import com.brisaria.live.ui.announcement.AnnouncementActivity;
import com.brisaria.live.ui.audio.AudioListActivity;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.home.fragment.MeFragment;
import com.brisaria.live.ui.me.activity.MeEditorActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.me.record.RecordActivity;
import com.brisaria.live.ui.order.OrderRecordsActivity;
import com.brisaria.live.ui.register.activity.RegisterEmailActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** H22: every row the Me tab shows a new user opens its screen; the banner and the announcement dot come from the stub. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends ScreenTest {

    @Test
    public void everyMeRowOpensItsScreen() throws Exception {
        FragmentActivity home = register("Meg");
        home.findViewById(R.id.clMe).performClick();
        View page = page(home, MeFragment.class);
        waitFor(() -> page.findViewById(R.id.layout_vip_item).isShown() && page.findViewById(R.id.img_dot).isShown(),
                "the banner and the announcement dot");
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened before the tab (offers) are passed by
        }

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
            String name = app.getResources().getResourceEntryName(row.getKey());
            assertTrue(name + " shown", page.findViewById(row.getKey()).isShown());
            page.findViewById(row.getKey()).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(name, row.getValue().getName(), started == null ? null : started.getComponent().getClassName());
        }
    }
}
