package com.brisaria.live.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.base.PageAdapter;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.FragmentMessageBinding;
import com.brisaria.live.ui.message.IMConvListFragment;
import com.brisaria.live.ui.message.IMLikeListFragment;
import com.brisaria.live.ui.message.IMRichListFragment;

import java.util.ArrayList;

/**
 * The message tab: page 0 the chats, page 1 who liked the user, and for hosts (role 5) with the
 * friend tab enabled page 2 their friends. A page asked for before the view exists is opened when
 * it does.
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    private final ArrayList<Fragment> pages = new ArrayList<>();
    private IMConvListFragment convListFragment;
    private IMRichListFragment richListFragment;
    private int currentPage;
    private boolean shown;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        pages.clear();
        convListFragment = IMConvListFragment.newInstance();
        pages.add(convListFragment);
        pages.add(IMLikeListFragment.newInstance());
        boolean friendTab = AppPreferences.getInstance().getUserInfo().getUserType() == 5
                && AppPreferences.getInstance().getConfigInfo().isFriendTabEnabled();
        if (friendTab) {
            richListFragment = IMRichListFragment.newInstance();
            pages.add(richListFragment);
        }
        mBinding.tvFriend.setVisibility(friendTab ? View.VISIBLE : View.GONE);
        mBinding.viewPager.setAdapter(new PageAdapter(getChildFragmentManager(), pages));
        mBinding.viewPager.setOffscreenPageLimit(pages.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateTabs();
            }
        });
        mBinding.tvChat.setOnClickListener(v -> goPage(0));
        mBinding.tvLike.setOnClickListener(v -> goPage(1));
        mBinding.tvFriend.setOnClickListener(v -> goPage(2));
        goPage(currentPage);
    }

    public void goPage(int page) {
        if (mBinding == null || pages.isEmpty()) {
            currentPage = page;
            return;
        }
        currentPage = page >= 0 && page < pages.size() ? page : 0;
        mBinding.viewPager.setCurrentItem(currentPage, false);
        updateTabs();
    }

    private void updateTabs() {
        TextView[] tabs = {mBinding.tvChat, mBinding.tvLike, mBinding.tvFriend};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == currentPage);
            tabs[i].setAlpha(i == currentPage ? 1f : 0.5f);
        }
    }

    // the tab was selected in Home
    public void onRealResume() {
        if (convListFragment != null && convListFragment.getView() != null) {
            convListFragment.onRealResume();
        }
    }

    // the chat list is on screen, so a new message needs no toast
    public boolean isChatting() {
        return shown && isResumed() && currentPage == 0;
    }

    // closes an open conversation menu; true when one was open
    public boolean checkDismissMenu() {
        if (convListFragment != null && convListFragment.getView() != null && convListFragment.checkDismissMenu()) {
            return true;
        }
        return richListFragment != null && richListFragment.getView() != null && richListFragment.checkDismissMenu();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        shown = true;
        // the chat list's entries (fast match) follow what changed while another tab was shown
        if (convListFragment != null && convListFragment.getView() != null && currentPage == 0) {
            convListFragment.updateVisible(true);
        }
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        shown = false;
    }
}
