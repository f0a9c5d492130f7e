/*
 * Bottom dialog with two ranking pages for one room, daily and weekly, each a fragment built for
 * the room id taken from the arguments. onViewCreated replaces the placeholder titles with string
 * resources, fills the tab bar, builds both pages and links tab taps and page swipes so that each
 * follows the other. The UserDetailsListener set on this dialog is handed to both pages when they
 * are built.
 */
package com.brisaria.live.ui.audio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisaria.live.R;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.databinding.RoomContribtionDialogBinding;
import com.brisaria.live.ui.audio.fragment.AudioDailyFragment;
import com.brisaria.live.ui.audio.fragment.AudioWeeklyFragment;
import com.brisaria.live.ui.message.PlazaTabEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class RoomContributionDialog extends BaseBottomDialogFragment<RoomContribtionDialogBinding> {

    private static final String INTENT_ROOM_ID = "intent_room_id";
    private Disposable mDisposable;
    private UserDetailsListener onUserDetailsListener;

    private long roomId;
    private int currentPage = 1;

    /**
     * Placeholder titles; onViewCreated overwrites both with the daily and weekly strings before
     * any tab is shown.
     */
    private String[] mTitles = {"Online", "Active"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The room id is stored in the arguments Bundle so it is still there if the framework
     * recreates the fragment.
     */
    public static RoomContributionDialog create(FragmentManager fragmentManager, long roomId) {
        RoomContributionDialog onlineUserDialog = new RoomContributionDialog();
        onlineUserDialog.setFragmentManger(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putLong(INTENT_ROOM_ID, roomId);
        onlineUserDialog.setArguments(bundle);
        return onlineUserDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int setRootView() {
        return R.layout.room_contribtion_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getLong(INTENT_ROOM_ID);
        }
        // Titles come from resources here, where getString can run because the fragment is
        // attached.
        mTitles[0] = getString(R.string.audio_rank_daily);
        mTitles[1] = getString(R.string.audio_rank_weekly);
        for (String title:mTitles){
            mTabEntities.add(new PlazaTabEntity(title));
        }
        // The listener field is read at this point, so setOnUserDetailsListener must be called
        // before the view is created for the pages to get it; setting it later changes only the
        // field.
        mFragments.add(AudioDailyFragment.getInstance(roomId).setOnUserDetailsListener(onUserDetailsListener));
        mFragments.add(AudioWeeklyFragment.getInstance(roomId).setOnUserDetailsListener(onUserDetailsListener));
        // The tab bar gets its own entry list, whose order must match mFragments: index 0 daily,
        // index 1 weekly.
        mBinding.tabLayout.setTabData(mTabEntities);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The child fragment manager keeps the pages inside this dialog's fragment.
        mBinding.viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewpager.setCurrentItem(0);
    }

    public void setOnUserDetailsListener(UserDetailsListener onUserDetailsListener) {
        this.onUserDetailsListener = onUserDetailsListener;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    /**
     * Two actions on a user picked from the rankings; both take the user's id and name, and
     * onSendGift also takes the avatar.
     */
    public interface UserDetailsListener {
        void onAtUser(long userId,String userName);
        void onSendGift(long userId,String userName,String userAvatar);
    }

    /**
     * Relies on the manager stored by create, so instances should come from create.
     */
    public RoomContributionDialog show() {
        super.show(mFragmentManager);
        return this;
    }
}
