/*
 * Shows voice rooms grouped by topic: the topic list is fetched from the server, and each topic
 * becomes a VoiceFragment page in a ViewPager linked both ways with a tab strip. A flag button
 * opens CountryPickerDialog, where a pick is saved to AppPreferences and posted on EventBus as
 * EVENT_UPDATE_AUDIO_FRAGMENT. Another button opens the create-room dialog once LiveCreateChecker
 * passes. When loading fails or returns no topics, a refresh panel replaces the pages, and its
 * button refetches after dropping the old pages. The request's Disposable is kept so onDestroy can
 * release it.
 */
package com.brisaria.live.ui.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.api.model.RoomTopicResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityAudioListBinding;
import com.brisaria.live.locale.CountryNameFormatter;
import com.brisaria.live.helper.CreateRoomDialog;
import com.brisaria.live.ui.audio.fragment.VoiceFragment;
import com.brisaria.live.ui.common.CountryPickerDialog;
import com.brisaria.live.ui.message.PlazaTabEntity;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioListActivity extends BaseActivity<ActivityAudioListBinding> {

    /**
     * Read only by getPageTitle; initTableLayout hands the tab strip titlesList instead, so the
     * tab labels come from the server topics.
     */
    private String[] mTitles = {"Online", "Active", "Online", "Active", "Online", "Active", "Active", "Active", "Active", "Active"};
    private List<String> titlesList = new ArrayList<>();
    /**
     * The picker's id for the chosen country (CountryInfo2.getId()), used to detect a change,
     * while AppPreferences stores getCountryId(). It stays 0 until a country is loaded.
     */
    private int countryId = 0;
    private CountryInfo2 mCountryResponse;
    private CommonLoadingDialog mCommonLoadingDialog;
    private ArrayList<VoiceFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The pending topics request, released in onDestroy.
     */
    private Disposable disposable;

    /**
     * Turns the dropdown arrow from 180 back to 0 degrees around its center in 100 ms; fillAfter
     * keeps the final angle after the animation ends.
     */
    private void animationIvClose() {
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        mBinding.imgCountyFill.startAnimation(rotateAnimation);
    }

    /**
     * Turns the arrow from 0 to 180 degrees while the picker is open; fillAfter holds it there
     * until animationIvClose turns it back.
     */
    private void animationIvOpen() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        mBinding.imgCountyFill.startAnimation(rotateAnimation);
    }

    /**
     * For create room, a VIP status of 1 logs one analytics event and any other value logs two.
     * The dialog opens only if LiveCreateChecker.check passes, right after FINISH_LIVE is posted
     * on EventBus.
     */
    private void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_creat_home:
                if (AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "live_create_room_click_vip");
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "live_create_room_click_nonvip");
                    MobclickAgent.onEvent(SocialApplication.getContext(), "live_create_room_vip_show");
                }
                if (LiveCreateChecker.check(this)) {
                    EventBus.getDefault().post("FINISH_LIVE");
                    CreateRoomDialog.getInstance().show(getSupportFragmentManager());
                    return;
                } else {
                    return;
                }
            case R.id.img_location:
                if (!LiveCreateChecker.check(this)) {
                    return;
                }
                animationIvOpen();
                // A holder is needed because the anonymous listener can only capture effectively
                // final locals; onCountrySelected sets it and onDismiss reads it.
                AtomicBoolean countryChanged = new AtomicBoolean(false);
                // The popup is sized to screen width / 2.5 by screen height / 3; for example, a
                // 1080x2340 px screen gives 432x780 px. The picker is also given the current
                // countryId.
                CountryPickerDialog countryPicker = new CountryPickerDialog(this,
                        (int) (ScreenUtils.getScreenWidth(this) / 2.5),
                        ScreenUtils.getScreenHeight(this) / 3, countryId);
                countryPicker.setPopupListener(new CountryPickerDialog.CountryPopupListener() {
                    @Override
                    public void onCountrySelected(CountryInfo2 countryInfo) {
                        // The update event is posted on every selection, even of the same country;
                        // only a different id marks a change.
                        if (countryId != countryInfo.getId()) {
                            countryChanged.set(true);
                        }
                        mCountryResponse = countryInfo;
                        countryId = countryInfo.getId();
                        AppPreferences.getInstance().setCountryId(mCountryResponse.getCountryId());
                        EventBus.getDefault().post("EVENT_UPDATE_AUDIO_FRAGMENT");
                    }

                    @Override
                    public void onDismiss() {
                        // The flag reload and success toast happen only on dismiss, and only when
                        // a different country was picked.
                        animationIvClose();
                        if (countryChanged.get()) {
                            updateLocation();
                            ToastUtils2.show(false, ResourceUtils.getContext().
                                    getString(R.string.country_changed), R.drawable.ic_toast_success);
                        }
                    }
                });
                countryPicker.show(mBinding.clTop);
                break;
            default:
                break;
        }
    }

    /**
     * Drops the old pages and tab entities before refetching, so onTopicsLoaded builds them again.
     */
    private void onRefreshClick(View ignored) {
        mTabEntities.clear();
        mFragments.clear();
        requestTitle();
    }

    @Override
    protected void initView() {
        systemBar();
        mBinding.imgLocation.setOnClickListener(view -> clickBtn(view));
        mBinding.imgCreatHome.setOnClickListener(view -> clickBtn(view));
        mBinding.tvRefresh.setOnClickListener(view -> onRefreshClick(view));
        // Defaults to the first stored country and saves its country id; with no stored list,
        // countryId stays 0 and updateLocation shows no flag.
        if (AppPreferences.getInstance().getCountryList() != null && AppPreferences.getInstance().getCountryList().size() > 0) {
            mCountryResponse = (CountryInfo2) AppPreferences.getInstance().getCountryList().get(0);
            countryId = mCountryResponse.getId();
            AppPreferences.getInstance().setCountryId(mCountryResponse.getCountryId());

        }
        mBinding.closeIv.setOnClickListener(view -> onCloseClick(view));
        updateLocation();
        requestTitle();
    }

    private void onCloseClick(View ignored) {
        finish();
    }

    /**
     * Pages come straight from mFragments, so that list is filled before the adapter is set.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
     * Returns the fragment on the current page, or null when there are no pages or the lookup
     * throws, in which case the error is logged.
     */
    private VoiceFragment getCurrentFragment() {
        try {
            if (mBinding.viewpager.getCurrentItem() >= 0 && mFragments.size() > 0) {
                return mFragments.get(mBinding.viewpager.getCurrentItem());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return null;
    }

    /**
     * Shows pages only for a valid, status-200, non-empty topic list; each topic adds a tab entity
     * with its name, a title and a VoiceFragment for its topic id. If ResponseChecker rejects the
     * response, neither panel changes. The loading dialog is dismissed in every case, with state
     * loss allowed since the result may arrive after state is saved.
     */
    private void onTopicsLoaded(BaseResponse response) throws Exception {
        if (ResponseChecker.isValid(response)) {
            if (response.getStatus() == 200) {
                if (response.getData() != null) {
                    if (response.getData() != null && ((ArrayList) response.getData()).size() > 0) {
                        mBinding.llContent.setVisibility(View.VISIBLE);
                        mBinding.llRefresh.setVisibility(View.GONE);
                        for (RoomTopicResponse roomTopicInfo : (ArrayList<RoomTopicResponse>) response.getData()) {
                            // The title is CountryNameFormatter's result for the topic id when
                            // that is non-empty, otherwise the topic's own name; for example, an
                            // empty result for topic 7 leaves the name as sent by the server.
                            String unionName = CountryNameFormatter.format(String.valueOf(roomTopicInfo.getTopicId()));
                            if (TextUtils.isEmpty(unionName)) {
                                mTabEntities.add(new PlazaTabEntity(roomTopicInfo.getName()));
                                titlesList.add(roomTopicInfo.getName());
                            } else {
                                mTabEntities.add(new PlazaTabEntity(roomTopicInfo.getName()));
                                titlesList.add(unionName);
                            }
                            mFragments.add(VoiceFragment.getInstance(roomTopicInfo.getTopicId()));
                        }
                        initTableLayout();
                    } else {
                        mBinding.llContent.setVisibility(View.GONE);
                        mBinding.llRefresh.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.llContent.setVisibility(View.GONE);
                    mBinding.llRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.llContent.setVisibility(View.GONE);
                mBinding.llRefresh.setVisibility(View.VISIBLE);
            }
        }
        mCommonLoadingDialog.dismissAllowingStateLoss();
    }

    /**
     * Links pager and tabs both ways: a swipe selects the matching tab and logs an analytics
     * event, and a tab tap moves the pager. onPageSelected(0) highlights the first tab to match
     * item 0.
     */
    private void initTableLayout() {
        mBinding.viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "live_list_slide");
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewpager.setCurrentItem(0);
        String[] tabTitles = titlesList.toArray(new String[titlesList.size()]);
        mBinding.tabLayout.setViewPager(mBinding.viewpager, tabTitles);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }
        });
        mBinding.tabLayout.onPageSelected(0);
    }

    /**
     * A network or parsing error shows the refresh panel in place of the pages.
     */
    private void onTopicsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mCommonLoadingDialog.dismissAllowingStateLoss();
        mBinding.llContent.setVisibility(View.GONE);
        mBinding.llRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * The loading dialog is created once. While it is showing, further calls return, so repeated
     * refresh taps can't start parallel requests. The request sends a random UUID, the current
     * time and 2, runs on the io scheduler and delivers its result to the handlers on the main
     * thread.
     */
    private void requestTitle() {
        if (mCommonLoadingDialog == null) {
            mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        }
        if (mCommonLoadingDialog.isShow()) return;
        mCommonLoadingDialog.show();
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getTopics(UUID.randomUUID().toString()
                        , System.currentTimeMillis(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTopicsLoaded, this::onTopicsError);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AudioListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the topics request through RxUtils.dispose once the activity is destroyed.
        RxUtils.dispose(disposable);
    }

    /**
     * Does nothing until a country is known; otherwise loads its flag with 4 dp rounded corners
     * and Glide's automatic disk caching.
     */
    private void updateLocation() {
        if (mCountryResponse != null) {
            Glide.with(mBinding.imgLocation)
                    .load(mCountryResponse.getFlagUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(4))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgLocation);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_audio_list;
    }

    /**
     * Checked on every resume, so the button shows the own-room icon whenever the user's room id
     * is above 0 and the create icon otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppPreferences.getInstance().getUserInfo().getRoomId() > 0) {
            mBinding.imgCreatHome.setImageResource(R.drawable.ic_my_room);
        } else {
            mBinding.imgCreatHome.setImageResource(R.drawable.ic_create_room);
        }
    }
}
