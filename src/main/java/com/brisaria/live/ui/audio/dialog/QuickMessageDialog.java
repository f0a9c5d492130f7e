/*
 * Bottom dialog of quick-reply messages grouped into tabs that come from the server. onViewCreated
 * wires the close button and requests the tab list; onTabsLoaded replaces the default titles with
 * the tab names in server order, and initTabs builds one QuickMessageFragment per tab, each given
 * this dialog and its tab id. The tab bar and the pager follow each other in both directions, and
 * each tab tap is logged with its title. The click listener held here is exposed through a getter
 * so code given this dialog can reach it.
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
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.api.model.QuickMessageTab;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.databinding.QuickMessageDialogBinding;
import com.brisaria.live.ui.audio.fragment.QuickMessageFragment;
import com.brisaria.live.ui.message.PlazaTabEntity;
import com.brisaria.live.utils.RxUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class QuickMessageDialog extends BaseBottomDialogFragment<QuickMessageDialogBinding> {

    private Disposable mDisposable;
    private QuickMessageClickListener quickMessageClickListener;
    /**
     * Default titles, kept only until a non-empty tab list arrives and replaces the array; its
     * length drives the loop in initTabs.
     */
    private String[] mTitles = {"Greetings", "Interest", "Sexy","Professional"};
    /**
     * Pages and tab entries are parallel lists, filled in tab order by initTabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Only a non-empty list is used; titles are copied by index, so title i and tab id i in
     * initTabs come from the same element. When the list is empty, no pages are built.
     */
    private void onTabsLoaded(BaseResponse response) throws Exception {
        if (ResponseChecker.isNotEmpty((ArrayList<QuickMessageTab>)response.getData())){
            mTitles = new String[((ArrayList<QuickMessageTab>)response.getData()).size()];
            for (int i=0;i<((ArrayList<QuickMessageTab>)response.getData()).size();i++){
                QuickMessageTab tab = ((ArrayList<QuickMessageTab>)response.getData()).get(i);
                mTitles[i] = tab.tabName;
            }
            initTabs((List<QuickMessageTab>)response.getData());
        }
        RxUtils.dispose(mDisposable);
    }

    public static QuickMessageDialog create(FragmentManager fragmentManager) {
        QuickMessageDialog quickMessageDialog = new QuickMessageDialog();
        quickMessageDialog.setFragmentManger(fragmentManager);
        quickMessageDialog.setArguments(new Bundle());
        return quickMessageDialog;
    }

    /**
     * Serves pages from mFragments and titles from mTitles by the same position, so both must keep
     * the same length.
     */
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
     * A failed request only releases the subscription; the dialog stays open with no pages.
     */
    private void onTabsError(Throwable e) throws Exception {
        RxUtils.dispose(mDisposable);
    }

    private void initTabs(List<QuickMessageTab> list) {
        // mTitles was sized from the same list, so list.get(i) stays in range.
        for (int i=0;i<mTitles.length;i++){
            mTabEntities.add(new PlazaTabEntity(mTitles[i]));
            mFragments.add(QuickMessageFragment.getInstance(this,list.get(i).getTabId()));
        }
        mBinding.viewpager.setAdapter(new QuickMessageDialog.MyPagerAdapter(getChildFragmentManager()));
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
        // The limit equals the tab count, so every page stays alive once created and switching
        // tabs does not rebuild them.
        mBinding.viewpager.setOffscreenPageLimit(mTitles.length);
        mBinding.viewpager.setCurrentItem(0);
        // The tab bar is attached after the adapter is set, so it finds the pages already in
        // place.
        mBinding.tabLayout.setViewPager(mBinding.viewpager);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
                // The event parameter is the title of the tapped tab, taken from the server's tab
                // names.
                Map<String, String> map = new HashMap<>();
                map.put("tab", mTitles[position]);
                MobclickAgent.onEvent(SocialApplication.getContext(), "live_quick_reply_tab_click",map);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // The tab request is dropped with the view, so a reply arriving after this does not reach
        // onTabsLoaded.
        RxUtils.dispose(mDisposable);
        super.onDestroyView();
    }

    @Override
    public int setRootView() {
        return R.layout.quick_message_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.close.setOnClickListener(this::onCloseClick);
        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .requestQuickTabList(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onTabsLoaded(response),
                        e -> onTabsError(e));
    }

    public QuickMessageClickListener getQuickMessageClickListener() {
        return quickMessageClickListener;
    }

    public void setQuickMessageClickListener(QuickMessageClickListener quickMessageClickListener) {
        this.quickMessageClickListener = quickMessageClickListener;
    }

    public interface QuickMessageClickListener {
        void onMessageClick(QuickMessage quickMessage, int position);
    }

    /**
     * Uses the manager stored by create, so instances should be made through create.
     */
    public QuickMessageDialog show() {
        super.show(mFragmentManager);
        return this;
    }

}
