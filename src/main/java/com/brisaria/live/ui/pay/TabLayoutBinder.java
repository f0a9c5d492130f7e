package com.brisaria.live.ui.pay;

import com.brisaria.live.widget.tab.PayTabLayout;
import com.brisaria.live.widget.tab.TabBean;

import java.util.List;

/**
 * Puts the pay-method tabs (one TabBean per pay page) into the tab strip; the strip is then
 * attached to the pager with setViewPager.
 */
public class TabLayoutBinder {

    private TabLayoutBinder() {
    }

    public static void bindTabs(PayTabLayout tabLayout, List<TabBean> tabs) {
        tabLayout.setTabs(tabs);
    }
}
