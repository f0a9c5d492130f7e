/*
 * Shows a tabbed pager of country plaza pages, one tab per country entry. On view setup it asks
 * the server for a country list through a short-timeout service while a loading dialog is shown. A
 * usable non-empty reply becomes the tab list, with its first entry as the default tab. No
 * network, an error, a failed check or an empty list instead falls back to a list read from a
 * bundled asset, and the default comes from the device's country code. updateTab rebuilds the tab
 * entities, child fragments and titles from mNationList each time, then binds the adapter,
 * ViewPager and tab layout together.
 */
package com.brisaria.live.ui.anchor.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.databinding.HotAnchorPlazaTabFragmentBinding;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.CountryInfo;
import com.brisaria.live.ui.anchor.bean.NationBean;
import com.brisaria.live.ui.message.PlazaTabEntity;
import com.brisaria.live.utils.CountryUtils;
import com.brisaria.live.utils.JsonParser;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.StreamUtils;
import com.brisaria.live.widget.CommonLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class OnlinePlazaTabFragment extends BaseFragment<HotAnchorPlazaTabFragmentBinding> {

    /**
     * Tab titles, index-aligned with the tabs; only filled when at least one tab exists.
     */
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The running country request; it is disposed after a reply, after an error and in onDestroy.
     */
    private Disposable subscribe;
    /**
     * True only when the last server reply gave a non-empty list; it picks the list source in
     * updateTab.
     */
    private boolean isRequestTitle = false;
    /**
     * Country code of the tab to select by default, or "ARABIC"/"GLOBAL" from the fallback path.
     */
    private String nationName = "GLOBAL";
    /**
     * Upper-case device country codes that map to the "ARABIC" default tab when the bundled list
     * is used.
     */
    public static final List<String> arabicAreas = Arrays.asList(
            "DZ", //阿尔及利亚
            "BH", //巴林
            "TD", //乍得
            "KM", //科摩罗
            "DJ", //吉布提
            "EG", //埃及
            "ER",//厄立特里亚
            "IQ", //伊拉克
            "PK", //巴基斯坦
            "MY",//马来西亚
            "JO",//约旦
            "KW",//科威特
            "LB",//黎巴嫩
            "LY",//利比亚
            "MR",//毛里塔尼亚
            "MA",//摩洛哥
            "OM",//阿曼
            "PS",//巴勒斯坦
            "QA",//卡塔尔
            "SA",//沙特阿拉伯
            "SO",//索马里
            "SD",//苏丹
            "SY",//叙利亚
            "TZ",//坦桑尼亚
            "TN",//突尼斯
            "AE",//阿拉伯联合酋长国
            "YE",//也门
            "TR"//土耳其

    );

    /**
     * Index of the tab selected after a build; it is not reset between builds.
     */
    private int defPosition = 0;

    @Override
    protected int getContentViewID() {
        return R.layout.hot_anchor_plaza_tab_fragment;
    }

    /**
     * The server list is accepted only when ResponseChecker passes, the status is 200 and the data
     * is a non-empty list. Every other outcome clears isRequestTitle so updateTab uses the bundled
     * list. Either way the tabs are rebuilt, the dialog dismissed and the subscription released.
     */
    private void onNationResponse(BaseResponse response) throws Exception {
        if (ResponseChecker.isValid(response)) {
            if (response.getStatus() == 200) {
                if (response.getData() != null &&
                        ((ArrayList<?>) response.getData()).size() > 0) {
                    mNationList = (List<CountryInfo>) response.getData();
                    isRequestTitle = true;
                } else {
                    isRequestTitle = false;
                }
            } else {
                isRequestTitle = false;
            }
        } else {
            isRequestTitle = false;
        }
        updateTab();
        mCommonLoadingDialog.dismissAllowingStateLoss();
        RxUtils.dispose(subscribe);
    }

    /**
     * A stream error is handled like an unusable reply: fallback tabs, dialog dismissed,
     * subscription disposed.
     */
    private void onNationError(Throwable throwable) throws Exception {
        isRequestTitle = false;
        updateTab();
        mCommonLoadingDialog.dismissAllowingStateLoss();
        throwable.printStackTrace();
        RxUtils.dispose(subscribe);
    }

    /**
     * Source list for the tabs: either the server list or the bundled fallback.
     */
    private List<CountryInfo> mNationList;

    /**
     * Parses the asset "nation_heard_bean" into a NationBean. A read or parse failure is printed
     * and yields an empty list, so no tabs are built.
     */
    private List<CountryInfo> getNationHeardData() {
        List<CountryInfo> data = new ArrayList<>();

        try {
            NationBean nationBean = JsonParser.fromJson(
                    StreamUtils.readString(mActivity.getAssets().open("nation_heard_bean")), NationBean.class);
            data = nationBean.getNationList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Passes an empty argument bundle.
     */
    public static OnlinePlazaTabFragment newInstance() {
        Bundle args = new Bundle();
        OnlinePlazaTabFragment fragment = new OnlinePlazaTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        requestTitle();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private CommonLoadingDialog mCommonLoadingDialog;

    /**
     * Without a network connection it builds the fallback tabs at once and shows no dialog. The
     * dialog is created lazily and reused. If the dialog is already showing, a request is taken to
     * be in flight, so no second request starts. Each request sends a random UUID and the current
     * time in milliseconds.
     */
    private void requestTitle() {
        if (!ApiServiceFactory.isNetworkAvailable(getContext())) {
            isRequestTitle = false;
            updateTab();
            return;
        }
        if (mCommonLoadingDialog == null) {
            mCommonLoadingDialog = CommonLoadingDialog.create(getChildFragmentManager());
        }
        if (mCommonLoadingDialog.isShow()) {
            return;
        }
        mCommonLoadingDialog.show();
        subscribe = ApiServiceFactory.getShortTimeoutService().requestSquareCountry(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onNationResponse(response),
                        throwable -> onNationError(throwable));
    }

    private void updateTab() {
        // A rebuilt view (or a second load) starts the tabs over instead of appending to them.
        mTabEntities.clear();
        mFragments.clear();
        // Upper-cased so it can match the upper-case entries in arabicAreas and the literal codes
        // below.
        String conCode = CountryUtils.getCountryCode(SocialApplication.getContext()).toUpperCase();
        if (!isRequestTitle) {
            // Fall back to the bundled nation list and pick the default tab from the device country
            mNationList = getNationHeardData();
            // Example: device code "EG" is in arabicAreas, so nationName becomes "ARABIC"; a code
            // that matches no branch gives "GLOBAL".
            if (arabicAreas.contains(conCode)) {
                nationName = "ARABIC";
            } else if ("IN".equals(conCode)) {
                nationName = "IN";
            } else if ("ID".equals(conCode)) {
                nationName = "ID";
            } else if ("US".equals(conCode)) {
                nationName = "US";
            } else if ("TR".equals(conCode)) {
                nationName = "TR";
            } else if ("MY".equals(conCode)) {
                nationName = "MY";
            } else if ("PK".equals(conCode)) {
                nationName = "PK";
            } else {
                nationName = "GLOBAL";
            }
        } else {
            // With a server list the default is its first entry, so the search below stops at
            // index 0.
            nationName = mNationList.get(0).getCountryCode();
        }

        // The default tab is the first entry whose code equals nationName ignoring case. If none
        // matches, defPosition keeps its previous value, which is 0 on the first build.
        for (int j = 0; j < mNationList.size(); j++) {
            CountryInfo countryInfo = mNationList.get(j);
            if (nationName.equalsIgnoreCase(countryInfo.getCountryCode())) {
                defPosition = j;
                break;
            }
        }

        // Tabs and child fragments are added in the same order, so their indexes line up. Only the
        // fragment at defPosition gets true as its second argument.
        for (int j = 0; j < mNationList.size(); j++) {
            CountryInfo countryInfo = mNationList.get(j);
            mTabEntities.add(new PlazaTabEntity(countryInfo.getCountryName()));
            mFragments.add(OnlinePlazaFragment.newInstance(countryInfo.getCountryCode(), j == defPosition));
        }

        // Copies the titles out so getPageTitle can read them by position.
        if (mTabEntities.size() > 0) {
            mTitles = new String[mTabEntities.size()];
            for (int k = 0; k < mTabEntities.size(); k++) {
                CustomTabEntity tabEntity = mTabEntities.get(k);
                mTitles[k] = tabEntity.getTabTitle();
            }
        }

        PagerAdapter mAdapter = new PagerAdapter(getChildFragmentManager());
        mAdapter.setFragments(mFragments);
        mBinding.viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so every page is kept alive once created.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The tab layout is bound after the adapter is set so it can read the page titles; the
        // default tab is selected afterwards.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        mBinding.tabLayout.setCurrentTab(defPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a request that is still running when the fragment is destroyed.
        RxUtils.dispose(subscribe);
    }

    @Override
    public void onMessageEvent(String event) {
        super.onMessageEvent(event);
    }

    /**
     * Serves pages from the list reference given to setFragments, which must be called before the
     * adapter is attached. Page titles come from the outer mTitles.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments;

        public PagerAdapter(FragmentManager fm) {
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

        public void setFragments(ArrayList<Fragment> fragments) {
            this.mFragments = fragments;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }
}
