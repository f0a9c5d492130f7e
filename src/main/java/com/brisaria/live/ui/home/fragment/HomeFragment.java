/*
 * Drives a home feed screen that shows one user list in two interchangeable layouts, a vertical
 * scrolling list and a full-screen pager, with the visible one chosen by a persisted home-state
 * flag. Pages of 20 users are requested from the presenter by page number and country id. Results
 * come back through the HomeView callbacks, are de-duplicated by user id through a shared set, and
 * are fed to both adapters so switching layouts shows the same users. A native ad wrapper may wrap
 * one of the adapters, so event positions are mapped back to data positions before items are
 * changed. Scroll and page callbacks keep the two layouts roughly in step, hide the top bar while
 * scrolling and run a timed hint animation on the current pager page, while EventBus events for
 * greetings, likes, media and string messages update items in place.
 */
package com.brisaria.live.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.model.ChatTarget;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.ads.AdConfig;
import com.brisaria.live.ads.AdLoader;
import com.brisaria.live.ads.AdLogger;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.ads.MaxRecyclerAdapter;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.api.model.HotData;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.base.recyclerview.view.EmptyView;
import com.brisaria.live.base.recyclerview.view.ErrorView;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.databinding.FragmentHomeBinding;
import com.brisaria.live.firebase.FirebaseTracker;
import com.brisaria.live.manager.AudioPlayerManager;
import com.brisaria.live.manager.PreloadManager;
import com.brisaria.live.ui.boost.BoostActivity;
import com.brisaria.live.ui.boost.BoostCancelActivity;
import com.brisaria.live.ui.home.activity.LocationHomeActivity;
import com.brisaria.live.ui.home.adapter.HomeDefaultAdapter;
import com.brisaria.live.ui.home.adapter.HomeFullScreenAdapter;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.common.CountryPickerDialog;
import com.brisaria.live.ui.event.LikeEvent;
import com.brisaria.live.ui.event.MediaEvent;
import com.brisaria.live.ui.common.contract.HomePresenter;
import com.brisaria.live.ui.common.contract.HomeView;
import com.brisaria.live.ui.common.presenter.HomePresenterImpl;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.ui.wallets.WalletsActivity;
import com.brisaria.live.utils.RecyclerPositionUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomViewPagerLayoutManager;
import com.brisaria.live.widget.GuideView;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.brisaria.stats.core.report.StatsReporter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements HomeView so the presenter created in initPresenter can report load start, completion,
 * errors and data back to this fragment.
 */
public class HomeFragment extends BaseMvpFragment<FragmentHomeBinding, HomePresenter, HomeView> implements HomeView {

    private HomeDefaultAdapter mHomeDefaultAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomViewPagerLayoutManager mViewPagerLayoutManager;
    private HomeFullScreenAdapter mFullScreenAdapter;
    /**
     * Pixels that must be scrolled in one direction before the top bar hides or shows again; see
     * onScrolled.
     */
    private static final int THRESHOLD = 20;
    /**
     * Pixels scrolled since the last bar toggle, counted only in the direction that would toggle
     * the bar next; set back to 0 on each toggle.
     */
    private int distance = 0;
    /**
     * Pulsing hint animation on the current pager page; kept so it can be cancelled from several
     * places.
     */
    private ValueAnimator animator;
    /**
     * Page last requested; set to 1 on refresh and raised by one for each load-more.
     */
    private int currentPage=1;
    /**
     * Whether the top bar is currently shown; flipped only by the scroll listener.
     */
    private boolean visible = true;
    /**
     * Signed vertical pixels scrolled in the list since the last idle state; read and cleared when
     * scrolling stops.
     */
    private int moveY;
    /**
     * Pager position last selected; reset() rebinds this item and onVisible restarts the hint from
     * it.
     */
    private int animIndex;
    /**
     * Country id sent with every load; changed by the picker and overwritten by the country the
     * server returns.
     */
    private int countryId = 0;
    private static final int GUIDE_TIME = 3;
    /**
     * Assigned only at view creation, so any ad wrapper is attached only to the layout that is
     * active at that moment.
     */
    private boolean isLoadDefAD;//是否长列表广告
    private boolean isLoadAD;//是否加载广告
    private MaxRecyclerAdapter mFullMoPubAdapter;
    private MaxRecyclerAdapter mDefaultMoPubAdapter;
    /**
     * User ids already handed to the adapters; filterList skips any id found here, and a refresh
     * clears it.
     */
    private Set<Long> cacheSet = new HashSet<>();
    /**
     * One-second timer that counts down to the hint animation; disposed whenever playback or the
     * page changes.
     */
    private Disposable mTimeDisposable;
    /**
     * Country reported by the latest response; applied to the flag icon and to countryId in
     * updateLocation.
     */
    private CountryInfo2 mCountry;


    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        // Both ad flags are read before the two init*Rv calls, because initDefAd and initFullAd
        // use them to decide which list gets an ad wrapper.
        isLoadDefAD = AppPreferences.getInstance().isHomeState();
        isLoadAD = AdLoader.isEnabled();
        // Applies the persisted layout without toggling it, so the right container is visible
        // before any data or hint timer runs.
        clickSwitch(false);
        initDefaultRv();
        initFullRv();
        // The first load starts from page 1 and needs both adapters built above.
        fetchPusherList(true);

        mBinding.imgSwitch.setOnClickListener(this::clickSwitch);
        mBinding.imgLocation.setOnClickListener(this::clickSelectCountry);
        mBinding.imgBoost.setOnClickListener(this::clickBoost);
        mBinding.imgLocationIcon.setOnClickListener(this::clickLocationIcon);
        setupMultiStateView();
        updateBoost();
        updateForMembership();
        // Users whose VIP status is not 1 get the VIP animation and the subscription entry; all
        // others get the gems animation and the wallet.
        if(AppPreferences.getInstance().getUserInfo().getVipStatus()!=1){
            SvgaLoader.load("hot_vip.svga",mBinding.svgVip);
            StatsReporter.getInstance().report("Hot_vip_button_show");
        }else{
            SvgaLoader.load("hot_get_gems.svga",mBinding.svgVip);
            MobclickAgent.onEvent(SocialApplication.getContext(),"hot_gems_show");
            AnalyticsTracker.getInstance().logEvent("hot_gems_show");
            StatsReporter.getInstance().report("hot_gems_show  ");


        }

        // The click re-reads VIP status at tap time, so the screen it opens follows later
        // membership changes, while the animation chosen above stays as loaded.
        mBinding.svgVip.setOnClickListener( view -> {

            if(AppPreferences.getInstance().getUserInfo().getVipStatus()!=1) {
                AppPreferences.getInstance().setLastClickVipPosition(6);
                CallPromptTracker.getInstance().track("vip_hot_button");
                SubscriptionActivity.start(SocialApplication.getContext());
                MobclickAgent.onEvent(SocialApplication.getContext(), "vip_popup_show");
                MobclickAgent.onEvent(SocialApplication.getContext(), "vip_discovery_enter");
                StatsReporter.getInstance().report("Hot_vip_button_click");
            }else {
                WalletsActivity.start(SocialApplication.getContext(),false);
                MobclickAgent.onEvent(SocialApplication.getContext(), "hot_gems_click");
                AnalyticsTracker.getInstance().logEvent("hot_gems_click");
                StatsReporter.getInstance().report("hot_gems_click  ");
                CallPromptTracker.getInstance().track("gems_hot_vip_click");

            }
        });

    }

    private void clickLocationIcon(View view) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "hot_nearby_click");
        LocationHomeActivity.start(mActivity);
    }

    private void clickBoost(View view) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "boost_menu");
        // Boost status 1 opens the cancel screen and any other value opens the purchase screen;
        // updateBoost uses the same test to pick the icon.
        int boostStatus = AppPreferences.getInstance().getUserInfo().getBoostStatus();
        if (boostStatus == 1) {
            BoostCancelActivity.start(SocialApplication.getContext());
        } else {
            BoostActivity.start(SocialApplication.getContext());
        }
    }

    private void clickSelectCountry(View view) {
        animationIvOpen();
        // A mutable holder the anonymous listener can change, since captured locals must be
        // effectively final; it records whether a different country was picked.
        AtomicBoolean selected = new AtomicBoolean(false);
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // The popup is 1/2.5 of the screen width by 1/3 of its height, so 1080x2400 pixels gives
        // 432x800; it also receives the current countryId.
        CountryPickerDialog countryPickerDialog = new CountryPickerDialog(mActivity, (int) (screenWidth / 2.5), screenHeight / 3, countryId);
        countryPickerDialog.setPopupListener(new CountryPickerDialog.CountryPopupListener() {
            @Override
            public void onCountrySelected(CountryInfo2 countryInfo) {
                // Only a change of id raises the flag, so picking the current country again does
                // not reload.
                if (countryId != countryInfo.getId()) {
                    selected.set(true);
                }
                countryId = countryInfo.getId();
            }

            @Override
            public void onDismiss() {
                animationIvClose();
                // The reload runs on dismiss rather than on each selection, so several picks in
                // one popup lead to a single refresh with the last chosen id.
                if (selected.get()) {
                    fetchPusherList(true);
                    ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.tip_country_refreshed), R.drawable.toast_ic_refresh);
                }
            }
        });
        // The popup is anchored to the top bar.
        countryPickerDialog.show(mBinding.clTop);
    }

    private void clickSwitch(View view) {
        clickSwitch(true);
    }

    /**
     * 设置multiStateView
     */
    private void setupMultiStateView() {
        // State views are fetched by index: 2 is cast to the EmptyView and 1 to the ErrorView, the
        // same numbers showLoadingError and showErrorNetwork switch to.
        EmptyView emptyView = (EmptyView) mBinding.multiView.getStateView(2);
        // With no empty view the error view also gets no retry listener.
        if (emptyView == null) {
            return;
        }
        emptyView.setEmptyType(0);
        emptyView.setOnEmptyListener(() -> retryAfterEmpty());
        ErrorView errorView = (ErrorView) mBinding.multiView.getStateView(1);
        errorView.setOnRetryListener(() -> retryAfterError());
    }

    private void retryAfterEmpty() {
        // Retries only while a network is reported available; otherwise the tap does nothing.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            fetchPusherList(true);
        }
    }

    private void updateBoost() {
        if (AppPreferences.getInstance().getUserInfo().getBoostStatus() == 1) {
            mBinding.imgBoost.setImageResource(R.drawable.ic_bosost2);
        } else {
            mBinding.imgBoost.setImageResource(R.drawable.ic_bosost1);
        }
    }

    private void updateForMembership() {
        // The location icon shows only for VIP status 1 and user types other than 3 and 5; the VIP
        // button is made visible in both branches.
        if (AppPreferences.getInstance().getUserInfo().getUserType() != 3 && AppPreferences.getInstance().getUserInfo().getUserType() != 5  && AppPreferences.getInstance().getUserInfo().getVipStatus()==1) {
            mBinding.imgLocationIcon.setVisibility(View.VISIBLE);
            mBinding.svgVip.setVisibility(View.VISIBLE);

        } else {
            mBinding.imgLocationIcon.setVisibility(View.GONE);
            mBinding.svgVip.setVisibility(View.VISIBLE);
        }
    }

    private void updateLocation() {
        // With no country in the last response nothing changes, and countryId keeps its previous
        // value.
        if (mCountry!=null) {
            Glide.with(mBinding.imgLocation).load(mCountry.getFlagUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(4)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(mBinding.imgLocation);
            // Adopts the id of the country the server served, so the next page and the picker use
            // it.
            countryId = mCountry.getId();
        }
    }

    private void retryAfterError() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            fetchPusherList(true);
        }
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenterImpl();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showErrorNetwork() {
        ToastUtils2.showError(1000);
        // The error view (state 1) appears only when both lists are empty; otherwise existing
        // content stays visible under the error toast.
        if (mHomeDefaultAdapter.getItemCount() <= 0 && mFullScreenAdapter.getItemCount() <= 0) {
            mBinding.multiView.setViewState(1);
        } else {
            mBinding.multiView.setViewState(0);
        }
    }

    @Override
    public void showLoadingError() {
        // A failed load with no data shows the empty view (state 2), whose tap retries through
        // retryAfterEmpty.
        if (mHomeDefaultAdapter.getItemCount() <= 0 && mFullScreenAdapter.getItemCount() <= 0) {
            mBinding.multiView.setViewState(2);
        } else {
            mBinding.multiView.setViewState(0);
        }
    }

    @Override
    public void loadRequestCompleted() {
        // Both refresh spinners are stopped, whichever layout started the load.
        mBinding.includeDefault.refresh.setRefreshing(false);
        mBinding.includeFull.refresh.setRefreshing(false);
        if (mHomeDefaultAdapter != null) {
            mHomeDefaultAdapter.loadMoreComplete();
        }
        // Uses mCountry as last stored by showRefresh or showLoadMore, so the flag icon and
        // countryId follow that response.
        updateLocation();
        checkGuide();

        if (mHomeDefaultAdapter.getItemCount() > 0 || mFullScreenAdapter.getItemCount() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(2);
        }
    }

    @Override
    public void loadRequestStarted() {
        // Because && binds tighter than ||, this reads as either list being empty while its own
        // spinner is not running; a running pull-to-refresh keeps content state 0.
        if (!mBinding.includeDefault.refresh.isRefreshing() && mHomeDefaultAdapter.getItemCount() <= 0 ||
                !mBinding.includeFull.refresh.isRefreshing() && mFullScreenAdapter.getItemCount() <= 0) {
            mBinding.multiView.setViewState(3);
        } else {
            mBinding.multiView.setViewState(0);
        }
    }

    @Override
    public void showLoadMore(BaseResponse<HotData> item) {
        // Load-more results are de-duplicated once, and the same filtered list is appended to both
        // adapters, keeping their positions aligned.
        List<FeedUserInfo> list = item.getData().getFeedUserInfoVos();
        if (list != null && list.size() > 0) {
            List<FeedUserInfo> userInfos = filterList(list, false);
            if (userInfos.size() > 0) {
                mHomeDefaultAdapter.addData(userInfos);
                mFullScreenAdapter.addData(userInfos);
            } else {
                mHomeDefaultAdapter.loadMoreEnd();
            }

        } else {
            mHomeDefaultAdapter.loadMoreEnd();
            mFullScreenAdapter.loadMoreEnd();
        }
        mCountry = item.getData().getCountry();
    }

    @Override
    public void showRefresh(BaseResponse<HotData> t) {
        // Null or empty responses return before the adapters are touched, so the previous list
        // stays on screen; an empty user list still updates mCountry.
        if (t == null || t.getData() == null) {
            return;
        }
        mCountry = t.getData().getCountry();
        List<FeedUserInfo> list = t.getData().getFeedUserInfoVos();
        if (list == null || list.size() == 0) {
            return;
        }
        mHomeDefaultAdapter.setNewData(filterList(list, true));
        // filterList with refresh=true clears cacheSet on each call, so this second call rebuilds
        // the same id set; the ArrayList is shallow-cloned, giving each adapter its own list
        // object that holds the same FeedUserInfo items.
        mFullScreenAdapter.setNewData(filterList((List<FeedUserInfo>) ((ArrayList) list).clone(), true));
        // The hint countdown for page 0 starts only while the fragment is shown to the user.
        if (getUserVisibleHint()) {
            guideHi(0);
        }
    }

    @Override
    public void concernsResult(BaseResponse<String> t) {
    }

    private void animTop(boolean show) {
        // Hiding shifts the top bar and its background up by the background's height, for example
        // -150 pixels for a 150-pixel background; 0 puts them back.
        int move = show ? 0 : -mBinding.includeDefault.vBg.getHeight();
        mBinding.clTop.animate().translationY(move).setInterpolator(new LinearInterpolator());
        mBinding.includeDefault.vBg.animate().translationY(move).setInterpolator(new LinearInterpolator());
    }

    private void checkGuide() {
        // A guide overlay is shown while any of the three guide flags is still false; existing
        // children are removed first, so repeated loads do not stack overlays.
        if (!AppPreferences.getInstance().isGuideHorizontal() || !AppPreferences.getInstance().isGuideVertical() || !AppPreferences.getInstance().isGuideClick()) {
            mBinding.contentView.removeAllViews();
            GuideView mGuideView = new GuideView(getApplicationContext());
            mBinding.contentView.addView(mGuideView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mGuideView.advanceGuide(null);
        }
    }

    private void onGuideTick(int index, Long aLong) throws Exception {
        // Ticks start at 0 and arrive once a second, so tick 3 comes about three seconds after
        // guideHi; the timer is then disposed so the animation starts once.
        if (aLong == GUIDE_TIME) {
            guideAnim(index);
            RxUtils.dispose(mTimeDisposable);
        }
    }

    private void guideAnim(int index) {
        try {
            // An index past the data list throws here and is caught below, which skips the hint.
            FeedUserInfo feedUserInfo = mFullScreenAdapter.getData().get(index);
            // Users who were already greeted get no hint, and the countdown stops.
            if (feedUserInfo.getIsSayHi() == 1) {
                RxUtils.dispose(mTimeDisposable);
                return;
            }
            // The hint targets the img_hi view of the recycler's first attached child, not a view
            // found by index.
            ImageView left = (ImageView) mBinding.includeFull.recycler.getChildAt(0).findViewById(R.id.img_hi);
            if (left == null) {
                return;
            }
            // Each one-second cycle scales the view 1 → 1.3 → 1 and repeats until guideHi,
            // onInVisible or a greeting event cancels it.
            animator = ValueAnimator.ofFloat(1, 1.3f, 1); //属性动画
            animator.setRepeatCount(ValueAnimator.INFINITE); //无限循环
            animator.setRepeatMode(ValueAnimator.RESTART); //重复模式：重新开始
            animator.setInterpolator(new AccelerateDecelerateInterpolator()); //加速减速插值器
            animator.addUpdateListener(animation -> {
                float cVal = (float) animation.getAnimatedValue();
                left.setScaleX(cVal);
                left.setScaleY(cVal);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    left.setScaleY(1);
                    left.setScaleX(1);
                }
            });
            animator.setDuration(1000);
            animator.start();  //开始动画
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void guideHi(int index) {
        // Any earlier countdown is disposed first, so only one hint timer runs.
        RxUtils.dispose(mTimeDisposable);
        // No hint while the pager container is hidden, that is, in list mode.
        if (mBinding.includeFull.getRoot().getVisibility() != View.VISIBLE){
            return;
        }
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The interval runs on the io scheduler and delivers ticks on the main thread, where
        // onGuideTick touches views.
        mTimeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onGuideTick(index, aLong));
    }

    /**
     * 加载主播列表，刷新时从第一页开始
     */
    private void fetchPusherList(boolean refresh) {
        // An empty list turns a load-more into a first-page load, so it requests page 1 rather
        // than page 2; with data on page 3, a load-more requests page 4.
        if (refresh || mHomeDefaultAdapter.getData().size() == 0) {
            reset();
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        // Page size is fixed at 20, and the refresh flag is passed on to the presenter.
        mPresenter.loadPusherList(currentPage, 20, countryId, refresh);
    }

    /**
     * Keeps the first occurrence of each user id among everything shown since the last refresh:
     * ids 5, 7, 5 with 7 already cached yield just 5. With refresh=true the cache is cleared
     * first, so a new first page is kept whole apart from repeats within it.
     */
    private List<FeedUserInfo> filterList(List<FeedUserInfo> list, boolean refresh) {
        List<FeedUserInfo> feedUserInfos = new ArrayList<>();
        if (refresh) {
            cacheSet.clear();
        }
        for (FeedUserInfo item : list) {
            if (!cacheSet.contains(item.getUserId())) {
                feedUserInfos.add(item);
                cacheSet.add(item.getUserId());
            }
        }
        return feedUserInfos;
    }

    private void loadMore() {
        fetchPusherList(false);
    }

    private void initDefAd() {
        // The list layout gets ads only when ads are not disabled in AdManager, AdLoader allows
        // them, and the list layout was active at creation.
        if (AdManager.isAdsDisabled()) {
            return;
        }
        if (!isLoadAD) {
            return;
        }
        if (!isLoadDefAD) {
            return;
        }
        // The wrapper replaces the adapter bound in initDefaultRv as the recycler's adapter, so
        // its item positions can differ from data positions; toDataPosition maps them back. The
        // show rate comes from stored preferences.
        mDefaultMoPubAdapter = new MaxRecyclerAdapter(mActivity, mHomeDefaultAdapter, AdConfig.CONFIG);
        int rate = (int) AppPreferences.getInstance().getNearbyNativeBannerRate();
        mDefaultMoPubAdapter.setShowRate(rate);
        mDefaultMoPubAdapter.setAdItemId(R.layout.home_portrait_item_small);
        mBinding.includeDefault.recycler.setAdapter(mDefaultMoPubAdapter);
    }

    private void initDefaultRv() {
        mLinearLayoutManager = new CustomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mHomeDefaultAdapter = new HomeDefaultAdapter();
        mHomeDefaultAdapter.setLoadMoreView(new CustomLoadMoreView());
        mHomeDefaultAdapter.bindToRecyclerView(mBinding.includeDefault.recycler);
        mBinding.includeDefault.recycler.setLayoutManager(mLinearLayoutManager);
        // Change animations are turned off, so the item notifications sent for likes and greetings
        // rebind rows without a cross-fade.
        mBinding.includeDefault.recycler.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) mBinding.includeDefault.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Reaching the end of the list triggers fetchPusherList(false).
        mHomeDefaultAdapter.setOnLoadMoreListener(() -> loadMore(), mBinding.includeDefault.recycler);
        mBinding.includeDefault.refresh.setOnRefreshListener(() -> refreshDefaultList());
        mBinding.includeDefault.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int firstVisiblePosition = RecyclerPositionUtils.getFirstVisiblePosition(mLinearLayoutManager);
                        // A scroll of more than 30% of the screen height since the last idle, in
                        // either direction, stops playback via reset(); 700 pixels on a 2000-pixel
                        // screen (limit 600) triggers it.
                        if (Math.abs(moveY) > ScreenUtils.getScreenHeight(recyclerView.getContext()) * 0.3) {
                            reset();
                        }
                        if (mViewPagerLayoutManager != null) {
                            // The pager jumps to the list's first visible row, so switching
                            // layouts lands on the same user.
                            mViewPagerLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0);
                        }
                        moveY = 0;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // moveY sums signed scroll for the idle check above.
                moveY = moveY + dy;
                // The toggle is tested before this event's dy is added, so it fires on the event
                // after distance passes 20: while visible, dy 15 then 10 brings distance to 25,
                // and the third event hides the bar and posts the hide-navigation event.
                if (distance > THRESHOLD && visible) {
                    EventBus.getDefault().post("EVENT_HIDE_NAVIGATION");
                    visible = false;
                    animTop(false);
                    distance = 0;
                } else if (distance < -THRESHOLD && !visible) {
                    EventBus.getDefault().post("EVENT_SHOW_NAVIGATION");
                    visible = true;
                    animTop(true);
                    distance = 0;
                }
                // Only scroll in the toggling direction is counted; scrolling back does not reduce
                // distance.
                if (visible && dy > 0 || !visible && dy < 0) {
                    distance += dy;
                }

            }
        });
        initDefAd();
    }

    private void refreshDefaultList() {
        fetchPusherList(true);
    }

    private void initFullAd() {
        if (AdManager.isAdsDisabled()) {
            return;
        }
        if (!isLoadAD) {
            return;
        }
        // The pager gets a wrapper only when the list layout was not active at creation, so at
        // most one of the two wrappers is built.
        if (isLoadDefAD) {
            return;
        }
        mFullMoPubAdapter = new MaxRecyclerAdapter(mActivity, mFullScreenAdapter, AdConfig.CONFIG);
        int rate = (int) AppPreferences.getInstance().getNearbyNativeBannerRate();
        mFullMoPubAdapter.setShowRate(rate);
        mFullMoPubAdapter.setAdItemId(R.layout.home_portrait_item);
        mBinding.includeFull.recycler.setAdapter(mFullMoPubAdapter);
    }

    private void initFullRv() {
        mFullScreenAdapter = new HomeFullScreenAdapter();
        mViewPagerLayoutManager = new CustomViewPagerLayoutManager(getApplicationContext(), OrientationHelper.VERTICAL);
        mFullScreenAdapter.bindToRecyclerView(mBinding.includeFull.recycler);
        mBinding.includeFull.recycler.setLayoutManager(mViewPagerLayoutManager);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Each page change first stops the playback and timers left over from the previous
                // page.
                reset();
                // On the last page the next page is requested; otherwise the list scrolls so the
                // same user sits 14% of the screen height (0.28 × 0.5) from its top, 280 pixels on
                // a 2000-pixel screen.
                if (bottom) {
                    fetchPusherList(false);
                } else if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, (int) (ScreenUtils.getScreenHeight(getApplicationContext()) * 0.28 * 0.5));
                }
                // Stored so reset() and onVisible act on the current page.
                animIndex = position;
                guideHi(position);
                // With ads enabled, the change goes through the wrapper when one exists.
                if (isLoadAD) {
                    notifyFullItem(position, mFullMoPubAdapter != null, "check_video");
                } else {
                    notifyFullItem(position, false, "check_video");
                }
            }
        });

        mBinding.includeFull.refresh.setOnRefreshListener(() -> refreshFullList());
        initFullAd();
    }

    private void refreshFullList() {
        fetchPusherList(true);
    }

    private void clickSwitch(boolean click) {
        // true means the list layout and false means the pager.
        boolean homeState = AppPreferences.getInstance().isHomeState();
        if (click) {
            boolean switchState = !homeState;
            AppPreferences.getInstance().setHomeState(switchState);
            homeState = switchState;
            // Stops playback and timers of the layout being left.
            reset();
        }
        if (homeState) {
            mBinding.imgSwitch.setImageResource(R.drawable.btn_change_list);
            mBinding.includeDefault.getRoot().setVisibility(View.VISIBLE);
            mBinding.includeFull.getRoot().setVisibility(View.INVISIBLE);
            // Other components are told which layout is now showing through this string event.
            EventBus.getDefault().post("EVENT_DEFAULT_HOME");
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_mode_list");
        } else {
            mBinding.imgSwitch.setImageResource(R.drawable.btn_change_full_real);
            mBinding.includeFull.getRoot().setVisibility(View.VISIBLE);
            mBinding.includeDefault.getRoot().setVisibility(View.INVISIBLE);
            EventBus.getDefault().post("EVENT_FULL_HOME");
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_mode_full");

        }
    }


    /**
     * Deferred form of notifyDefItem, run after layout; it checks for null adapters again when it
     * runs.
     */
    private void notifyDefaultItemChanged(boolean isAd, int position, String payload) {
        if (isAd) {
            if (mDefaultMoPubAdapter != null) {
                mDefaultMoPubAdapter.notifyItemChanged(position, payload);
            }
        } else {
            if (mHomeDefaultAdapter != null) {
                mHomeDefaultAdapter.notifyItemChanged(position, payload);
            }
        }
    }

    /**
     * Deferred form of notifyFullItem, run after layout; it checks for null adapters again when it
     * runs.
     */
    private void notifyFullItemChanged(boolean isAd, int position, String payload) {
        if (isAd) {
            if (mFullMoPubAdapter != null) {
                mFullMoPubAdapter.notifyItemChanged(position, payload);
            }
        } else {

            if (mFullScreenAdapter != null) {
                mFullScreenAdapter.notifyItemChanged(position, payload);
            }
        }
    }

    private void notifyDefItem(int position, boolean isAd) {
        notifyDefItem(position, isAd, "payload");
    }

    private void notifyDefItem(int position, boolean isAd, String payload) {
        // RecyclerView rejects change notifications while it is computing layout, so in that case
        // the update is posted to run after the current pass.
        if (mBinding.includeDefault.recycler.isComputingLayout()) {
            mBinding.includeDefault.recycler.post(() -> notifyDefaultItemChanged(isAd, position, payload));
        } else {
            if (isAd) {
                if (mDefaultMoPubAdapter != null) {
                    mDefaultMoPubAdapter.notifyItemChanged(position, payload);
                }
            } else {
                if (mHomeDefaultAdapter != null) {
                    mHomeDefaultAdapter.notifyItemChanged(position, payload);
                }
            }
        }
    }

    private void notifyFullItem(int position, boolean isAd) {
        notifyFullItem(position, isAd, "payload");
    }

    private void notifyFullItem(int position, boolean isAd, String payload) {
        // Same deferral as notifyDefItem, applied to the pager recycler.
        if (mBinding.includeFull.recycler.isComputingLayout()) {
            mBinding.includeFull.recycler.post(() -> notifyFullItemChanged(isAd, position, payload));
        } else {
            if (isAd) {
                if (mFullMoPubAdapter != null) {
                    mFullMoPubAdapter.notifyItemChanged(position, payload);
                }
            } else {
                if (mFullScreenAdapter != null) {
                    mFullScreenAdapter.notifyItemChanged(position, payload);
                }
            }
        }
    }

    /**
     * Drops the audio player and rebinds both lists; called from onDestroy.
     */
    private void release() {
        AudioPlayerManager.getInstance().release();
        if (mFullScreenAdapter != null) {
            mFullScreenAdapter.notifyDataSetChanged();
        }
        if (mHomeDefaultAdapter != null) {
            mHomeDefaultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Common stop step used on page changes, layout switches, new loads, long scrolls, pause and
     * hide: it stops audio, rebinds the current pager item (through the wrapper when one exists)
     * and every list row, then disposes the hint timer.
     */
    private void reset() {
        AudioPlayerManager.getInstance().clear();
        notifyFullItem(animIndex, mFullMoPubAdapter != null);
        if (mHomeDefaultAdapter != null) {
            mHomeDefaultAdapter.notifyDataSetChanged();
        }
        RxUtils.dispose(mTimeDisposable);
    }

    private int toDataPosition(int position) {
        // The wrapper is chosen by the current layout flag, which can differ from the one used at
        // creation; when that layout has no wrapper the position is returned unchanged.
        MaxRecyclerAdapter wrapper = AppPreferences.getInstance().isHomeState() ? mDefaultMoPubAdapter : mFullMoPubAdapter;
        return wrapper != null ? wrapper.getOriginalPosition(position) : position;
    }

    private void animationIvOpen() {
        // Turns the country arrow 180° about its centre in 100 ms and keeps the end state;
        // animationIvClose turns it back.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        mBinding.imgCountyFill.startAnimation(rotateAnimation);
    }

    private void animationIvClose() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        mBinding.imgCountyFill.startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onDestroyView() {
        // Ad wrappers are destroyed before the view hierarchy is torn down.
        if (isLoadAD) {
            if (mFullMoPubAdapter != null) {
                mFullMoPubAdapter.onDestroy();
            }
            if (mDefaultMoPubAdapter != null) {
                mDefaultMoPubAdapter.onDestroy();
            }
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onMediaEvent(MediaEvent event) {
        if (event != null) {
            if (mHomeDefaultAdapter != null) {
                // Rebinds the list row at the event position without a payload.
                mHomeDefaultAdapter.notifyItemChanged(event.getPosition());
            }
        }
    }

    @Subscribe
    public void onEvent(ChatEvent event) {
        if (event != null) {
            if (event.getType() == 1000) {
                int position = event.getPosition();
                long userId = event.getUserId();
                ChatTarget target = event.getChatTarget();
                // The flag is set on the list adapter's data; the items passed to both adapters
                // are the same FeedUserInfo objects, so the pager item changes with it.
                List<FeedUserInfo> feedUserInfos = mHomeDefaultAdapter.getData();
                // The event position is an adapter position, which may count ad rows;
                // toDataPosition converts it for the data list.
                int dataPosition = toDataPosition(position);
                feedUserInfos.get(dataPosition).setIsSayHi(1);
                // Without ads or any wrapper, both plain adapters are notified; otherwise only
                // existing wrappers are notified, with the unconverted position.
                if (!isLoadAD || mDefaultMoPubAdapter == null && mFullMoPubAdapter == null) {
                    if (mHomeDefaultAdapter != null) {
                        notifyDefItem(position, false);
                    }
                    if (mFullScreenAdapter != null) {
                        notifyFullItem(position, false);
                    }
                } else {
                    if (mDefaultMoPubAdapter != null && mHomeDefaultAdapter != null) {
                        notifyDefItem(position, true);
                    }
                    if (mFullMoPubAdapter != null && mFullScreenAdapter != null) {
                        notifyFullItem(position, true);
                    }
                }
                // A greeting ends the hint: the countdown stops and cancelling the pulse resets
                // the icon's scale.
                RxUtils.dispose(mTimeDisposable);
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                AnalyticsTracker.getInstance().logEvent("sayhi");
                FirebaseTracker.getInstance().logEvent("sayhi");
                // Tapping the top toast opens a chat with the greeted user.
                ToastUtils2.showTopToast(true, ResourceUtils.getContext().getString(R.string.tip_message_sys_title2), ResourceUtils.getContext().getString(R.string.tip_say_hi), R.drawable.dialog_ic_msg, 3000, view -> IMChatActivity.start(SocialApplication.getContext(), userId, target));
            }
        }
    }

    @Subscribe
    public void onLikeEvent(LikeEvent event) {
        if (event != null) {
            long userId = event.getUserId();
            int position = event.getPosition();
            boolean liked = event.isLiked();
            // needsRequest decides whether the server is told; liked is the state before the tap,
            // so false calls likeUser and true calls unlikeUser.
            if (event.needsRequest()) {
                if (!liked) {
                    mPresenter.likeUser(userId);
                } else {
                    mPresenter.unlikeUser(userId);
                }
            }
            AnalyticsTracker.getInstance().logEvent("like");
            FirebaseTracker.getInstance().logEvent("like");
            List<FeedUserInfo> feedUserInfos = mHomeDefaultAdapter.getData();
            int dataPosition = toDataPosition(position);
            // The local flag is flipped whether or not a request was sent; liked=true sets it to
            // false.
            feedUserInfos.get(dataPosition).setLiked(!liked);
            // When neither ad flag is set, the plain adapters are notified; otherwise each layout
            // is notified through its wrapper when it has one.
            if (!isLoadAD && !isLoadDefAD) {
                if (mHomeDefaultAdapter != null) {
                    notifyDefItem(position, false);
                }
                if (mFullScreenAdapter != null) {
                    notifyFullItem(position, false);
                }
            } else {
                if (mHomeDefaultAdapter != null) {
                    notifyDefItem(position, mDefaultMoPubAdapter != null);
                }
                if (mFullScreenAdapter != null) {
                    notifyFullItem(position, mFullMoPubAdapter != null);
                }
            }
        }
    }


    @Override
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_FINISH_DETAIL":
                // Returning from a detail screen resumes the adapter of whichever layout is
                // active.
                if (AppPreferences.getInstance().isHomeState()) {
                    if (mHomeDefaultAdapter != null) {
                        mHomeDefaultAdapter.onResume();
                    }
                } else {
                    if (mFullScreenAdapter != null) {
                        mFullScreenAdapter.onResume();
                    }
                }
                break;
            case "EVENT_SUBSCRIPTION_SUCCESS":
                // A new subscription reloads the feed from page 1 and fetches the country list
                // again.
                fetchPusherList(true);
                // Each request carries a fresh random id and the current time; a null or empty
                // result or a failure leaves the stored country list as it was, and failures are
                // only printed.
                ApiServiceFactory.getShortTimeoutService().getCountryList(UUID.randomUUID().toString(), System.currentTimeMillis())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            ArrayList<CountryInfo2> data = res.getData();
                            if (data != null && data.size() > 0) {
                                AppPreferences.getInstance().setCountryList(data);
                            }

                        }, Throwable::printStackTrace);
                break;
            case "EVENT_USER_INFO_UPDATED":
                updateForMembership();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops audio, rebinds the visible items and disposes the hint timer.
        reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Boost status can change in the boost screens, so the icon is refreshed on each resume.
        updateBoost();

    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        // Hiding stops playback and the timer, cancels the pulse and clears the ads held by either
        // wrapper.
        reset();
        if (animator != null) {
            animator.cancel();
        }
        AdLogger.log("hot onInVisible");
        if (mFullMoPubAdapter != null) {
            mFullMoPubAdapter.clearAds();
        }
        if (mDefaultMoPubAdapter != null) {
            mDefaultMoPubAdapter.clearAds();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Restarts the hint countdown for the page last selected.
        guideHi(animIndex);
        updateForMembership();
        PreloadManager.getInstance().preload();
        AdLogger.log("hot onVisible");
        if (!AdManager.isAdsDisabled() && isLoadAD) {
            // Ads are requested only when a wrapper wraps a non-empty list and reports the same
            // item count as that list.
            if (mFullMoPubAdapter != null && mFullScreenAdapter != null && mFullScreenAdapter.getItemCount() > 0 && mFullMoPubAdapter.getItemCount() == mFullScreenAdapter.getItemCount()) {
                mFullMoPubAdapter.loadAds();
            }
            if (mDefaultMoPubAdapter != null && mHomeDefaultAdapter != null && mHomeDefaultAdapter.getItemCount() > 0 && mDefaultMoPubAdapter.getItemCount() == mHomeDefaultAdapter.getItemCount()) {
                mDefaultMoPubAdapter.loadAds();
            }
        }
    }
}
