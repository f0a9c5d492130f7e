/*
 * Reaches the home screen through register with the IM server stubbed, then lays the highlight
 * guide over the message entry, with the gift guide layout at the top. It checks that the shown
 * flag gets set and that a tap inside the highlight reaches the listener while one outside passes
 * through. It also checks that dismissing removes the layout but keeps the flag. Finally it checks
 * that a new live message list has its vertical fading edge enabled.
 */
package com.cloud.im.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M13: the highlight guide as LiveActivity.showGiftGuide sets it up, and the top-fading live message list. */
@RunWith(RobolectricTestRunner.class)
public class IMGuideLayoutTest extends ScreenTest {

    /**
     * Sends a DOWN and then an UP 50 ms later at (x, y) in the view's own coordinates, and returns
     * only whether the DOWN was taken, which decides if the view keeps the gesture.
     */
    private static boolean tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return taken;
    }

    @Test
    public void theGuideShowsOnceAndATapOnTheHighlightGoesToItsListener() throws Exception {
        StubServers.im();
        HomeActivity home = register("Gia");
        View target = home.findViewById(R.id.clMessage);
        assertFalse(IMGuideLayout.hasShown(home));
        IMGuideLayout guide = IMGuideLayout.attach(home);
        // Touches outside the highlight are not blocked, which the tap at (1, 1) below relies on.
        guide.setBlockOutsideHighLight(false);
        guide.setHighLightView(target, null, 0, 0);
        guide.setGuideLayout(R.layout.layout_guide_gift, Gravity.TOP);
        int[] highlightTaps = {0};
        guide.setOnHighLightClickListener(() -> highlightTaps[0]++);
        // The guide's layout is added later, so the test polls until the guide has a child before
        // reading the flag.
        waitFor(() -> guide.getChildCount() > 0, "the guide's layout");
        assertTrue(IMGuideLayout.hasShown(home));

        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        guide.getLocationInWindow(origin);
        // Centre of the target in the guide's coordinates: for example, a 200 by 100 target at
        // (40, 900) in the window and a guide at (0, 60) give (140, 890).
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        // outside the highlight the touch passes to the screen below
        assertFalse(tap(guide, 1, 1));
        assertTrue(tap(guide, x, y));
        assertEquals(1, highlightTaps[0]);
        guide.dismiss();
        assertTrue(IMGuideLayout.hasShown(home));
        assertFalse(IMGuideLayout.hasGuideLayoutIn(home.findViewById(android.R.id.content)));

        IMLiveMessageList roomMessages = new IMLiveMessageList(home, null);
        assertTrue(roomMessages.isVerticalFadingEdgeEnabled());
    }
}
