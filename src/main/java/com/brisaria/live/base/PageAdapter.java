package com.brisaria.live.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages over a fixed list of fragments. It keeps the user-visible-hint behaviour, which drives
 * BaseFragment's onVisible and onInVisible.
 */
public class PageAdapter extends FragmentPagerAdapter {

    private final FragmentManager fm;
    private final ArrayList<Fragment> fragments;

    public PageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * A page the list no longer holds (the tabs were rebuilt into the same list) leaves the
     * manager, so the new adapter adds its replacement instead of re-attaching it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragments.contains(object)) {
            super.destroyItem(container, position, object);
        } else {
            fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }
}
