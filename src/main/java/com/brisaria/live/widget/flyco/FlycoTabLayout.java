package com.brisaria.live.widget.flyco;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's copy of flyco's sliding tab strip: setViewPager, setCurrentTab and
 * setOnTabSelectListener keep the tabs and the pager in step.
 */
public class FlycoTabLayout extends SlidingTabLayout {

    public FlycoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
