/*
 * Inflates and binds generated data-binding classes for two layouts. The tests check that the view
 * fields carry the layout's ids and nesting. They also check that bind rejects a root that has no
 * layout tag or has another layout's tag.
 */
package com.brisaria.live.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisaria.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S6: a layout the app holds binds through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateBindsTheViewsOfTheLayout() {
        FragmentLocationBinding binding = FragmentLocationBinding.inflate(LayoutInflater.from(context));

        assertTrue(binding instanceof FragmentLocationBindingImpl);
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        // The binding clears the layout tag it matched from the root.
        assertNull(binding.getRoot().getTag());
        assertEquals(R.id.recycler, binding.recycler.getId());
        // The recycler sits inside the refresh view.
        assertSame(binding.refresh, binding.recycler.getParent());
        assertEquals(R.id.tv_title, binding.tvTitle.getId());
        // Binding a root that is already bound returns its existing binding, not a new one.
        assertSame(binding, FragmentLocationBinding.bind(binding.getRoot()));
    }

    @Test
    public void aRootWithAnIdIsItsOwnField() {
        ItemRoomPriceBinding binding = ItemRoomPriceBinding.inflate(LayoutInflater.from(context), null, false);

        // The root carries the id ll_price, so its field and the root are the same view.
        assertSame(binding.getRoot(), binding.llPrice);
        assertEquals(R.id.tv_days, binding.tvDays.getId());
    }

    @Test
    public void aRootWithoutTheLayoutTagIsRejected() {
        FrameLayout untagged = new FrameLayout(context);
        try {
            // An untagged root fails with a RuntimeException.
            FragmentLocationBinding.bind(untagged);
            fail("no tag");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        FrameLayout otherLayout = new FrameLayout(context);
        // A tag naming another layout fails with an IllegalArgumentException instead.
        otherLayout.setTag("layout/fragment_me_0");
        try {
            FragmentLocationBinding.bind(otherLayout);
            fail("wrong tag");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("The tag for fragment_location is invalid"));
        }
    }
}
