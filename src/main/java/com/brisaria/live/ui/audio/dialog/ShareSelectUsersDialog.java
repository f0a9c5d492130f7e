/*
 * Lets the user pick people to share with, in a bottom sheet holding a tab bar and a ViewPager
 * with one page, a SelectUsersFormChatFragment that is handed this dialog. The picked ids live in
 * a static ordered set that the static helpers read and change. The selection therefore outlives
 * any one dialog instance. updateBtnState and refreshItem are public so others can sync the Send
 * button and a user's row after the selection changes. Send hands the click to the listener set by
 * the caller.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.databinding.ShareSelectUsersDialogBinding;
import com.brisaria.live.ui.audio.fragment.SelectUsersFormChatFragment;
import com.brisaria.live.ui.message.PlazaTabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Picks up to 9 users to share the room with. The picks are kept in one static selection shared by
 * the dialog's pages; the room sends to them and clears it.
 */
public class ShareSelectUsersDialog extends BaseBottomDialogFragment<ShareSelectUsersDialogBinding> {

    /**
     * Shared by every instance; LinkedHashSet keeps ids in the order they were picked and ignores
     * a repeated add of the same id.
     */
    private static final LinkedHashSet<Long> SELECTED_USERS = new LinkedHashSet<>();

    private final List<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View.OnClickListener sendClickListener;

    public static ShareSelectUsersDialog create(FragmentManager fragmentManager) {
        ShareSelectUsersDialog dialog = new ShareSelectUsersDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    /**
     * Returns the live set, not a copy, so later adds and removes show through it and the caller
     * can change it directly.
     */
    public static Collection<Long> getSelectedUsers() {
        return SELECTED_USERS;
    }

    public static boolean hasSelected(long userId) {
        return SELECTED_USERS.contains(userId);
    }

    /**
     * Adding an id that is already present leaves both the set and its order unchanged.
     */
    public static void addSelected(long userId) {
        SELECTED_USERS.add(userId);
    }

    public static void removeSelected(long userId) {
        SELECTED_USERS.remove(userId);
    }

    @Override
    public int setRootView() {
        return R.layout.share_select_users_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so that a view rebuilt on the same instance does not gain a second tab and
        // page.
        mTabEntities.clear();
        mFragments.clear();
        mTabEntities.add(new PlazaTabEntity(getString(R.string.h4_share_chats)));
        // setSelectUsersDialog gives the page a reference to this dialog, and its return value is
        // the page that is added.
        mFragments.add(SelectUsersFormChatFragment.getInstance().setSelectUsersDialog(this));
        mBinding.tabLayout.setTabData(mTabEntities);
        // This tab listener and the page listener below keep the tab bar and the pager on the same
        // index in both directions.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Pages are served from mFragments through the child fragment manager, which ties them to
        // this dialog's lifetime.
        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        // The listener is read at click time, so it can be set after the view is built, but it has
        // to be set before Send is tapped.
        mBinding.tvSend.setOnClickListener(v -> sendClickListener.onClick(v));
        // Syncs Send with the selection at once, because the static set may already hold ids from
        // earlier use.
        updateBtnState();
    }

    public void setSendClickListener(View.OnClickListener listener) {
        this.sendClickListener = listener;
    }

    /**
     * The send button shows the number picked and works only with at least one.
     */
    public void updateBtnState() {
        int count = SELECTED_USERS.size();
        mBinding.tvSend.setEnabled(count > 0);
        // Example: three picks enable Send and format the counted text with 3; an empty set
        // disables it and shows the plain text.
        mBinding.tvSend.setText(count > 0 ? getString(R.string.h4_send_count, count) : getString(R.string.h4_send));
    }

    /**
     * Redraws one user's row on the page at tabIndex, when there is such a page.
     */
    public void refreshItem(int tabIndex, long uid) {
        // Any other index or page type is ignored; index 0 is the only page.
        if (tabIndex >= 0 && tabIndex < mFragments.size()
                && mFragments.get(tabIndex) instanceof SelectUsersFormChatFragment) {
            ((SelectUsersFormChatFragment) mFragments.get(tabIndex)).refreshItem(uid);
        }
    }
}
