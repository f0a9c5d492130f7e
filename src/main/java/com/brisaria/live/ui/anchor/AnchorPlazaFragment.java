/*
 * Builds a two-page pager (online users and rich users) with its tab strip, and lets the host
 * start a live session from a quick-live button. goPage may be called at any time, even before the
 * pager exists. The stable flag is passed through arguments, so it is still there when the
 * fragment is recreated through its no-argument constructor.
 */
package com.brisaria.live.ui.anchor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.databinding.AnchorPlazaFragmentBinding;
import com.brisaria.live.ui.anchor.fragment.OnlinePlazaTabFragment;
import com.brisaria.live.ui.anchor.fragment.RichAnchorPlazaFragment;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.zego.ui.LiveActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The host's plaza tab: page 0 the online users by country, page 1 the rich users.
 */
public class AnchorPlazaFragment extends BaseFragment<AnchorPlazaFragmentBinding> {

    /**
     * Argument key for the stable flag, read back in initData.
     */
    private static final String ARG_STABLE = "isViewPagerStable";

    private final List<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = new String[2];
    private boolean isViewPagerStable;
    // The page asked for before the view exists; applied once the pager is built
    private int pendingPage = -1;

    public AnchorPlazaFragment() {
    }

    public AnchorPlazaFragment(boolean isViewPagerStable) {
        Bundle args = new Bundle();
        // Kept in arguments rather than a field, so the value survives the system rebuilding the
        // fragment with the empty constructor.
        args.putBoolean(ARG_STABLE, isViewPagerStable);
        setArguments(args);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.anchor_plaza_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        isViewPagerStable = getArguments().getBoolean(ARG_STABLE);
    }

    @Override
    protected void initViewsAndData(View rootView) {
        mTitles[0] = getString(R.string.h4_plaza_online);
        mTitles[1] = getString(R.string.h4_plaza_rich);
        // Cleared first so a rebuilt view does not add the two pages a second time.
        mFragments.clear();
        mFragments.add(OnlinePlazaTabFragment.newInstance());
        mFragments.add(RichAnchorPlazaFragment.newInstance());
        mBinding.rlQuickLive.setOnClickListener(v -> startLive());
        // The deprecated constructor keeps the user-visible hints the pages rely on.
        mBinding.viewpager.setAdapter(new PlazaPagerAdapter(getChildFragmentManager()));
        // Keeps both pages alive while switching between them.
        mBinding.viewpager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setViewPager(mBinding.viewpager);
        if (pendingPage >= 0) {
            goPage(pendingPage);
            pendingPage = -1;
        }
    }

    /** The host goes live: the server opens a session, and the live screen runs it by its stream id. */
    private void startLive() {
        ApiServiceFactory.getShortTimeoutService()
                .requestLiveStart(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // isAdded guards requireContext, which throws if the answer arrives after the
                    // fragment is detached.
                    if (ResponseChecker.isSuccess(response) && response.getData() != null && isAdded()) {
                        LiveActivity.start(requireContext(), null, true, response.getData().getStreamId());
                    } else {
                        ToastUtils2.showError(1000);
                    }
                }, throwable -> ToastUtils2.showError(1000));
    }

    /**
     * Shows page 0 (online) or 1 (rich).
     */
    public void goPage(int page) {
        // For example, goPage(1) called during setup is stored here and opens the rich page once
        // initViewsAndData has set the adapter.
        if (mBinding == null || mBinding.viewpager.getAdapter() == null) {
            pendingPage = page;
            return;
        }
        // A stable pager switches without the slide.
        mBinding.viewpager.setCurrentItem(page, !isViewPagerStable);
        mBinding.tabLayout.setCurrentTab(page);
    }

    private class PlazaPagerAdapter extends FragmentPagerAdapter {

        PlazaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands out the fragments built in initViewsAndData: position 0 is online, 1 is rich.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
