/*
 * Shows the conversation list on the message screen and manages the extras around it: a grid of
 * recommended users, a banner and dialog asking for notification permission, quick-call and
 * fast-match entries that open FactMatchActivity, a rewarded-video entry and a native ad slot.
 * Visibility drives most of this. onVisible decides which entries appear, starts the video-ad
 * status check and loads a native ad, and onInVisible stops the pulse animation and destroys the
 * held native ad. The rewarded video runs as a chain: a server status check, then a listener and a
 * load, a reward request after viewing, and a reward dialog that may lead to the next load.
 * Conversation clicks and menu actions are applied locally and broadcast on EventBus with source
 * 0, and matching events from other sources are mirrored into this list.
 */
package com.brisaria.live.ui.message;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.cloud.im.IMManager;
import com.cloud.im.IMClient;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.utils.IMLogger;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.ads.AdConfig;
import com.brisaria.live.ads.AdLimitLayout;
import com.brisaria.live.ads.AdLogger;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.ads.AdRevenueTracker;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.IMAnchorResponse;
import com.brisaria.live.api.model.VideoReward;
import com.brisaria.live.api.model.VideoRewardStatus;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ImConvListFragmentBinding;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.factmatch.FactMatchActivity;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.message.adapter.IMRecommendListAdapter;
import com.brisaria.live.ui.message.contract.IMConvListPresenter;
import com.brisaria.live.ui.message.contract.IMConvListView;
import com.brisaria.live.ui.message.dialog.VideoRewardDialog;
import com.brisaria.live.ui.message.event.ConvClickEvent;
import com.brisaria.live.ui.message.event.ConvMenuEvent;
import com.brisaria.live.ui.message.presenter.ConvListPresenterImpl;
import com.brisaria.live.ui.rank.RankActivity;
import com.brisaria.live.utils.ActivityUtil;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.widget.CustomGridLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 会话列表 */
public class IMConvListFragment extends BaseMvpFragment<ImConvListFragmentBinding, IMConvListPresenter, IMConvListView> implements IMConvListView {

    /**
     * Created on the first non-empty recommendation response and reused by later responses, which
     * only replace its data.
     */
    private IMRecommendListAdapter imRecommendListAdapter;
    /**
     * Written only from server replies. It is true when the status is 1 and the watched count is
     * below the limit, and false after a reward reply whose status is not 1. It decides whether
     * onVisible reuses a ready ad or runs the status check again, and whether the ad listener
     * shows the entry.
     */
    private boolean isVideoAdEnabled; // video ad count: false=limit
    /**
     * Created lazily by loadNativeAd through initNativeAd. onDestroyView destroys it and sets it
     * to null, so a later load builds a new loader.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The single native ad currently held. It is destroyed before a newer ad replaces it, when the
     * fragment becomes invisible, and when the view is destroyed.
     */
    private MaxAd nativeAd;
    private boolean isVideoAdLoadFailed;
    /**
     * True while the quick-call guide overlay is on screen. While it is set, onRealResume hides
     * the notification banner and skips the permission dialog.
     */
    private boolean isGuiding;
    /**
     * Tracks onVisible and onInVisible. A native ad that arrives while this is false is destroyed
     * instead of being attached.
     */
    private boolean isVisible;
    /**
     * Holds the permission dialog last created by onRealResume, so that its buttons and the
     * guide's onShowed callback can dismiss it.
     */
    private PublicDialog notifyDialog;
    private MaxNativeAdView nativeAdView;
    /**
     * Spins the refresh icon of the recommendation section. Only startAnim sets it, and
     * cancelRefreshAnimator clears it.
     */
    private ValueAnimator mValueAnimator;
    /**
     * Pulses the background behind the fast-match button. It is replaced each time the button is
     * made visible.
     */
    private ValueAnimator mAnimator;

    public static IMConvListFragment newInstance() {
        Bundle args = new Bundle();
        IMConvListFragment fragment = new IMConvListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Presenter callback carrying the recommended users. A null response, null data or an empty
     * list changes nothing, and does not hide a section that is already shown. Otherwise the
     * section is shown and its data replaced. The 5-column grid layout is set only once, when the
     * adapter is first created.
     */
    @Override
    public void getIMAnchor(BaseResponse<ArrayList<IMAnchorResponse>> firstBaseResponse) {
        if (firstBaseResponse != null) {
            ArrayList<IMAnchorResponse> arrayList = firstBaseResponse.getData();
            if (arrayList != null && arrayList.size() > 0) {
                mBinding.includeRecommend.getRoot().setVisibility(View.VISIBLE);
                if (imRecommendListAdapter == null) {
                    imRecommendListAdapter = new IMRecommendListAdapter();
                    mBinding.includeRecommend.recyclerView.setLayoutManager(new CustomGridLayoutManager(SocialApplication.getContext(), 5));
                    imRecommendListAdapter.bindToRecyclerView(mBinding.includeRecommend.recyclerView);
                }
                imRecommendListAdapter.setNewData(arrayList);
            }
        }
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {
        // Stops the refresh spin one second after the request completes, so the icon keeps turning
        // briefly even when the reply is fast.
        mBinding.includeRecommend.llRefresh.postDelayed(this::cancelRefreshAnimator, 1000);
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public Context getViewContext() {
        // Returns the host activity that the base class keeps in mActivity.
        return mActivity;
    }

    @Override
    protected IMConvListPresenter initPresenter() {
        return new ConvListPresenterImpl();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.im_conv_list_fragment;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Wires the touch and click handlers and starts the rewarded-video chain. The chain starts at
     * once if the ad manager is ready, or else through an init listener keyed by this class's
     * simple name, which onDestroyView removes under the same key. It also refreshes the list,
     * requests recommendations, and shows the rank button only for VIP users of type 1 in mode 2,
     * or for any user of type 3.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViewsAndData(View parentView) {
        mBinding.rlQuickCall.setOnClickListener(this::onQuickCallClick);
        mBinding.convList.setItemClickCallback(this::onConvItemAction);
        // Both touch blockers return the result of checkDismissMenu. A touch while the
        // conversation menu is open closes the menu and consumes the event, and any other touch
        // passes through.
        mBinding.touchBlockView4Notify.setOnTouchListener((v, e) -> onNotifyTouch(v, e));

        mBinding.touchBlockView4Recommend.setOnTouchListener((v, e) -> onRecommendTouch(v, e));

        // The ad manager needs an activity, so without one the video chain is not started here and
        // waits for a later onVisible.
        if (getLifecycleActivity() != null) {
            if (AdManager.getInstance(getLifecycleActivity()).isInitialized()) {
                loadVideoAd();
            } else {
                AdManager.getInstance(getLifecycleActivity()).addInitListener(IMConvListFragment.class.getSimpleName(), this::loadVideoAd);
            }
        }
        refresh();
        loadData();
        mBinding.includeRecommend.llRefresh.setOnClickListener(this::onRefreshClick);
        if ((isVip() && AppPreferences.getInstance().getConfigInfo().getMode() == 2
                && AppPreferences.getInstance().getUserInfo().getUserType() == 1) || (AppPreferences.getInstance().getUserInfo().getUserType() == 3)) {
            mBinding.rank.setVisibility(View.VISIBLE);
            mBinding.rank.setOnClickListener(this::onRankClick);
        } else {
            mBinding.rank.setVisibility(View.GONE);
        }

        // The configured start amount is turned into text and passed as the pattern to
        // String.format with no arguments.
        mBinding.tvMoneyStart.setText(String.format(Locale.ENGLISH, String.valueOf(AppPreferences.getInstance().getConfigInfo().getMoneyStart())));
        mBinding.consGoVideoBtn.setOnClickListener(this::onFastMatchClick);
    }

    /**
     * Recommendations are requested only for users with VIP status 1 and user type 1. For everyone
     * else no request is made, and the section keeps the visibility it had.
     */
    @Override
    public void loadData() {
        if (AppPreferences.getInstance().getUserInfo().getVipStatus() == 1 && AppPreferences.getInstance().getUserInfo().getUserType() == 1) {
            mPresenter.getIMAnchor();
        }
    }

    /**
     * The null checks let the host call this, checkDismissMenu and refresh before the view is
     * bound or after it is gone, without failing.
     */
    public void clearAllUnread() {
        if (mBinding != null && mBinding.convList != null) {
            mBinding.convList.clearAllUnread();
        }
    }

    /**
     * Returns true only when an open swipe menu was closed. Callers use that result to swallow the
     * click or touch that closed it.
     */
    public boolean checkDismissMenu() {
        if (mBinding != null && mBinding.convList != null && mBinding.convList.isMenuShowing()) {
            mBinding.convList.dismissMenu();
            return true;
        }
        return false;
    }


    public void refresh() {
        if (mBinding != null && mBinding.convList != null) {
            mBinding.convList.refresh(false);
        }
    }

    /**
     * This has no thread mode, so it runs on the posting thread. It updates one conversation by
     * id, and ignores ids of zero or below.
     */
    @Subscribe
    public void onIMConversationEvent(ConversationIdEvent event) {
        if (mBinding.convList != null && event.conversationId > 0) {
            mBinding.convList.updateConversation(event.conversationId);
        }
    }

    /**
     * Called by the host when the screen is really resumed. If notifications are already allowed,
     * or the guide is showing, the banner is hidden and nothing else happens. Otherwise the dialog
     * and the banner are checked separately, so both can appear in the same pass.
     */
    public void onRealResume() {
        if (ActivityUtil.isNotificationEnabled(getLifecycleActivity()) || isGuiding) {
            mBinding.notifyLayout.setVisibility(View.GONE);
            return;
        }

        // The dialog needs the stored flag still set and an unread count strictly above the
        // threshold. For example, a threshold of 5 needs at least 6 unread messages.
        if (AppPreferences.getInstance().isNotifyDialog() && IMManager.getInstance().getUnreadCount() > AppPreferences.getInstance().getShowNotifyDialogUnreadCount()) {
            notifyDialog = PublicDialog.create(getChildFragmentManager(), true, false, getString(R.string.app_common_tip), getString(R.string.notify_dialog_message_tip),
                    getString(R.string.go_to_open), getString(R.string.cancel), false, false);
            notifyDialog.show();
            notifyDialog.setCancelOnclickListener(this::onNotifyCancelClick);
            notifyDialog.setOKOnclickListener(this::onNotifyConfirmClick);
        }

        // 72 hours is 72*60*60*1000 = 259,200,000 ms, which still fits in an int. The banner comes
        // back once more than that has passed since the user last closed it.
        if ((System.currentTimeMillis() - AppPreferences.getInstance().getNotifyTime()) > (72 * 60 * 60 * 1000)) {
            mBinding.notifyLayout.setVisibility(View.VISIBLE);
            mBinding.notifyLayout.setOnClickListener(this::onNotifyDetailClick);
            mBinding.close.setOnClickListener(this::onNotifyCloseClick);
        }
    }

    /**
     * Opening settings hides the banner but does not save a time. If permission is still off, the
     * banner can show again on the next resume.
     */
    private void onNotifyDetailClick(View v) {
        ActivityUtil.openNotificationSettings(getLifecycleActivity());
        mBinding.notifyLayout.setVisibility(View.GONE);
    }

    /**
     * Closing saves the current time, which keeps the banner away for the next 72 hours.
     */
    private void onNotifyCloseClick(View v) {
        mBinding.notifyLayout.setVisibility(View.GONE);
        AppPreferences.getInstance().setNotifyTime(System.currentTimeMillis());
    }

    /**
     * Both dialog buttons clear the stored flag, so the dialog is not offered again. Only this
     * confirm button also hides the banner and opens the settings screen.
     */
    private void onNotifyConfirmClick(View v) {
        mBinding.notifyLayout.setVisibility(View.GONE);
        AppPreferences.getInstance().setNotifyDialog(false);
        notifyDialog.dismiss();
        ActivityUtil.openNotificationSettings(getLifecycleActivity());
    }

    private void onNotifyCancelClick(View v) {
        AppPreferences.getInstance().setNotifyDialog(false);
        notifyDialog.dismiss();
    }

    /**
     * Entry point the host uses to pass on tab visibility. It routes to onVisible or onInVisible.
     */
    public void updateVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    /**
     * Analytics fire for type 5 users, or for VIP users who are neither type 5 nor type 3. The
     * rank screen opens in every case.
     */
    private void onRankClick(View v) {
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "rank_im_vj");
        } else if (AppPreferences.getInstance().getUserInfo().getUserType() != 5 && AppPreferences.getInstance().getUserInfo().getUserType() != 3 && isVip()) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "rank_im_vip");
        }
        RankActivity.start(getLifecycleActivity());
    }

    /**
     * The first tap shows an explanation dialog. The flag is saved as soon as the dialog shows, so
     * cancelling still counts as seen, and every later tap opens the match screen directly with
     * true.
     */
    private void onFastMatchClick(View v) {
        MobclickAgent.onEvent(mActivity, "chat_usermatch_click");
        MobclickAgent.onEvent(mActivity, "user_match_fast_match_click");
        AnalyticsTracker.getInstance().logEvent("user_match_fast_match_click");
        if (!AppPreferences.getInstance().isShowFastCall()) {
            MobclickAgent.onEvent(mActivity, "chat_usermatch_popup_show");
            PublicDialog dialog = PublicDialog.create(getChildFragmentManager(), true, true, getString(R.string.chat_user_match_tips),
                    getString(R.string.chat_user_fast_tips), getString(R.string.start_now), getString(R.string.cancel), false, false);
            dialog.show();
            dialog.setCancelOnclickListener(v2 -> this.onUserMatchCancel(dialog, v2));
            dialog.setOKOnclickListener(v2 -> this.onUserMatchContinue(dialog, v2));
            AppPreferences.getInstance().setShowFastCall(true);
        } else {
            FactMatchActivity.start(mActivity, true);
        }

    }

    private void onUserMatchContinue(PublicDialog dialog, View v) {
        FactMatchActivity.start(mActivity, true);
        MobclickAgent.onEvent(mActivity, "chat_usermatch_popup_continue");
        dialog.dismiss();
    }

    private void onUserMatchCancel(PublicDialog dialog, View v) {
        MobclickAgent.onEvent(mActivity, "chat_usermatch_popup_cancel");
        dialog.dismiss();
    }

    /**
     * Starts the spin and asks again for recommendations. loadRequestCompleted stops the spin one
     * second after the request finishes.
     */
    private void onRefreshClick(View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "active_user_refresh");
        startAnim();
        mPresenter.getIMAnchor();
    }


    /**
     * The fast-match button shows only for VIP users who are not type 5, in mode 2, and with the
     * stored show value equal to 1. Quick call shows only for type 5 users in mode 2. isVisible is
     * set before loadNativeAd, so an ad that arrives is attached instead of destroyed.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVip() && AppPreferences.getInstance().getUserInfo().getUserType() != 5 && AppPreferences.getInstance().getConfigInfo().getMode() == 2) {
            if (AppPreferences.getInstance().getShowFactmatchBtn() == 1) {
                setVideoGuideButtonVisible(true);
            } else {
                setVideoGuideButtonVisible(false);
            }
        } else {
            setVideoGuideButtonVisible(false);
        }
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5 && AppPreferences.getInstance().getConfigInfo().getMode() == 2) {
            mBinding.rlQuickCall.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlQuickCall.setVisibility(View.GONE);
        }
        // When the video is enabled and already loaded, the entry is simply shown again. When it
        // is not enabled, the server status check runs again, which may enable it.
        if (isVideoAdEnabled) {
            if (AdManager.getInstance(mActivity).isReady(AdConfig.REWARD_VIDEO_UNIT_ID)) {
                if (mBinding != null) {
                    mBinding.convList.setVideoEntryHidden(false);
                }
            }
        } else {
            loadVideoAd();
        }
        AdLogger.log("conv onVisible");
        isVisible = true;
        loadNativeAd();
    }

    /**
     * Clearing isVisible makes any native ad that arrives later get destroyed in showNativeAd. The
     * ad held now is removed and destroyed here.
     */
    @Override
    protected void onInVisible() {
        super.onInVisible();
        stopVideoGuideAnimator();
        AdLogger.log("conv onInVisible");
        isVisible = false;
        hideNativeAd();
        if (nativeAdLoader != null && nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
    }

    /**
     * 停止动画
     */
    private void stopVideoGuideAnimator() {
        // cancel stops the pulse at its current frame. This is called both when the button is
        // hidden and when the fragment goes out of view.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /**
     * The pulse background and the button always share one visibility. Each time they are shown, a
     * new pulse starts and a show event is logged, so every onVisible with the button shown logs
     * once.
     */
    private void setVideoGuideButtonVisible(boolean visible) {
        mBinding.imgGoBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.consGoVideoBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            startVideoGuideAnimator();
            MobclickAgent.onEvent(mActivity, "user_chat_fastmatch_show");
            AnalyticsTracker.getInstance().logEvent("user_chat_fastmatch_show");
        } else {
            stopVideoGuideAnimator();
        }
    }

    /**
     * 开始动画
     */
    private void startVideoGuideAnimator() {
        // In each 1-second cycle the background scales from 1.0 to 1.1 wide and from 1.0 to 1.3
        // tall, while its alpha fades from 0.5 to 0. It then restarts from the start values.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("alpha", .5f, .0f);
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.imgGoBg, pvhX, pvhY, pvhZ).setDuration(1000);
        // A repeat count of -1 equals ValueAnimator.INFINITE, so the pulse runs until
        // stopVideoGuideAnimator cancels it.
        mAnimator.setRepeatCount(-1);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.start();
    }

    /**
     * Posts the plain string "FINISH_LIVE" on the default EventBus before anything else, for any
     * subscriber of that string. It then follows the same show-once dialog pattern as fast match,
     * but passes false to the match screen.
     */
    private void onQuickCallClick(View v) {
        EventBus.getDefault().post("FINISH_LIVE");
        if (!AppPreferences.getInstance().isShowQuickCall()) {
            PublicDialog dialog = PublicDialog.create(getChildFragmentManager(), true, true, getString(R.string.lucky_match),
                    getString(R.string.quick_call_tips),
                    getString(R.string.confirm),
                    getString(R.string.cancel), false, false);
            dialog.show();
            MobclickAgent.onEvent(mActivity, "match_popup_show");
            dialog.setCancelOnclickListener((v2) -> {
                MobclickAgent.onEvent(mActivity, "match_popup_cancel");
                dialog.dismiss();
            });
            dialog.setOKOnclickListener(v2 -> this.onMatchPopupContinue(dialog, v2));
            AppPreferences.getInstance().setShowQuickCall(true);
        } else {
            FactMatchActivity.start(mActivity, false);
        }
    }

    private void onMatchPopupContinue(PublicDialog dialog, View v) {
        FactMatchActivity.start(mActivity, false);
        MobclickAgent.onEvent(mActivity, "match_popup_continue");
        dialog.dismiss();
    }

    /**
     * Stops without a request when ads are off, when the home pager's static stable flag is not
     * yet set, when there is no activity, when the user is VIP, or when a rewarded ad is already
     * ready. Otherwise it asks the server for the watch status and handles the reply on the main
     * thread.
     */
    @SuppressLint("CheckResult")
    private void loadVideoAd() {
        if (AdManager.isAdsDisabled()) {
            return;
        }
        if (HomeActivity.isViewPagerStable && mActivity != null) {
            if (isVip() || AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) {
                return;
            }
            if (AdManager.getInstance(mActivity).isReady(AdConfig.REWARD_VIDEO_UNIT_ID)) {
                return;
            }
            // Each request sends a fresh random UUID and the current time. Errors are only
            // printed, and isVideoAdEnabled keeps its previous value.
            ApiServiceFactory.getShortTimeoutService().videoStatus(UUID.randomUUID().toString(), System.currentTimeMillis())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onVideoStatusResult, Throwable::printStackTrace);
        }
    }

    /**
     * Registers the listener for the rewarded unit before asking the ad manager to load, so the
     * availability callback for this load reaches this fragment.
     */
    private void doLoadVideoAd() {
        AdManager.getInstance(mActivity).setListener(AdConfig.REWARD_VIDEO_UNIT_ID, new AdManager.AdListener() {
            @Override
            public void onAdStatusChanged(boolean hasAds) {
                // The entry and the toast appear only when ads are available, the fragment is
                // still attached with a bound view, and the server still allows viewing.
                if (!hasAds) {
                    return;
                }
                if (mBinding == null || !isAdded()) {
                    return;
                }
                if (!isVideoAdEnabled) {
                    return;
                }
                mBinding.convList.setVideoEntryHidden(false);
                // Shows a top toast for 4000 ms, with the configured reward amount formatted in
                // the US locale into the second text. Tapping the toast plays the video. The toast
                // may return no view, and then no restyling is done.
                View view = ToastUtils2.showTopToast(true, getString(R.string.ad_normal_video_tips), String.format(Locale.US,
                                getString(R.string.ad_normal_video_tips2), AppPreferences.getInstance().getConfigInfo().getVideoRewardAmount()),
                        R.drawable.ic_video_reward_toast, 4000, this::onVideoClick);
                if (view == null) {
                    return;
                }
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView imgReward = view.findViewById(R.id.img_reward);
                ImageView imgClose = view.findViewById(R.id.img_close);
                if (tvTitle != null) {
                    // Each restyling step is applied only when the toast layout has that view, so
                    // a toast layout without these ids still works.
                    tvTitle.setTextColor(Color.parseColor("#FF40AA"));
                }
                if (imgReward != null) {
                    int padding = ScreenUtils.dp2px(10);
                    imgReward.setPadding(padding, padding, padding, padding);
                }
                if (imgClose != null) {
                    imgClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdLoadFailed() {
                // Records the failure only. No retry is started from here.
                isVideoAdLoadFailed = true;
            }

            @Override
            public void onRewardReady(boolean spamReward) {
                requestVideoReward();
            }

            private void onVideoClick(View v) {
                showVideoAd();
            }
        });
        AdManager.getInstance(mActivity).load(AdConfig.REWARD_VIDEO_UNIT_ID);
    }

    /**
     * Removes the init listener with the same key used in initViewsAndData. The held ad is
     * destroyed before its loader, and clearing the loader makes the next loadNativeAd create a
     * new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdManager.getInstance(getLifecycleActivity()).removeInitListener(IMConvListFragment.class.getSimpleName());
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
                nativeAd = null;
            }
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
    }

    private boolean onRecommendTouch(View v, MotionEvent e) {
        return checkDismissMenu();
    }


    private boolean onNotifyTouch(View v, MotionEvent e) {
        return checkDismissMenu();
    }

    /**
     * Handles the actions reported by the conversation list. A click while a menu is open only
     * closes the menu. Otherwise it opens the chat if the user is known, or logs an error, and
     * broadcasts the click with source 0 in both cases. Delete and pin toggles broadcast
     * ConvMenuEvent with action codes 0 for unpin, 1 for pin and 2 for delete, which match the
     * subscriber below.
     */
    private void onConvItemAction(View itemView, String action, ImConversation conversation, int position) {
        switch (action) {
            case "ACTION_CLICK_ITEM":
                if (checkDismissMenu()) {
                    return;
                }
                ChatTarget chatTarget = IMClient.getInstance().getUser(conversation.id);
                if (chatTarget != null) {
                    IMChatActivity.start(getLifecycleActivity(), conversation.id, chatTarget);
                } else {
                    IMLogger.error("chat", "invalid user(user is null)");
                }
                EventBus.getDefault().post(new ConvClickEvent(0, conversation.id));
                break;
            case "ACTION_CLICK_DELETE":
                mBinding.convList.delete(conversation);
                EventBus.getDefault().post(new ConvMenuEvent(0, 2, conversation));
                break;
            case "ACTION_CLICK_TOP":
                checkDismissMenu();
                // The isTop flag is flipped on the conversation object itself before the list is
                // told to pin or unpin it. Pinning also scrolls the outer scroll view back to the
                // top.
                if (conversation.isTop) { // remove top
                    conversation.isTop = false;
                    mBinding.convList.unpin(conversation);
                    EventBus.getDefault().post(new ConvMenuEvent(0, 0, conversation));
                } else {
                    conversation.isTop = true;
                    mBinding.convList.pin(conversation);
                    mBinding.scrollView.scrollTo(0, 0);
                    EventBus.getDefault().post(new ConvMenuEvent(0, 1, conversation));
                }
                break;
            // The video row in the list uses the same path as tapping the reward toast.
            case "ACTION_CLICK_VIDEO":
                showVideoAd();
                break;
        }
    }

    /**
     * Events with source 0 come from this fragment and are skipped. Clicks made elsewhere mark the
     * same conversation as read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickConversationItemEvent(ConvClickEvent event) {
        if (mBinding == null)
            return;
        if (event.source == 0) return;
        mBinding.convList.markRead(event.conversationId);
    }

    /**
     * Applies menu actions made on another screen to this list. Action codes other than 0, 1 and 2
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMenuConversationItemEvent(ConvMenuEvent event) {
        if (mBinding == null)
            return;
        if (event.source == 0) return;
        // 0: remove top, 1: add top, 2: delete
        switch (event.action) {
            case 0:
                mBinding.convList.unpin(event.conversation);
                break;
            case 1:
                mBinding.convList.pin(event.conversation);
                break;
            case 2:
                mBinding.convList.delete(event.conversation);
                break;
        }
    }

    /**
     * Stops when ads are off, when the pager is not stable, when there is no activity, or for VIP
     * users. Otherwise it makes sure a container exists to hold the ad, applies the configured
     * show rate, and requests one ad into a new view built from the item_native layout. It also
     * runs again when the limit layout calls back and after each ad click.
     */
    private void loadNativeAd() {
        if (AdManager.isAdsDisabled())
            return;
        if (!HomeActivity.isViewPagerStable || mActivity == null) {
            return;
        }

        if (isVip()) {
            return;
        }
        if (nativeAdLoader == null) {
            initNativeAd();
        }

        if (mBinding.convList.getAdLayout() != null) {
            View view = mBinding.convList.getAdLayout().findViewById(R.id.container);
            // hideNativeAd removes this container along with the ad, so the container is rebuilt
            // here when it is missing.
            if (!(view instanceof AdLimitLayout)) {
                view = new AdLimitLayout(mActivity);
                view.setId(R.id.container);
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container fills
                // the width and wraps its height.
                mBinding.convList.getAdLayout().addView(view, -1, -2);
            }
            ((AdLimitLayout) view).setShowRate((int) AppPreferences.getInstance().getAdNativeImRate());
            ((AdLimitLayout) view).setLimitListener(this::loadNativeAd);
        }

        // Maps the ids in the item_native layout to the title, body, advertiser, icon, media,
        // options and call-to-action parts of the ad.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native)
                .setTitleTextViewId(R.id.tv_name)
                .setBodyTextViewId(R.id.tv_desc)
                .setAdvertiserTextViewId(R.id.tv_des)
                .setIconImageViewId(R.id.image)
                .setMediaContentViewGroupId(R.id.media_view)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.tv_open)
                .build();
        nativeAdLoader.loadAd(new MaxNativeAdView(binder, mActivity));
    }

    /**
     * Builds the loader for the native unit once, reports revenue for each paid event, and
     * connects load, failure and click callbacks to this fragment's ad state.
     */
    private void initNativeAd() {
        nativeAdLoader = new MaxNativeAdLoader(AdConfig.NATIVE_UNIT_ID, mActivity);
        nativeAdLoader.setRevenueListener(ad -> AdRevenueTracker.getInstance().trackRevenue(ad));
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                AdLogger.log("Max native conv onNativeLoad");
                // The earlier ad is destroyed before the new one is kept, so at most one loaded ad
                // is held at a time.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                IMConvListFragment.this.nativeAdView = nativeAdView;
                // If onDestroyView has already cleared the loader, the new ad is stored but not
                // shown.
                if (nativeAd == null || nativeAdLoader == null)
                    return;

                showNativeAd(nativeAdView, nativeAd);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                // A failed load is only logged. The next attempt comes from onVisible, a click, or
                // the limit listener.
                AdLogger.log("Max Native conv onNativeFail error: " + error);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                AdLogger.logEvent("Max native conv onClick");
                // Requests a fresh ad after each click, which replaces the clicked one when it
                // arrives.
                loadNativeAd();
            }
        });
    }

    /**
     * When visible, it places the ad view alone in the container, rebuilding the container if it
     * is missing. When not visible, it clears the slot and destroys this ad at once.
     */
    private void showNativeAd(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (mActivity == null || mBinding == null || mBinding.convList.getAdLayout() == null)
            return;

        if (isVisible) {
            mBinding.convList.getAdLayout().setVisibility(View.VISIBLE);
            View view = mBinding.convList.getAdLayout().findViewById(R.id.container);
            ViewGroup viewGroup;
            if (!(view instanceof AdLimitLayout)) {
                view = new AdLimitLayout(mActivity);
                view.setId(R.id.container);
                viewGroup = (ViewGroup) view;
                mBinding.convList.getAdLayout().addView(viewGroup, -1, -2);
            } else {
                viewGroup = (ViewGroup) view;
            }
            // Removing the old children first keeps the container holding exactly one ad view.
            viewGroup.removeAllViews();
            viewGroup.addView(nativeAdView);
            mBinding.convList.getAdLayout().setVisibility(View.VISIBLE);
        } else {
            hideNativeAd();
            if (nativeAdLoader != null && ad != null) {
                nativeAdLoader.destroy(ad);
                nativeAd = null;
            }
        }
    }

    /**
     * Removes every child of the ad layout, including the limit container, and hides the layout.
     * Later loads and shows rebuild the container.
     */
    private void hideNativeAd() {
        if (mActivity != null && mBinding != null && mBinding.convList.getAdLayout() != null) {
            ViewGroup view = mBinding.convList.getAdLayout();
            view.removeAllViews();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Handles only the quick-call guide code, and passes every other code to the base class.
     */
    @Override
    public void onMessageEvent(String code) {
        switch (code) {
            case "EVENT_GUIDE_QUICK_CALL":
                showQuickLiveGuide();
                break;
            default:
                super.onMessageEvent(code);
        }
    }

    /**
     * Runs only while the view is alive and the quick-call button is visible, which means only for
     * type 5 users in mode 2. The label, a show count of 1 and alwaysShow(false) let the guide
     * library limit this guide to one showing. While it is on screen, the permission dialog is
     * dismissed and isGuiding is set. When it is removed, the home activity is asked for its next
     * guide.
     */
    private void showQuickLiveGuide() {
        if (isViewDestroyed || mBinding == null || mBinding.rlQuickCall.getVisibility() != View.VISIBLE)
            return;
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("quick_call");
        builder.setShowCounts(0x1);
        builder.alwaysShow(false);

        GuidePage component = GuidePage.newInstance();
        component.addHighLight(mBinding.rlQuickCall, HighLight.Shape.ROUND_RECTANGLE, 5, ScreenUtils.dp2px(10), null);
        component.setLayoutRes(R.layout.message_guide_quick_call);
        builder.addGuidePage(component);

        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
                isGuiding = true;
                if (notifyDialog != null && notifyDialog.isShow()) {
                    notifyDialog.dismiss();
                }
            }

            @Override
            public void onRemoved(Controller controller) {
                isGuiding = false;
                FragmentActivity fragmentActivity = getLifecycleActivity();
                if (fragmentActivity instanceof HomeActivity) {
                    ((HomeActivity) fragmentActivity).showGuide("EVENT_GUIDE_LIVE_REPORT");
                }
            }
        });
        builder.show();
    }

    /**
     * The entry is hidden in both cases. If no ad is ready, the status check runs again and a
     * no-ad toast is shown. The entry returns when the ad listener reports availability, or when
     * onVisible finds an ad ready.
     */
    private void showVideoAd() {
        if (mActivity == null || mBinding == null)
            return;
        if (AdManager.getInstance(mActivity).isReady(AdConfig.REWARD_VIDEO_UNIT_ID)) {
            AdManager.getInstance(mActivity).show(AdConfig.REWARD_VIDEO_UNIT_ID);
            mBinding.convList.setVideoEntryHidden(true);
        } else {
            mBinding.convList.setVideoEntryHidden(true);
            loadVideoAd();
            ToastUtils.makeText(SocialApplication.get(), SocialApplication.get().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For example, status 1 with 2 watched out of a limit of 3 enables the video and starts a
     * load, while 3 watched out of 3 disables it. A null response or null data leaves the flag as
     * it was.
     */
    private void onVideoStatusResult(BaseResponse<VideoRewardStatus> rsp) throws Exception {
        if (rsp != null && rsp.getData() != null) {
            VideoRewardStatus status = rsp.getData();
            isVideoAdEnabled = status.getStatus() == 1 && status.getWatchedCount() < status.getLimitCount();
            if (isVideoAdEnabled) {
                doLoadVideoAd();
            }
        }
    }

    /**
     * Asks the server to grant the reward, with a new random id and the current time. Failures are
     * only printed, so no dialog appears.
     */
    private void requestVideoReward() {
        ApiServiceFactory.getShortTimeoutService().videoReward(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoRewardResult, Throwable::printStackTrace);
    }

    /**
     * The reward dialog is shown whatever the status. Status 1 loads the next video, and any other
     * status turns the video off until a later status check enables it.
     */
    private void onVideoRewardResult(BaseResponse<VideoReward> rsp) throws Exception {
        if (rsp != null && rsp.getData() != null) {
            VideoReward model = rsp.getData();
            showVideoRewardDialog(model.getCount(), model.getDiamond());
            if (model.getStatus() == 1) {
                doLoadVideoAd();
            } else {
                isVideoAdEnabled = false;
            }
        }
    }

    /**
     * The reward arrives after the full-screen ad, so the dialog uses the top activity's manager
     * to appear above whatever screen is in front. It falls back to this fragment's manager when
     * the top activity is not an AppCompatActivity.
     */
    private void showVideoRewardDialog(int count, int diamond) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        FragmentManager fragmentManager;
        if (activity instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        } else {
            fragmentManager = getFragmentManager();
        }
        final VideoRewardDialog dialog = VideoRewardDialog.create(fragmentManager, count, diamond);
        dialog.show();
        dialog.setOkClickListener(v -> dialog.dismiss());
    }

    private void rotateRefreshIcon(ValueAnimator value) {
        // The animated value runs from 0 to 360 and is used directly as the rotation in degrees.
        float f = (float) value.getAnimatedValue();
        mBinding.includeRecommend.imgRefresh.setRotation(f);
    }

    /**
     * Stored user info that the helper reports as empty counts as not VIP. Otherwise only VIP
     * status 1 counts.
     */
    private boolean isVip() {
        if (CollectionUtils.isEmpty(AppPreferences.getInstance().getUserInfo())) {
            return false;
        }
        return AppPreferences.getInstance().getUserInfo().getVipStatus() == 1;
    }

    private void startAnim() {
        // Any running spin is cancelled first, so repeated refresh taps never leave more than one
        // animator running.
        cancelRefreshAnimator();
        mValueAnimator = ValueAnimator.ofFloat(0, 360f);
        mValueAnimator.addUpdateListener(valueAnimator -> rotateRefreshIcon(valueAnimator));
        mValueAnimator.setDuration(1000);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Each 1-second linear pass turns the icon by 360 degrees. REVERSE mode makes the next
        // pass turn it back, and this repeats until cancelRefreshAnimator stops it.
        mValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.start();
    }

    /**
     * 取消刷新动画
     */
    private void cancelRefreshAnimator() {
        if (mValueAnimator != null) {
            // The update listener is removed before cancelling so no more rotation frames are
            // applied. The field is cleared so later calls do nothing, and the icon stays at its
            // last angle.
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
    }
}
