/*
 * Drives the nearby tab end to end: a new user opens the location tab, waits for the stub user Mia
 * to appear in its grid, greets her from her row, then opens her profile. The greeting is checked
 * through the drawable the row's hi button was created from, and the profile through its distance
 * view being visible.
 */
package com.brisaria.live.ui.home;

import static com.brisaria.live.ui.home.FeedScreens.page;
import static com.brisaria.live.ui.home.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.home.fragment.LocationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H20: a nearby user is greeted from the grid, and the profile opened from it shows the distance. */
@RunWith(RobolectricTestRunner.class)
public class NearbyGreetingTest extends ScreenTest {

    @Test
    public void aNearbyHiMarksTheRowAndTheProfile() throws Exception {
        FragmentActivity home = register("Ned");
        home.findViewById(R.id.imgLocation).performClick();
        RecyclerView grid = page(home, LocationFragment.class).findViewById(R.id.recycler);
        // Each step looks Mia's row up again by name instead of keeping the view, since the grid
        // may rebind or replace row views between steps.
        waitFor(() -> row(grid, R.id.tv_name, "Mia") != null, "Mia nearby");

        row(grid, R.id.tv_name, "Mia").findViewById(R.id.img_hi).performClick();
        // Succeeds only once the hi button's image was built from msg_index_btn_try, so a row
        // showing any other drawable keeps the wait going.
        waitFor(() -> shadowOf(((ImageView) row(grid, R.id.tv_name, "Mia").findViewById(R.id.img_hi)).getDrawable())
                .getCreatedFromResId() == R.drawable.msg_index_btn_try, "the greeted row");

        row(grid, R.id.tv_name, "Mia").performClick();
        DetailsActivity details = next(home, DetailsActivity.class);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_distance).getVisibility());
    }
}
