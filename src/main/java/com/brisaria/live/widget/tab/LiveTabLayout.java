package com.brisaria.live.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The live/plaza page tab strip: a sliding text tab strip kept in step with its ViewPager.
 */
public class LiveTabLayout extends SlidingTabLayout {

    public LiveTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
