/*
 * Shows a full-screen VIP purchase page with two parts: an auto-scrolling banner pager with dots,
 * and a tabbed pager of payment channels. The channel tabs are built from pay configs, read first
 * from a local cache and then from the presenter's loadConfig response. The continue button finds
 * the current payment fragment and routes by its type to store billing, to a VIP exchange through
 * the presenter, or to a server-created web order whose URL setData opens. Results come back
 * through the SubscriptionView callbacks, EventBus events and a user-info refresh that closes the
 * page once the user is VIP. Closing goes through the overridden finish, which logs, may show an
 * interstitial ad and posts a finish event.
 */
package com.brisaria.live.ui.subscription;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.SkuDetails;
import com.cloud.im.utils.IMLogger;
import com.cloud.im.ui.text.TextLinkifier;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.ads.AdConfig;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.utils.RandomUtils;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.PayConfigResponse;
import com.brisaria.live.api.model.PayCreateOrderResult;
import com.brisaria.live.api.model.SubscriptionProduct;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.ConfigCache;
import com.brisaria.live.databinding.DialogSubscriptionBinding;
import com.brisaria.live.feature.FeatureConfig;
import com.brisaria.live.firebase.FirebaseTracker;
import com.brisaria.stats.core.report.StatsReporter;
import com.brisaria.live.ui.adsgetcoin.ADGetCoinActivity;
import com.brisaria.live.ui.dialog.PayKeepDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.order.OrderRecordsActivity;
import com.brisaria.live.ui.pay.TabLayoutBinder;
import com.brisaria.live.ui.purchase.contract.SubscriptionPresenter;
import com.brisaria.live.ui.purchase.contract.SubscriptionView;
import com.brisaria.live.ui.purchase.presenter.SubscriptionPresenterImpl;
import com.brisaria.live.ui.subscription.adapter.SubscriptionBannerPageAdapter;
import com.brisaria.live.ui.subscription.fragment.SubscriptionFragment;
import com.brisaria.live.utils.BehaviorTracker;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.brisaria.live.widget.tab.TabBean;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionActivity extends BaseMvpActivity<DialogSubscriptionBinding, SubscriptionPresenter, SubscriptionView> implements ViewPager.OnPageChangeListener,
        SubscriptionView {
    /**
     * Passed as the POSITION extra to mark the new-user entry; when mPosition equals it, continue
     * and close log the new-user window events.
     */
    public static final int FROM_NEW_USER = 10000;
    /**
     * Tab data built in the same order as mFragments, so tab i and
     * SubscriptionAdapter.getPageTitle(i) describe fragment i.
     */
    private List<TabBean> customBeans;
    /**
     * Payment channel pages; stays null until initPayVp gets a non-empty config list, which
     * clickContinue checks before routing.
     */
    private ArrayList<Fragment> mFragments;
    private ValueAnimator mAnimator;
    /**
     * Scratch list refilled from the chosen fragment on each store purchase; the fragment's
     * selected position indexes into it.
     */
    private List<String> sku = new ArrayList<>();
    private io.reactivex.disposables.Disposable mTimerSubscribe;
    private PayKeepDialog mPayKeepDialog;
    private boolean isKeepDialog;//用于区分keep对话框下的支付成功和正常支付成功
    /**
     * Title of the web channel tab, set in clickContinue and used as the WebView title when
     * setData opens the order URL.
     */
    private String mTitle;
    private CommonLoadingDialog mCommonLoadingDialog;
    private PublicDialog mExchangeError;
    /**
     * True when cached pay configs built the tabs in initView; setConfig then only saves fresh
     * configs and does not rebuild the pager.
     */
    private boolean hasCache;
    private String mSource;
    /**
     * Channel type from the START_TYPE extra; initPayVp selects the first tab whose type matches
     * it, and -1 leaves tab 0 unless some type is -1.
     */
    private int startIndex = -1;
    private io.reactivex.disposables.Disposable mUpdateUserInfoDisposable;

    /**
     * Page selected in the payment pager, updated by its listener; clickContinue falls back to it
     * when no fragment reports itself visible.
     */
    private int currentPosition;

    private SubscriptionBannerPageAdapter subscriptionBannerPageAdapter;
    /**
     * Banner page ids shown by the banner pager; its size is the modulus that maps pager positions
     * to dots.
     */
    private List<Integer> integers;
    /**
     * Banner page from the POSITION extra (default 0); also compared with FROM_NEW_USER and saved
     * as the last VIP click position.
     */
    private int mPosition;

    /**
     * Called on the main thread every 3 seconds by startTimer's interval; the tick count itself is
     * not used.
     */
    private void onTimerTick(Long tick) throws Exception {
        updateIndex();
    }

    /**
     * Starts the looping pulse on the continue guide view, based on 88% of screen width minus
     * 20dp; onDestroy cancels it. Example: on a 1080px screen where 20dp is 60px, the base width
     * is 950.4 - 60 = 890.4px.
     */
    private void animContinue() {
        float baseW = ScreenUtils.getScreenWidth(this) * 0.88f;
        baseW = baseW - ScreenUtils.dp2px(20);
        mAnimator = ValueAnimator.ofFloat(1f, 1.4f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.viewGuide.getLayoutParams();
        //设置监听
        float finalBaseW = baseW;
        mAnimator.addUpdateListener(animation -> updateGuideAnimation(1.4f, finalBaseW, 45, layoutParams, animation));
        //设置无限循环
        mAnimator.setRepeatCount(-1);
        //设置循环模式
        mAnimator.setRepeatMode(-1);
        //设置周期
        mAnimator.setDuration(1000);
        // 插值器：加速减速插值器
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 启动动画：
        mAnimator.start();
    }


    /**
     * Maps the animated value (1 to 1.4) to size and alpha. Width grows from baseWidth by (value -
     * 1) times dp2px of 45*value, height keeps a 335:45 ratio of baseWidth scaled by value, and
     * alpha falls from 0.48 at value 1 to 0 at 1.4. Example: value 1.2 gives w = 54, width =
     * baseWidth + 0.2 * dp2px(54) and alpha 0.24.
     */
    private void updateGuideAnimation(float maxScale, float baseWidth, int baseDpHeight, ConstraintLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        int w = (int) (baseDpHeight * value);
        layoutParams.width = (int) (baseWidth + (value - 1f) * ScreenUtils.dp2px(w));
        layoutParams.height = (int) (baseWidth / 335 * 45 * value);
        mBinding.viewGuide.setAlpha((maxScale - value) * 1.2f);
        mBinding.viewGuide.setLayoutParams(layoutParams);
    }

    /**
     * Runs from finish and decides whether to show the VIP interstitial. The rate from
     * AppPreferences works as a percentage against a draw from 0 to 100, and the count shown today
     * is checked against the stored limit.
     */
    private void checkShowAd() {
        if (AdManager.isAdsDisabled()) {
            return;
        }
        MobclickAgent.onEvent(this, "inter_vip_finish");

        boolean isShowAd = false;
        // Example: with rate 30 and today's count within the limit, draws 0 to 29 show the ad and
        // draws of 30 and up do not.
        int random = RandomUtils.nextInt(0, 100);
        long adInterVipRate = AppPreferences.getInstance().getAdInterVipRate();
        long adInterVipToday = AppPreferences.getInstance().getAdInterVipToday();
        long adInterVipLimit = AppPreferences.getInstance().getAdInterVipLimit();
        if (adInterVipToday <= adInterVipLimit && random < adInterVipRate) {
            isShowAd = true;
        }
        IMLogger.debug("ad vip", "adInterVipRate = " + adInterVipRate);
        IMLogger.debug("ad vip", "adInterVipToday = " + adInterVipToday);
        IMLogger.debug("ad vip", "adInterVipLimit = " + adInterVipLimit);
        IMLogger.debug("ad vip", "random = " + random);
        IMLogger.debug("ad vip", "isShowAd = " + isShowAd);
        if (isShowAd) {
            MobclickAgent.onEvent(this, "inter_vip_show");
            // Only a ready ad is shown and counted for today; otherwise a load is started so a
            // later close can show one.
            if (AdManager.getInstance(this).isReady(AdConfig.INTER_VIP)) {
                AdManager.getInstance(this).setListener(AdConfig.INTER_VIP, new AdManager.AdListener() {
                    @Override
                    public void onAdClosed(boolean isAdClicked) {
                        // Preloads the next interstitial once this one closes.
                        AdManager.getInstance(SubscriptionActivity.this).load(AdConfig.INTER_VIP);
                    }

                    @Override
                    public void onRewarded(boolean isEarnedReward) {
                    }
                });
                AdManager.getInstance(this).show(AdConfig.INTER_VIP);
                AppPreferences.getInstance().incrementAdInterVipToday();
                MobclickAgent.onEvent(this, "inter_vip_show_success");
            } else {
                AdManager.getInstance(this).load(AdConfig.INTER_VIP);
                MobclickAgent.onEvent(this, "inter_vip_show_failed");
            }
        }
    }

    /**
     * Routes the purchase by the channel type of the current payment fragment: type 1 goes to
     * store billing, type 10 to a VIP exchange, and any other type to a web order. The first
     * fragment that is visible, or that sits at currentPosition, is used; the loop breaks after
     * it, so one click reports vip_click at most once.
     */
    private void clickContinue(View view) {
        BehaviorTracker.getInstance().track("k_vip_click");
        if (mPosition == FROM_NEW_USER) {
            FirebaseTracker.getInstance().logEvent("vip_buy_new_user_window_confirm");
            AnalyticsTracker.getInstance().logEvent("vip_buy_new_user_window_confirm");
        }
        Map<String, Object> reportMap = new HashMap<>();
        if (mFragments == null || mFragments.size() == 0) {
            return;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (fragment instanceof SubscriptionFragment) {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) fragment;
                if (subscriptionFragment.isSupportVisible() || subscriptionFragment.isVisable() || currentPosition == i) {
                    // Stores the chosen channel type before the request starts, so later reads of
                    // the VIP channel see this choice.
                    AppPreferences.getInstance().setVipChannel(subscriptionFragment.getType());
                    if (subscriptionFragment.getType() == 1) {
                        reportMap.put("af_channel", "GOOGLE");
                        sendGPSubscription(subscriptionFragment);
                    } else if (subscriptionFragment.getType() == 10) {
                        reportMap.put("af_channel", "Nova");
                        sendExchangeVIP(subscriptionFragment);
                    } else {
                        reportMap.put("af_channel", "PAYPAL");
                        // Kept for setData, which titles the WebView with it once the order URL
                        // returns.
                        mTitle = subscriptionFragment.getTitle();
                        sendH5Subscription(subscriptionFragment);
                    }
                    if (!TextUtils.isEmpty(mSource)) {
                        reportMap.put("source", mSource);
                    }
                    // True once showKeepDialog has run, so purchases started after the keep dialog
                    // appeared are tagged keep_vip.
                    if (isKeepDialog) {
                        reportMap.put("sub_source", "keep_vip");
                    }
                    StatsReporter.getInstance().report("vip_click", reportMap);
                    FirebaseTracker.getInstance().logEvent("vip_click", reportMap);
                    AnalyticsTracker.getInstance().logEvent("vip_click", reportMap);
                    break;
                }
            }
        }
    }

    /**
     * When the close-window switch is 1, closing shows the keep dialog instead, and finishing then
     * happens from that dialog's button.
     */
    private void onCloseClick(View view) {
        if (AppPreferences.getInstance().getBuyVipCloseWindowsSwitch() == 1) {
            showKeepDialog();
        } else {
            finish();
        }
    }

    /**
     * A non-Activity context has no task to launch into, so NEW_TASK is added for Android to
     * accept the start.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected SubscriptionPresenter initPresenter() {
        return new SubscriptionPresenterImpl();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_subscription;
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    private void onOrderClick(View view) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "order_vip_click");
        OrderRecordsActivity.start(this);
    }

    /**
     * Builds banner pages 0 to 6, adds page 7 only when opened at position 7, and adds page 8 when
     * the feature flag is on. When opened at 8 without page 7, mPosition drops to 7 because page 8
     * then sits at list index 7.
     */
    private void initBannerVP() {
        integers = new ArrayList<>();
        integers.add(0);
        integers.add(1);
        integers.add(2);
        integers.add(3);
        integers.add(4);
        integers.add(5);
        integers.add(6);
        boolean has = false;
        if (mPosition == 7) {
            integers.add(7);
            has = true;
        }
        if (FeatureConfig.getInstance().isEnabled()) {
            integers.add(8);
            if (!has && mPosition == 8) {
                mPosition = mPosition - 1;
            }
        }
        subscriptionBannerPageAdapter = new SubscriptionBannerPageAdapter(integers);
        mBinding.viewPager.setAdapter(subscriptionBannerPageAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        // Starts at a multiple of the page count plus mPosition, so position % size lands on
        // mPosition. Example: 8 pages and mPosition 3 give item 8003, and 8003 % 8 = 3.
        mBinding.viewPager.setCurrentItem(integers.size() * 1000 + mPosition);
        initDots();
    }

    /**
     * Adds one dot per banner page. The dot for the current page (item % size) is wrap_content and
     * selected, the others are fixed 4dp squares, and each dot has a 4dp right margin.
     */
    private void initDots() {
        mBinding.dotContainer.removeAllViews();
        int size = integers.size();
        int currentPosition = mBinding.viewPager.getCurrentItem();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            int dotsSize = ScreenUtils.dp2px(4);
            imageView.setBackgroundResource(R.drawable.dot_bg);
            LinearLayout.LayoutParams lp;
            int ci = currentPosition % size;
            if (ci == i) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                lp = new LinearLayout.LayoutParams(dotsSize, dotsSize);
            }
            lp.rightMargin = dotsSize;
            mBinding.dotContainer.addView(imageView, lp);
            imageView.setSelected(ci == i);
        }
    }

    /**
     * Builds the payment tabs and pages from the configs in list order. A config marked restricted
     * is skipped unless its type, as a string, is in the pay SDK set from AppPreferences. An empty
     * list returns early and leaves any earlier pages in place.
     */
    private void initPayVp(ArrayList<PayConfigResponse.PayConfig> payConfigList) {
        if (payConfigList.size() == 0) {
            return;
        }
        customBeans = new ArrayList<>();
        mFragments = new ArrayList<>();
        int pos = 0;
        Set<String> vips = AppPreferences.getInstance().getPaySdkList();
        for (int i = 0; i < payConfigList.size(); i++) {
            PayConfigResponse.PayConfig data = payConfigList.get(i);
            if (data.getRestricted() == 1 && !vips.contains(String.valueOf(data.getType()))) {
                continue;
            }
            String title = data.getTitle();
            mFragments.add(SubscriptionFragment.getInstance(data.getType(), title, data.getDescription()));
            TabBean customTabBean = new TabBean();
            customTabBean.setIcon(data.getIcon());
            customTabBean.setSelectedIcon(data.getSelectedIcon());
            customTabBean.setTag(data.getTag());
            customTabBean.setTitle(data.getTitle());
            customTabBean.setTagColor(data.getTagColor());
            customBeans.add(customTabBean);
        }
        SubscriptionAdapter adapter = new SubscriptionAdapter(getSupportFragmentManager());
        adapter.setFragments(mFragments);
        // Keeps up to two pages on each side of the current one alive, so neighboring fragments
        // keep their state while the user switches tabs.
        mBinding.payViewPager.setOffscreenPageLimit(2);
        mBinding.payViewPager.setAdapter(adapter);
        // Picks the first page whose type equals startIndex; without a match the pager stays on
        // page 0.
        for (int i = 0; i < mFragments.size(); i++) {
            if (((SubscriptionFragment) mFragments.get(i)).getType() == startIndex) {
                pos = i;
                break;
            }
        }
        mBinding.payViewPager.setCurrentItem(pos);
        // Added after setCurrentItem, so the initial selection does not fire it; the first page's
        // terms text comes from initView.
        mBinding.payViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                mBinding.tvViewBonus.setVisibility(View.GONE);
                if (mFragments.size() > 0 && mFragments.size() > position) {
                    Fragment fragmentNow = mFragments.get(position);
                    if (fragmentNow instanceof SubscriptionFragment) {
                        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) fragmentNow;
                        switch (subscriptionFragment.getType()) {
                            case 1:
                                mBinding.tvContent.setText(TextLinkifier.linkify(getString(R.string.iap_terms_v2), new String[]{getString(R.string.terms_service), getString(R.string.privacy_policy)}, -9927681, text -> openLegalLink(text), mBinding.tvContent));
                                break;
                            case 10:
                                mBinding.tvContent.setText(R.string.terms_subscription_coin);
                                break;
                            default:
                                mBinding.tvContent.setText(R.string.terms_subscription_paypal);
                                mBinding.tvViewBonus.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are bound from customBeans and then linked to the pager, so tab i selects fragment
        // i.
        TabLayoutBinder.bindTabs(mBinding.tabLayout, customBeans);
        mBinding.tabLayout.setViewPager(mBinding.payViewPager);
    }

    private void onBonusClick(View view) {
        ADGetCoinActivity.start(this);
    }

    /**
     * Handles taps on the linked words in the terms text. The tapped text is matched
     * case-insensitively against the two link labels and opens the matching page in the app's
     * WebView; other text does nothing.
     */
    private void openLegalLink(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.equalsIgnoreCase(getString(R.string.terms_service))) {
                WebViewActivity.start(this, "http://legal.example/terms", getString(R.string.terms_service));
            } else if (text.equalsIgnoreCase(getString(R.string.privacy_policy))) {
                WebViewActivity.start(this, "http://legal.example/privacy", getString(R.string.privacy_policy));
            }
        }
    }

    private void onHelpClick(View view) {
        OrderRecordsActivity.start(this);
    }

    /**
     * Answer to the refresh started by EVENT_ME_UPDATE_USER_INFO: saves the user info and closes
     * the page once it shows VIP status 1. The subscription is disposed whether or not data came
     * back.
     */
    private void onUserInfoLoaded(BaseResponse response) throws Exception {
        if (response != null && response.getData() != null) {
            AppPreferences.getInstance().setUserInfo((UserInfo) response.getData());
            if (((UserInfo) response.getData()).getVipStatus() == 1) {
                finish();
            }
        }
        RxUtils.dispose(mUpdateUserInfoDisposable);

    }

    private void onUserInfoFailed(Throwable e) throws Exception {
        RxUtils.dispose(mUpdateUserInfoDisposable);
    }

    /**
     * Logs the continue click with the product id; an empty id logs nothing.
     */
    private void sendEvent(String platformProductId) {
        if (TextUtils.isEmpty(platformProductId)) {
            return;
        }
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("platformProductId", platformProductId);
        MobclickAgent.onEvent(SocialApplication.getContext(), "vip_item_continue", eventMap);
    }

    /**
     * Coin exchange path: needs the fragment's selected product, then asks the presenter to
     * exchange by product id and shows the loading dialog, which loadRequestCompleted dismisses.
     * The outcome arrives in setExchangeVIP.
     */
    private void sendExchangeVIP(SubscriptionFragment subscriptionFragment) {
        if (subscriptionFragment == null) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        SubscriptionProduct product = subscriptionFragment.getSubscriptionData();
        if (product == null) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        MobclickAgent.onEvent(SocialApplication.getContext(), "vip_gem_continue");
        sendEvent(product.getPlatformProductId());
        mPresenter.exchangeVip(product.getId());
        mCommonLoadingDialog.show();
    }

    /**
     * Store billing path: takes the fragment's SKU list, picks the id at its selected position and
     * looks it up by SKU in the BillingManager's loaded SkuDetails. An empty list, or an id not
     * among the loaded details, shows the error toast and starts nothing. The payment source is
     * stored before the billing flow launches.
     */
    private void sendGPSubscription(SubscriptionFragment subscriptionFragment) {
        if (subscriptionFragment == null) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        SkuDetails skuDetails = null;
        int position = subscriptionFragment.getSelectedPosition();
        sku.clear();
        sku.addAll(subscriptionFragment.getSku());
        if (sku.size() == 0) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        String productId = sku.get(position);
        BillingManager billingManager = BillingManager.getInstance(this);
        List<SkuDetails> skuDetailsList = billingManager.skuDetailsList;
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            for (int i = 0; i < billingManager.skuDetailsList.size(); i++) {
                SkuDetails item = billingManager.skuDetailsList.get(i);
                if (TextUtils.equals(productId, item.getSku())) {
                    skuDetails = item;
                    break;
                }
            }
        }
        if (skuDetails == null) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        sendEvent(productId);
        CallPromptTracker.getInstance().setPaySource(mSource);
        billingManager.launchBillingFlow(this, skuDetails, null);
    }

    /**
     * Web pay path: the presenter creates an order for the product, passing the source, 1 if the
     * keep dialog has been shown (0 otherwise) and the fragment's browser type; setData receives
     * the order URL.
     */
    private void sendH5Subscription(SubscriptionFragment subscriptionFragment) {
        if (subscriptionFragment == null) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        SubscriptionProduct product = subscriptionFragment.getSubscriptionData();
        if (product == null) {
            ToastUtils2.show(false, getResources().getString(R.string.req_error),
                    R.mipmap.ic_toast_error);
            return;
        }
        sendEvent(product.getPlatformProductId());
        mPresenter.createOrder(product.getPlatformProductId(), product.getId(), mSource, isKeepDialog ? 1 : 0, subscriptionFragment.getBrowserType());
        mCommonLoadingDialog.show();
    }

    /**
     * Creates the exchange error dialog once and reuses it, setting its listeners on each show. OK
     * goes to the coin page and closes, while cancel only dismisses.
     */
    private void showErrorDialog() {
        if (mExchangeError == null) {
            mExchangeError = PublicDialog.create(getSupportFragmentManager(), true, true,
                    getString(R.string.exchange_error_title),
                    getString(R.string.exchange_error_content),
                    getString(R.string.exchange_error_buy_knowledge),
                    getString(R.string.exchange_error_cancel), false, false);
        }
        mExchangeError.setCancelOnclickListener(v -> onCancelErrorClick(v));
        mExchangeError.setOKOnclickListener(v -> onOkErrorClick(v));
        mExchangeError.show();
    }

    /**
     * Created once and reused; its button dismisses it and finishes. Showing it also marks the
     * session as keep-dialog for later purchase reports and orders.
     */
    private void showKeepDialog() {
        if (mPayKeepDialog == null) {
            mPayKeepDialog = PayKeepDialog.create(getSupportFragmentManager(), 1001);
            mPayKeepDialog.setOnClickListener(v -> onKeepDialogCancel(v));
        }
        mPayKeepDialog.show();
        isKeepDialog = true;
        CallPromptTracker.getInstance().setKeepDialogStatus(1);
    }

    public static void start(Context context) {
        context.startActivity(getStartIntent(context));
    }

    /**
     * Opens the page with a preferred payment channel type in START_TYPE, which initPayVp matches
     * against fragment types.
     */
    public static void startForIndex(Context context, int start_type) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("START_TYPE", start_type);
        context.startActivity(intent);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the extras: POSITION picks the banner page (default 0) and START_TYPE the payment
        // tab (default -1).
        try {
            Intent intent = getIntent();
            mPosition = intent.getIntExtra("POSITION", 0);
            startIndex = intent.getIntExtra("START_TYPE", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Resets the tracker's keep-dialog status for this page; showKeepDialog sets it to 1.
        CallPromptTracker.getInstance().setKeepDialogStatus(0);
        mSource = CallPromptTracker.getInstance().getSource();
        HashMap<String, String> reportMap = new HashMap<>();
        reportMap.put("position", String.valueOf(mPosition));
        if (!TextUtils.isEmpty(mSource)) {
            reportMap.put("source", mSource);
        }
        AppPreferences.getInstance().setLastClickVipPosition(mPosition);
        MobclickAgent.onEvent(SocialApplication.getContext(), "vip_show", reportMap);
        StatsReporter.getInstance().report("vip_show");
        FirebaseTracker.getInstance().logEvent("vip_show", reportMap);
        AnalyticsTracker.getInstance().logEvent("vip_show", reportMap);
        BehaviorTracker.getInstance().track("k_vip_show");
        systemBar();
        initBannerVP();
        mBinding.imgClose.setOnClickListener(v -> onCloseClick(v));
        mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        mBinding.clContinue.setOnClickListener(v -> clickContinue(v));
        // Requests fresh configs, which setConfig handles; cached configs, if any, build the pager
        // right away below.
        mPresenter.loadConfig(2);
        //检测本地是否有配置文件
        ArrayList<PayConfigResponse.PayConfig> cacheConfig = ConfigCache.getInstance().getPayConfigs();
        if (cacheConfig != null && cacheConfig.size() > 0) {
            hasCache = true;
            initPayVp(cacheConfig);
        }
        animContinue();
        mBinding.imgOrder.setOnClickListener(v -> onOrderClick(v));
        mBinding.tvViewBonus.setOnClickListener(v -> onBonusClick(v));
        // Default terms text, replaced per channel when the payment pager changes page.
        mBinding.tvContent.setText(TextLinkifier.linkify(getString(R.string.iap_terms_v2), new String[]{getString(R.string.terms_service), getString(R.string.privacy_policy)}, -9927681, text -> openLegalLink(text), mBinding.tvContent));
        mBinding.tvHelp.setOnClickListener(v -> onHelpClick(v));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.bottom_to_top, R.anim.hold);
        // Only for this one device model is the window format forced to opaque.
        if ("MI 6X".equals(android.os.Build.MODEL)) {
            getWindow().setFormat(PixelFormat.OPAQUE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the looping guide animation, which would otherwise repeat with no end.
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        // Tears down billing and any pending user-info request along with the page.
        BillingManager.getInstance(this).destroy();
        RxUtils.dispose(mUpdateUserInfoDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionEvent subscriptionEvent) {
        if (subscriptionEvent.isSuccess()) {
            SubscriptionReporter.report(subscriptionEvent.getData());
            ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.vip_success_tips), R.mipmap.ic_toast_success);
            finish();
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "STOP_ONLINE_BANNER_TIMER":
                stopTimer();
                break;
            case "EVENT_PAYPAL_SUCCESS":
                finish();
                break;
            case "START_ONLINE_BANNER_TIMER":
                startTimer();
                break;
            case "EVENT_ME_UPDATE_USER_INFO":
                mUpdateUserInfoDisposable = ApiServiceFactory.getShortTimeoutService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(response -> onUserInfoLoaded(response), throwable -> onUserInfoFailed(throwable));
                break;
            default:
                break;
        }
    }

    @Override
    public void loadRequestCompleted() {
        mCommonLoadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onBackPressedSupport() {
        if (AppPreferences.getInstance().getBuyVipCloseWindowsSwitch() == 1) {
            showKeepDialog();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateDots(position % integers.size());
    }

    @Override
    public void onPause() {
        // Stops the timer when leaving unless finishing; onResume restarts it.
        super.onPause();
        if (!isFinishing()) {
            stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner timer and, for non-VIP users, triggers a user-info refresh so the
        // page closes if the fresh status is VIP.
        startTimer();
        if(AppPreferences.getInstance().getUserInfo().getVipStatus()!= 1){
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        }
    }

    @Override
    public void setConfig(BaseResponse<PayConfigResponse> t) {
        if (t != null && t.getData().getPayConfigs() != null) {
            //存储到本地
            ConfigCache.getInstance().savePayConfigs(t.getData().getPayConfigs());
            if (!hasCache) {
                initPayVp(t.getData().getPayConfigs());
            }
        }
    }

    /**
     * Advances the banner one page per timer tick unless the adapter disables scrolling or there
     * are no pages; past the last position it wraps to 0.
     */
    public void updateIndex() {
        if (subscriptionBannerPageAdapter == null) {
            return;
        }
        if (!subscriptionBannerPageAdapter.isScrollEnable()) {
            return;
        }
        if (integers.size() <= 0) {
            return;
        }
        int nc = mBinding.viewPager.getCurrentItem() + 1;
        if (nc >= subscriptionBannerPageAdapter.getCount()) {
            nc = 0;
        }
        mBinding.viewPager.setCurrentItem(nc);
    }

    @Override
    public void setData(BaseResponse<PayCreateOrderResult> t) {
        if (t != null) {
            String url = t.getData().getUrl();
            if (TextUtils.isEmpty(url)) {
                ToastUtils2.show(false, getString(R.string.pay_error), R.mipmap.ic_toast_error);
                return;
            }
            if (t.getData().getOpenType() == 2) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "Please select a browser"));
                    } else {
                        ToastUtils.makeText(this, "Browser not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ToastUtils.makeText(this, "Browser not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                WebViewActivity.start(SocialApplication.getContext(), url, mTitle);
            }
        }
    }

    @Override
    public void setExchangeVIP(BaseResponse<String> response) {
        if (response != null) {
            if (response.getStatus() == 200) {
                ToastUtils2.show(false, getString(R.string.vip_exchange_success),
                        R.mipmap.ic_toast_success);
                finish();
            }
            if (response.getStatus() == 1003) {
                showErrorDialog();
            }
        }
    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void loadRequestStarted() {

    }

    /**
     * Cancels any running timer first so only one interval drives the banner. Ticks start after 3
     * seconds and repeat every 3, and errors are dropped.
     */
    private void startTimer() {
        stopTimer();
        mTimerSubscribe = Observable.interval(3, 3, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> onTimerTick(tick), throwable -> {
                });
    }

    private void stopTimer() {
        RxUtils.dispose(mTimerSubscribe);
    }

    private void onCancelErrorClick(View v) {
        mExchangeError.dismiss();
    }

    /**
     * Applies the initDots sizing to the existing dots: the one at pos is wrap_content and
     * selected, the others are 4dp. Nothing happens before initDots has added dots.
     */
    private void updateDots(int pos) {

        int size = mBinding.dotContainer.getChildCount();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            View childAt = mBinding.dotContainer.getChildAt(i);
            int w = ScreenUtils.dp2px(4);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            if (pos == i) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = w;
                lp.height = w;
            }
            childAt.setLayoutParams(lp);
            childAt.setSelected(pos == i);
        }
    }

    private void onOkErrorClick(View v) {
        ADGetCoinActivity.start(this);
        mExchangeError.dismiss();
        finish();
    }

    private void onKeepDialogCancel(View v) {
        mPayKeepDialog.dismiss();
        finish();
    }

    @Override
    public void finish() {
        if (mPosition == FROM_NEW_USER) {
            FirebaseTracker.getInstance().logEvent("vip_buy_new_user_window_cancel");
            AnalyticsTracker.getInstance().logEvent("vip_buy_new_user_window_cancel");
        }
        MobclickAgent.onEvent(SocialApplication.getContext(), "vip_dialog_close");
        checkShowAd();
        super.finish();
        EventBus.getDefault().post("EVENT_FINISH_CALLING_NO_VIP");
        overridePendingTransition(R.anim.bottom_to_top, R.anim.hold);
    }

    /**
     * Opens the page on a banner position passed as POSITION; FROM_NEW_USER marks the new-user
     * entry.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    /**
     * Fragment pager over the list given by setFragments, which must be set before the adapter is
     * attached; page titles come from the outer customBeans at the same index.
     */
    private class SubscriptionAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments;

        public SubscriptionAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            mFragments = fragments;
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
            return customBeans.get(position).getTitle();
        }
    }
}
