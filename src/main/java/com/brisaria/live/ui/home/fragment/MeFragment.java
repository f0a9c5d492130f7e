/*
 * Fills and drives the account tab. MePresenterImpl fetches the user's profile and answers through
 * requestSucceed, which writes the result into the views, into AppPreferences and into the shared
 * MeInfo singleton, then broadcasts EventBus strings so other screens refresh. The fragment's own
 * RxJava calls fetch banners, unread-notice state and an email link, and each keeps a Disposable
 * that is released when the answer arrives or when the view is destroyed. An interval timer
 * advances the banner pager, and the dot indicators follow the selected page modulo the banner
 * count. Most rows are shown or hidden by user type, VIP status and config flags read from
 * AppPreferences. Every row click is routed through btnClick.
 */
package com.brisaria.live.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.IMManager;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AppSettings;
import com.brisaria.live.api.model.BannerItem;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.MessageStatus;
import com.brisaria.live.api.model.VideoInfo;
import com.brisaria.live.api.model.VideoInfoResponse;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.base.common.web.H5GameActivity;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.FragmentMeBinding;
import com.brisaria.live.game.GameBannerUtil;
import com.brisaria.live.ui.adsgetcoin.ADGetCoinActivity;
import com.brisaria.live.ui.adsgetcoin.NineLuckyPanelActivity;
import com.brisaria.live.ui.announcement.AnnouncementActivity;
import com.brisaria.live.ui.audio.AudioListActivity;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.me.activity.CoinDateActivity;
import com.brisaria.live.ui.me.activity.LivePricingActivity;
import com.brisaria.live.ui.me.activity.MeEditorActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.me.adapter.RaffleBannerAdapter;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.me.record.RecordActivity;
import com.brisaria.live.ui.me.record.mannager.VoicePlayManager;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.mvp.contract.MePresenter;
import com.brisaria.live.ui.mvp.contract.MeView;
import com.brisaria.live.ui.mvp.presenter.MePresenterImpl;
import com.brisaria.live.ui.order.OrderRecordsActivity;
import com.brisaria.live.ui.register.activity.RegisterEmailActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.signin.DailySignInActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.ui.wallets.WalletsActivity;
import com.brisaria.live.utils.AnimationHelper;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.messenger.MessengerLauncher;
import com.brisaria.live.video.VideoPreviewActivity;
import com.brisaria.live.utils.FileUtils;
import com.brisaria.live.widget.Navigator;
import com.brisaria.live.zego.ZegoManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MeView so the presenter can push results back. CustomAdapt lets AndroidAutoSize scale
 * this screen with the values given in isBaseOnWidth and getSizeInDp.
 */
public class MeFragment extends BaseMvpFragment<FragmentMeBinding, MePresenter, MeView> implements MeView, CustomAdapt {
    /**
     * Playback toggle for the voice intro. When false, the next setPlayView call starts playback;
     * when true, it stops playback and resets the views. Callers set it to true first to force a
     * stop.
     */
    private boolean isPlay = false;
    private MeInfo meInfo;
    /**
     * Banner auto-advance timer. startTimer and stopTimer keep at most one alive and null the
     * field after disposal.
     */
    private Disposable subscribe;
    private String TAG = "MeFragment";
    private boolean mFlag = true;
    /**
     * Pending unread-notice request, released on error and in onDestroyView.
     */
    private Disposable disposable;
    private Disposable bannerDisposable;
    /**
     * Banners from the last successful request. Its size is the modulus that maps pager positions
     * to dot indices.
     */
    private List<BannerItem> mBannerList = new ArrayList<>();
    private RaffleBannerAdapter bannerPagerAdapter;
    private boolean isMsgHandler = false;

    /**
     * Each message moves the pager one page forward and queues the next message two seconds later,
     * so once a first message arrives it keeps scrolling by itself.
     */
    @SuppressLint("HandlerLeak")
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mBinding.viewpagerBanner.setCurrentItem(mBinding.viewpagerBanner.getCurrentItem() + 1);
            bannerHandler.sendEmptyMessageDelayed(0, 2000);
            isMsgHandler = true;
        }
    };
    private AnimationHelper animHelper;
    private int duration;
    private Disposable disposableEmail;

    @Override
    public void showErrorNetwork() {

    }

    /**
     * Sends the email held in MeInfo, with a fresh UUID and the current time on each request. The
     * disposable is released in both result callbacks, so a second call simply overwrites the
     * field.
     */
    @SuppressLint("CheckResult")
    private void addEmail() {
        disposableEmail = ApiServiceFactory.getShortTimeoutService()
                .addEmail(meInfo.getEmail(),
                          UUID.randomUUID().toString(),
                          System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.onAddEmailLoaded(response), throwable -> this.onAddEmailError(throwable));
    }

    /**
     * Any status other than 200 counts as failure and shows the error toast; the subscription is
     * disposed either way.
     */
    private void onAddEmailLoaded(BaseResponse response) throws Exception {
        if (response.getStatus() == 200) {
            ToastUtils2.show(false, getString(R.string.voz_add_email_succeed), R.drawable.bg_toast_yes);
        } else {
            ToastUtils2.show(false, getString(R.string.voz_add_email_error), R.drawable.bg_toast_no);
        }
        RxUtils.dispose(disposableEmail);
    }

    private void onAddEmailError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(disposableEmail);
    }


    /**
     * Builds a new adapter and listeners each time it runs, so every successful banner load
     * replaces the previous ones. The pager is asked for position Integer.MAX_VALUE / 2 so it can
     * be swiped in both directions, and page positions become dot indices by modulo. For example,
     * position 1073741823 with 4 banners gives dot 3.
     */
    private void banner() {
        bannerPagerAdapter = new RaffleBannerAdapter();
        mBinding.viewpagerBanner.setAdapter(bannerPagerAdapter);
        mBinding.viewpagerBanner.setCurrentItem(Integer.MAX_VALUE / 2);
        mBinding.viewpagerBanner.setClipChildren(false);
        bannerPagerAdapter.setItemClickListener((view, bannerItem, pos) -> {
            onBannerClick(view, bannerItem, pos);
        });
        mBinding.viewpagerBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // The guard avoids a division by zero before any banners have arrived.
                if (mBannerList.size() > 0) updateDots((arg0) % mBannerList.size());

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Only user type 5 sees the video row. Status 0 to 3 pick the none, pending, passed and failed
     * badges, and any other status leaves the current badge in place. videoInfo is kept so the
     * img_video click can open it.
     */
    @Override
    public void handleVideoInfo(BaseResponse<VideoInfoResponse> response) {
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            mBinding.videoLayout.setVisibility(View.VISIBLE);
            videoInfo = response.getData().getVideoInfo();
            mVideoinfoResponse = response.getData();
            if (videoInfo != null) {
                switch (videoInfo.getStatus()) {
                    case 0:
                        mBinding.imgVideoStatus.setImageResource(R.drawable.bg_video_none);
                        break;
                    case 1:
                        mBinding.imgVideoStatus.setImageResource(R.drawable.bg_video_pending);
                        break;
                    case 2:
                        mBinding.imgVideoStatus.setImageResource(R.drawable.bg_video_passed);
                        break;
                    case 3:
                        mBinding.imgVideoStatus.setImageResource(R.drawable.bg_video_failed);
                        break;
                }
            }
        } else {
            mBinding.videoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Single dispatcher for the row clicks registered in initViewsAndData; ids without a case fall
     * to default and do nothing. Several branches post FINISH_LIVE on EventBus before opening
     * another screen.
     */
    private void btnClick(View v) {
        switch (v.getId()) {
            case R.id.img_header_icon:
                MobclickAgent.onEvent(mActivity, "me_preview");
                DetailsActivity.start(getLifecycleActivity(), meInfo.getUserId(), -1, 1);
                break;
            case R.id.rl_vip:
                MobclickAgent.onEvent(mActivity, "me_item_vip");
                // VIP members only get a toast. Other users are tracked under the vip_me_banner
                // source and sent to the subscription screen.
                if (meInfo.getVipStatus() == 1) {
                    ToastUtils2.show(false, getString(R.string.voz_vip_member), R.drawable.bg_toast_yes);
                } else {
                    CallPromptTracker.getInstance().track("vip_me_banner");
                    SubscriptionActivity.start(mActivity);
                }
                break;
            case R.id.rl_audio:
                AudioListActivity.start(SocialApplication.getContext());
                break;
            case R.id.img_setting:
                EventBus.getDefault().post("FINISH_LIVE");
                SettingActivity.start(mActivity);
                break;
            case R.id.rl_coin:
                EventBus.getDefault().post("FINISH_LIVE");
                CoinDateActivity.start(mActivity);
                MobclickAgent.onEvent(SocialApplication.getContext(), "me_livereport_click");
                break;
            case R.id.rl_signin:
                DailySignInActivity.start(getLifecycleActivity());
                break;
            case R.id.rl_add_email:
                RegisterEmailActivity.start(getLifecycleActivity(), 2);
                break;
            case R.id.rl_lucky:
                EventBus.getDefault().post("FINISH_LIVE");
                startActivity(new Intent(getLifecycleActivity(), NineLuckyPanelActivity.class));
                break;
            case R.id.tvHelp:
                EventBus.getDefault().post("FINISH_LIVE");
                MessengerLauncher.getInstance().open(mActivity, "https://m.me/000000000000000");
                break;
            case R.id.rl_notify:
                AnnouncementActivity.start(mActivity);
                break;
            case R.id.img_edt:
                startActivity(new Intent(getLifecycleActivity(), MeEditorActivity.class));
                MobclickAgent.onEvent(mActivity, "");
                break;
            case R.id.img_record_icon:
                EventBus.getDefault().post("FINISH_LIVE");
                MobclickAgent.onEvent(mActivity, "me_voice_record");
                startActivity(new Intent(getLifecycleActivity(), RecordActivity.class));
                // isPlay is forced to true so that setPlayView takes its stop branch, halting any
                // playing intro before the recorder opens.
                isPlay = true;
                setPlayView();
                break;
            case R.id.img_photo_icon:
                EventBus.getDefault().post("FINISH_LIVE");
                MobclickAgent.onEvent(mActivity, "me_photo_edit");
                RegisterPhotosActivity.start(getLifecycleActivity(), 1);
                break;
            case R.id.ll_voice:
                MobclickAgent.onEvent(mActivity, "me_voice_play");
                // While the progress bar is visible, playback is still preparing, so taps are
                // ignored until the prepared callback hides it.
                if (mBinding.progressBar.getVisibility() != View.VISIBLE) {
                    setPlayView();
                }
                break;
            case R.id.rlOrder:
                OrderRecordsActivity.start(mActivity);
                break;
            case R.id.rl_free:
                MobclickAgent.onEvent(mActivity, "free_gem");
                ADGetCoinActivity.start(mActivity);

                break;
            case R.id.rl_diamond:
                MobclickAgent.onEvent(mActivity, "me_item_gem");
                // VIP members and user type 5 open the wallet; everyone else goes to the
                // subscription screen first.
                if (meInfo.getVipStatus() == 1 || AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    WalletsActivity.start(mActivity);
                } else {
                    CallPromptTracker.getInstance().track("vip_me_wallet");
                    SubscriptionActivity.start(mActivity);
                }
                break;
            case R.id.img_video:
                // The host's own profile video and its review state.
                if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoUrl())) {
                    VideoPreviewActivity.start(mActivity, videoInfo.getVideoUrl(), videoInfo.getStatus());
                } else if (FileUtils.exists(String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId()))) {
                    // none yet: the host's own video saved on this device goes up for review
                    VideoPreviewActivity.start(mActivity, FileUtils.getVideoPath(String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId())), 0, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the banner list, passing a fresh UUID and the current time. On success
     * onBannerListLoaded rebuilds the pager, and the subscription is released on either outcome.
     */
    private void requestBanner() {
        bannerDisposable = ApiServiceFactory.getShortTimeoutService()
                .bannerList(6,
                            java.util.UUID.randomUUID().toString(),
                            System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.onBannerListLoaded(response), throwable -> this.onBannerListError(throwable));
    }

    private void onBannerClick(View view, BannerItem bannerItem, int position) {
        // Without a network, a banner tap only shows an error toast instead of following the
        // banner link.
        if (!NetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils2.showError(1000);
        } else {
            Navigator.jump(mActivity, bannerItem.getLink());
        }
    }

    /**
     * Sends the stored user type. The answer decides whether the unread dot is shown on this tab
     * and, through EventBus, on other screens.
     */
    private void requestMessageStatus() {
        disposable = ApiServiceFactory.getShortTimeoutService()
                .messageStatus(AppPreferences.getInstance().getUserInfo().getUserType(),
                               java.util.UUID.randomUUID().toString(),
                               System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.onMessageStatusLoaded(response), throwable -> this.onMessageStatusError(throwable));
    }

    private void onMessageStatusLoaded(BaseResponse response) throws Exception {
        MessageStatus messageStatus = (MessageStatus) response.getData();
        // The server's unread count is compared with the announcement id stored locally. Only a
        // strictly larger value shows the dot, so equal values count as read.
        if (messageStatus.getUnreadCount() > AppPreferences.getInstance().getAnnouncementId()) {
            mBinding.imgDot.setVisibility(View.VISIBLE);
            EventBus.getDefault().post("EVENT_YES_ME_DOT");
        } else {
            mBinding.imgDot.setVisibility(View.GONE);
            EventBus.getDefault().post("EVENT_NO_ME_DOT");
        }
    }

    private void onMessageStatusError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(disposable);
    }

    /**
     * The old list is emptied and then replaced by the response list. initBanner then rebuilds the
     * adapter, dots and timer from it.
     */
    private void onBannerListLoaded(BaseResponse response) throws Exception {
        if (ResponseChecker.isSuccess(response)) {
            mBannerList.clear();
            mBannerList = (List<BannerItem>) response.getData();
            initBanner();
        }
        RxUtils.dispose(bannerDisposable);
    }

    /**
     * The banner block stays hidden for user type 5 or when the list is empty. With a single
     * banner, swiping is disabled and the dots are hidden. The timer is still started in that
     * case, but updateIndex does nothing for one banner.
     */
    private void initBanner() {
        banner();
        if (AppPreferences.getInstance().getUserInfo().getUserType() != 5 && mBannerList.size() > 0) {
            mBinding.layoutVipItem.setVisibility(View.VISIBLE);
            bannerPagerAdapter.refresh(getLifecycleActivity(), mBannerList);
            initDots();
            if (mBannerList != null && mBannerList.size() >= 2) {
                mBinding.dotLayout.setVisibility(View.VISIBLE);
                mBinding.viewpagerBanner.setScroll(true);
            } else {
                mBinding.viewpagerBanner.setScroll(false);
                mBinding.dotLayout.setVisibility(View.GONE);
            }
            startTimer();
        } else {
            mBinding.layoutVipItem.setVisibility(View.GONE);
        }
    }

    /**
     * Creates one dot per banner and selects the one at the current position modulo the count. The
     * selected dot uses WRAP_CONTENT so its selected background sets its size, and the rest are
     * fixed 4 dp squares, each with a 4 dp right margin. For example, 3 banners and current item 7
     * select dot 1. It runs after adapter.refresh so the current item reflects the new data.
     */
    private void initDots() {
        mBinding.dotLayout.removeAllViews();
        int count = mBannerList.size();
        int point = mBinding.viewpagerBanner.getCurrentItem();

        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getLifecycleActivity());
            int marginwidth = ScreenUtils.dp2px(4);
            imageView.setBackgroundResource(R.drawable.bg_shape_circe);
            LinearLayout.LayoutParams layoutParams = null;
            int pp = point % count;
            if (pp == i) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                             LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new LinearLayout.LayoutParams(marginwidth, marginwidth);
            }

            layoutParams.rightMargin = marginwidth;
            mBinding.dotLayout.addView(imageView, layoutParams);
            imageView.setSelected(pp == i);
        }
    }

    private void onBannerListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(bannerDisposable);
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    /**
     * Called by the presenter with the profile answer. On status 200 it updates the IM user, the
     * header, the stored user info and MeInfo, then shows rows according to VIP status and user
     * type. The email row and the reward text are refreshed whatever the status.
     */
    @Override
    public void requestSucceed(BaseResponse<UserInfo> response) {
        if (response.getStatus() == 200) {
            IMManager.getInstance().updateUser(ChatIdHelper.toChatTarget(response.getData()));
            mBinding.tvCoinCont.setText(String.valueOf(response.getData().getCoins()));
            mBinding.tvName.setText(response.getData().getNickname());
            // Age is appended after a comma using English digits, so an age of 24 shows as ",24".
            mBinding.tvAge.setText(String.format(Locale.ENGLISH, ",%d", response.getData().getAge()));

            // Users of any type except 3 and 5 who hold VIP get the show-rate flag set to 1.
            if (response.getData().getUserType() != 3 && response.getData().getUserType() != 5 && response.getData().getVipStatus() == 1) {
                AppPreferences.getInstance().setShowRateVip(1);
            }

            if (!TextUtils.isEmpty(response.getData().getAvatar())) {
                // The current avatar drawable serves as the placeholder, so the old image stays
                // visible until the new one has loaded.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(mBinding.imgHeaderIcon.getDrawable())
                        .skipMemoryCache(false);
                Glide.with(this).load(response.getData().getAvatar()).apply(options).into(mBinding.imgHeaderIcon);
            }
            // The profile is stored before the events below are posted, so listeners reading
            // AppPreferences see the new data. Later type checks in this method and updateUI read
            // this stored copy.
            AppPreferences.getInstance().setUserInfo(response.getData());
            EventBus.getDefault().post("EVENT_USER_INFO_UPDATED");
            EventBus.getDefault().post("EVENT_UPDATE_AUDIO_ROOM_ICON");

            // MeInfo is a shared singleton; reset clears it before its fields are refilled from
            // this response.
            meInfo.reset();
            meInfo.setIntro(response.getData().getIntro());

            // A null or empty email is stored as an empty string.
            if (TextUtils.isEmpty(response.getData().getEmail())) {
                meInfo.setEmail("");
            } else {
                meInfo.setEmail(response.getData().getEmail());
            }

            meInfo.setVipStatus(response.getData().getVipStatus());
            // VIP status 0, 1 and any other value choose three styles. Only status 1 shows the
            // crown icon, and only status 1 with user type 5 shows the level badge and price row.
            if (response.getData().getVipStatus() == 0) {
                mBinding.tvVipType.setText(getString(R.string.voz_vip_Standard));
                //当前是否开通VIP
                mBinding.imgKingIcon.setVisibility(View.GONE);
                mBinding.rlIconLineBg.setBackground(getResources().getDrawable(R.drawable.bg_me_icon_line));
                mBinding.rlBeautySetting.setVisibility(View.GONE);
            } else if (response.getData().getVipStatus() == 1) {
                mBinding.tvVipType.setText(getString(R.string.voz_vip_premium));
                mBinding.imgKingIcon.setVisibility(View.VISIBLE);
                mBinding.tvVipType.setTextColor(getResources().getColor(R.color.vipFFC501));
                mBinding.rlIconLineBg.setBackground(getResources().getDrawable(R.drawable.bg_me_icon_line_king));

                // AppPreferences already holds this response, stored above, so this check uses the
                // fresh user type.
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    mBinding.rlVip.setVisibility(View.GONE);
                    mBinding.rlCoin.setVisibility(View.VISIBLE);
                    mBinding.rlPrice.setVisibility(View.VISIBLE);
                    mBinding.taskLevelIv.setVisibility(View.VISIBLE);
                    int level = response.getData().getLevel();
                    // Levels 0 to 5 have badges; any other value keeps whatever badge is already
                    // shown.
                    if (level == 0) {
                        mBinding.taskLevelIv.setImageResource(R.drawable.level_0);
                    } else if (level == 1) {
                        mBinding.taskLevelIv.setImageResource(R.drawable.level_1);
                    } else if (level == 2) {
                        mBinding.taskLevelIv.setImageResource(R.drawable.level_2);
                    } else if (level == 3) {
                        mBinding.taskLevelIv.setImageResource(R.drawable.level_3);
                    } else if (level == 4) {
                        mBinding.taskLevelIv.setImageResource(R.drawable.level_4);
                    } else if (level == 5) {
                        mBinding.taskLevelIv.setImageResource(R.drawable.level_5);
                    }
                    // These listeners are reassigned on every successful response, each replacing
                    // the previous one.
                    mBinding.taskLevelIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebViewActivity.start(getLifecycleActivity(), "https://help.example/levels", "");
                            MobclickAgent.onEvent(SocialApplication.getContext(), "me_level_click");
                        }
                    });
                    mBinding.tvPriceCont.setText(String.valueOf(response.getData().getPrice()));
                    mBinding.rlPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LivePricingActivity.start(getLifecycleActivity());
                        }
                    });
                } else {
                    mBinding.rlVip.setVisibility(View.GONE);
                    mBinding.rlCoin.setVisibility(View.GONE);
                    mBinding.rlPrice.setVisibility(View.GONE);
                    mBinding.taskLevelIv.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvVipType.setText(getString(R.string.voz_vip_vip));
                //当前是否开通VIP
                mBinding.imgKingIcon.setVisibility(View.GONE);
                mBinding.tvVipType.setTextColor(getResources().getColor(R.color.vipECANED));
                mBinding.rlIconLineBg.setBackground(getResources().getDrawable(R.drawable.bg_me_icon_line));

                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    mBinding.rlVip.setVisibility(View.GONE);
                    mBinding.rlCoin.setVisibility(View.VISIBLE);
                    mBinding.rlBeautySetting.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlVip.setVisibility(View.GONE);
                    mBinding.rlCoin.setVisibility(View.GONE);
                    mBinding.rlBeautySetting.setVisibility(View.GONE);
                }
            }
            // This runs after both VIP branches, so on status 200 the beauty row's visibility ends
            // up following ZegoManager.isEnabled() alone.
            mBinding.rlBeautySetting.setVisibility(ZegoManager.isEnabled() ? View.VISIBLE : View.GONE);

            if (response.getData().getDiamonds() == 0) {
                mBinding.tvDiamondCont.setTextColor(getResources().getColor(R.color.vipFFC501));
            } else {
                mBinding.tvDiamondCont.setTextColor(getResources().getColor(R.color.vipFFC501));
            }

            mBinding.tvDiamondCont.setText(String.valueOf(response.getData().getDiamonds()));

            // Age is kept as text in MeInfo.
            meInfo.setAge(response.getData().getAge() + "");
            meInfo.setTags(response.getData().getTags());
            meInfo.setNickname(response.getData().getNickname());
            // The photo list is emptied before the response photos are set.
            meInfo.getPhotoList().clear();
            meInfo.setPhotos(response.getData().getPhotos());
            meInfo.setLocation(response.getData().getLocation());
            meInfo.setVoiceUrl(response.getData().getVoiceUrl());
            // The voice row appears only when a voice URL exists.
            if (TextUtils.isEmpty(response.getData().getVoiceUrl())) {
                mBinding.llVoice.setVisibility(View.GONE);
            } else {
                mBinding.llVoice.setVisibility(View.VISIBLE);
            }

            // The audio row follows the config flag; only the value 1 shows it.
            if (AppPreferences.getInstance().getConfigInfo().getAudioEnabled() == 1) {
                mBinding.rlAudio.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlAudio.setVisibility(View.GONE);
            }

            AppPreferences.getInstance().setSplashHome(false);
            EventBus.getDefault().post("EVENT_ME_UPDATE_TAGS");
            EventBus.getDefault().post("EVENT_UPDATE_HOME_BOTTOM_BTN");
            updateUI();

            // memberShip starts as the stored VIP status from initData. A change from 0 to 1 posts
            // EVENT_SUBSCRIPTION_SUCCESS and records 1, so later responses do not post it again.
            if (memberShip == 0 && response.getData().getVipStatus() == 1) {
                memberShip = 1;
                EventBus.getDefault().post("EVENT_SUBSCRIPTION_SUCCESS");
            }
        } else {
            ToastUtils2.show(false, getString(R.string.voz_personal_info_get_fail), R.drawable.bg_toast_no);
        }

        // This runs even when the status was not 200. The add-email row shows only when the config
        // switch is 1, data is present and the email is empty.
        if (AppPreferences.getInstance().getMeAddEmailShow() == 1 && response.getData() != null) {
            if (TextUtils.isEmpty(response.getData().getEmail())) {
                mBinding.rlAddEmail.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlAddEmail.setVisibility(View.GONE);
            }
        } else {
            mBinding.rlAddEmail.setVisibility(View.GONE);
        }
        // The reward amount from config fills the format string. Reward types 2 and 3 choose the
        // diamond and euro icons.
        mBinding.tvReward.setText(String.format(getString(R.string.voz_vip_strong_title), String.valueOf(AppPreferences.getInstance().getConfigInfo().getRewardAmount())));
        if (AppPreferences.getInstance().getConfigInfo().getRewardType() == 2) {
            drawable = ResourceUtils.getDrawable(R.drawable.svg_home_diamond);
        } else if (AppPreferences.getInstance().getConfigInfo().getRewardType() == 3) {
            drawable = ResourceUtils.getDrawable(R.drawable.svg_home_euro);
        }
        // other reward types have no icon
        if (drawable != null) {
            // setCompoundDrawables needs explicit bounds, so the icon is sized to its minimum
            // width and height before being placed at the end of the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvReward.setCompoundDrawables(null, null, drawable, null);
            mBinding.tvReward.setCompoundDrawablePadding(10);
        }
    }

    @Override
    public void showLoadingError() {
        ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
    }

    /**
     * VIP status last seen, seeded in initData; used to detect the switch to VIP.
     */
    private int memberShip;
    /**
     * Latest video record from handleVideoInfo, read by the img_video click.
     */
    private VideoInfo videoInfo;
    private VideoInfoResponse mVideoinfoResponse;
    /**
     * Guide controller, removed on EVENT_GUIDE_VIDEO_ME_REMOVE_GUIDE only when it is non-null.
     */
    private com.app.hubert.guide.core.Controller video_record;

    /**
     * Seeds memberShip from the stored VIP status before any profile response arrives.
     */
    @Override
    protected void initData() {
        super.initData();
        memberShip = AppPreferences.getInstance().getUserInfo().getVipStatus();
        LogUtils.i("initData", "Me-initData");
    }

    /**
     * Reads gems from the stored profile rather than from a response, so it shows whatever
     * requestSucceed last saved.
     */
    private void updateUI() {
        UserInfo info = AppPreferences.getInstance().getUserInfo();
        mBinding.tvGemsCont.setText(String.valueOf(info.getGems()));
    }

    /**
     * Reacts to EventBus strings. A user-info update re-requests the profile and banners,
     * EVENT_SHOW_AUTH_DIALOG reloads through the presenter, and SHOW_ME_AUDIO repeats the
     * record-icon click path.
     */
    @Override
    public void onMessageEvent(String event) {
        if ("EVENT_ME_UPDATE_USER_INFO".equals(event)) {
            requsteUserInfo();
            requestBanner();
        } else if ("EVENT_SHOW_AUTH_DIALOG".equals(event)) {
            mPresenter.refreshData();
        } else if ("EVENT_GUIDE_LIVE_REPORT".equals(event)) {
            // ignored
        } else if ("EVENT_GUIDE_VIDEO_ME_REMOVE_GUIDE".equals(event)) {
            if (video_record != null) {
                video_record.remove();
            }
        } else if ("EVENT_ME_USERNAME_ADD_EAMIL".equals(event)) {
            addEmail();
        } else if ("SHOW_ME_AUDIO".equals(event)) {
            EventBus.getDefault().post("FINISH_LIVE");
            MobclickAgent.onEvent(mActivity, "me_voice_record");
            startActivity(new Intent(getLifecycleActivity(), RecordActivity.class));
            isPlay = true;
            setPlayView();
        }
    }

    private void requsteUserInfo() {
        mPresenter.requestUserInfo();
    }

    public void loadRequestStarted() {

    }

    /**
     * Each completed presenter load triggers a fresh unread-notice check.
     */
    @Override
    public void loadRequestCompleted() {
        requestMessageStatus();
    }

    /**
     * Time of the last accepted call to isCustomLongFastClick; it stays 0 until the first call.
     */
    private long lastClickLongTime;

    /**
     * Returns true when called within controlTime ms of the last accepted call, and only accepted
     * calls update the timestamp. With 2000, calls at 0 and 2100 pass, while a call at 1500 is
     * refused and does not push the window forward.
     */
    public synchronized boolean isCustomLongFastClick(long controlTime) {
        long time = System.currentTimeMillis();
        if (time - lastClickLongTime < controlTime) {
            return true;
        } else {
            lastClickLongTime = time;
        }
        return false;
    }

    /**
     * Called from onResume. The 2 s throttle stops quick resumes from firing duplicate profile and
     * refresh requests.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (!isCustomLongFastClick(2000)) {
            requsteUserInfo();
            mPresenter.refreshData();
        }
    }

    /**
     * Wires every clickable row to btnClick and applies visibility from the stored user type, VIP
     * status and config. It then takes the MeInfo singleton and starts the first presenter refresh
     * and banner request.
     */
    @Override
    protected void initViewsAndData(View rootView) {
        mBinding.imgEdt.setOnClickListener(v1 -> btnClick(v1));
        mBinding.imgSetting.setOnClickListener(v1 -> btnClick(v1));
        mBinding.imgPhotoIcon.setOnClickListener(v1 -> btnClick(v1));
        mBinding.layoutVipItem.setOnClickListener(v1 -> btnClick(v1));
        mBinding.imgHeaderIcon.setOnClickListener(v1 -> btnClick(v1));
        mBinding.imgRecordIcon.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlVip.setOnClickListener(v1 -> btnClick(v1));
        mBinding.llVoice.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlDiamond.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlCoin.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlBeautySetting.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlOrder.setOnClickListener(v1 -> btnClick(v1));
        mBinding.tvHelp.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlNotify.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlLucky.setOnClickListener(v1 -> btnClick(v1));
        mBinding.imgVideo.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlAddEmail.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlFree.setOnClickListener(v1 -> btnClick(v1));
        mBinding.rlAudio.setOnClickListener(v1 -> btnClick(v1));

        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            mBinding.rlOrder.setVisibility(View.GONE);
        } else {
            mBinding.rlOrder.setVisibility(View.VISIBLE);
        }

        // The daily sign-in row appears only for user type 1 with VIP and the daily-task switch at
        // 1, and its listener is set only in that case.
        if (AppPreferences.getInstance().getDailyTaskSwitch() == 1 && AppPreferences.getInstance()
                .getUserInfo()
                .getUserType() == 1 && AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) {
            mBinding.rlSignin.setVisibility(View.VISIBLE);
            mBinding.rlSignin.setOnClickListener(v1 -> btnClick(v1));
        } else {
            mBinding.rlSignin.setVisibility(View.GONE);
        }

        // meInfo must be set here before btnClick, addEmail or setPlayView read it.
        meInfo = MeInfo.getInstance();
        animHelper = new AnimationHelper(mBinding.tvVoiceTime, mBinding.imgSvgVoice);
        // Game mode 1 hides the lucky and notice rows.
        mBinding.rlLucky.setVisibility(AppPreferences.getInstance().getConfigInfo().getGameMode() == 1 ? View.GONE : View.VISIBLE);
        mBinding.rlNotify.setVisibility(AppPreferences.getInstance().getConfigInfo().getGameMode() == 1 ? View.GONE : View.VISIBLE);
        mPresenter.refreshData();
        requestBanner();
    }

    @Override
    protected MePresenter initPresenter() {
        return new MePresenterImpl();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_me;
    }

    /**
     * Toggles the voice intro. When idle it shows the progress bar, labels the duration and starts
     * playback; the prepared callback swaps in the animation, and onComplete forces the stop
     * branch. When playing it stops the helper animation, hides the SVGA view and time label, and
     * stops the player.
     */
    private void setPlayView() {
        if (!isPlay) {
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgSvgVoice.setVisibility(View.INVISIBLE);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // duration is in milliseconds. From 29 s up, the label adds one second, so 29500 ms
            // shows 30'' while 12800 ms shows 12''.
            duration = VoicePlayManager.getDuration(meInfo.getVoicePath());
            if (duration / 1000 >= 29) {
                mBinding.tvVoiceTime.setText(String.format("%s''", (duration / 1000 + 1)));
            } else {
                mBinding.tvVoiceTime.setText(String.format("%s''", (duration / 1000)));
            }
            // Set before play is called, so a second tap goes to the stop branch.
            isPlay = true;
            VoicePlayManager.getInstance().play(meInfo.getVoicePath(), new VoicePlayManager.VoicePlayListener() {
                @Override
                public void onStart() {
                    LogUtils.i("onStart ", "onStart");
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onComplete() {
                    animHelper.stop();
                    // Forcing true makes the recursive call take the stop branch and reset the
                    // views.
                    isPlay = true;
                    setPlayView();
                }
            }, () -> {
                showVoicePreparedView();
            });
        } else {
            animHelper.stop();
            mBinding.tvVoiceTime.setVisibility(View.GONE);
            mBinding.svgVoice.stopAnimation();
            mBinding.svgVoice.setVisibility(View.GONE);
            mBinding.imgSvgVoice.setVisibility(View.VISIBLE);
            isPlay = false;
            VoicePlayManager.getInstance().stop();
        }
    }

    /**
     * Stops the voice and cancels the pending banner and notice requests and the timer, so those
     * callbacks do not run against destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VoicePlayManager.getInstance().stop();
        // answers still coming go nowhere
        RxUtils.dispose(disposable);
        RxUtils.dispose(bannerDisposable);
        stopTimer();
    }

    /**
     * Disposes any running timer first so only one exists. Ticks come every 4 s, the first after 4
     * s, and are observed on the main thread because they move the pager.
     */
    private void startTimer() {
        stopTimer();
        subscribe = Observable.interval(4, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> this.onTimerTick(tick), e -> e.printStackTrace());
    }

    protected void stopTimer() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Moves one page forward, wrapping to 0 when the next index reaches the adapter count; with
     * count 10 and current 9, the next item is 0. Does nothing until the adapter exists, or with
     * fewer than two banners.
     */
    public void updateIndex() {
        if (bannerPagerAdapter == null) {
            return;
        }
        if (mBannerList.size() > 0) {
            int count = bannerPagerAdapter.getCount();
            if (mBannerList.size() > 1) {
                int current = mBinding.viewpagerBanner.getCurrentItem() + 1;
                int nextItem = (current >= count ? 0 : current);
                mBinding.viewpagerBanner.setCurrentItem(nextItem);
            }
        }
    }

    private void onTimerTick(Long tick) throws Exception {
        updateIndex();
    }

    /**
     * Resizes the existing dots rather than rebuilding them. The dot at index gets WRAP_CONTENT
     * and the selected state, the others 4 dp. Nothing happens before initDots has added children,
     * and an index beyond the children selects no dot.
     */
    private void updateDots(int index) {
        ViewGroup parent = mBinding.dotLayout;
        int count = parent.getChildCount();
        if (count <= 0) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            View dot = parent.getChildAt(i);
            int size = ScreenUtils.dp2px(4);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dot.getLayoutParams();

            if (index == i) {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = size;
                layoutParams.height = size;
            }
            dot.setLayoutParams(layoutParams);
            dot.setSelected(index == i);
        }
    }

    /**
     * Every resume goes through loadData, whose throttle limits profile requests to one per 2 s.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i(TAG, "Me-onStart");
    }

    /**
     * Each time the tab becomes visible, help is shown only for VIP users not of type 5. Gems are
     * then refreshed from storage, and the game and free rows are recomputed.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (AppPreferences.getInstance().getUserInfo().getUserType() != 5 && AppPreferences.getInstance()
                .getUserInfo()
                .getVipStatus() == 1) {
            mBinding.tvHelp.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHelp.setVisibility(View.GONE);
        }
        MobclickAgent.onEvent(SocialApplication.getContext(), "tab_me");
        updateUI();
        updateGameBanner();
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
    }

    /**
     * With width-based scaling off, AndroidAutoSize scales this screen by height against the 667
     * dp returned by getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Reward icon chosen in requestSucceed and kept in this field between responses.
     */
    private Drawable drawable;

    /**
     * Only game mode 2 can show either row. When the game banner is enabled, the game row shows,
     * except for user type 5, and the free row is hidden; otherwise the free row shows. Other
     * modes hide both rows. The click handler captures the settings object read here, so it opens
     * the game URL from that snapshot.
     */
    private void updateGameBanner() {
        if (GameBannerUtil.isShown()) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "game_banner_show");
            if (AppPreferences.getInstance().getConfigInfo().getGameMode() == 2) {
                mBinding.rlFree.setVisibility(View.GONE);
                if (AppPreferences.getInstance().getUserInfo().getUserType() != 5) {
                    mBinding.rlGame.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlGame.setVisibility(View.GONE);
                }
            } else {
                mBinding.rlFree.setVisibility(View.GONE);
                mBinding.rlGame.setVisibility(View.GONE);
            }
            AppSettings appSettings = AppPreferences.getInstance().getConfigInfo();
            mBinding.rlGame.setOnClickListener(v -> {
                MobclickAgent.onEvent(SocialApplication.getContext(), "game_banner_click");
                H5GameActivity.start(SocialApplication.getContext(),
                                     appSettings.getGameUrl(),
                                     ResourceUtils.getString(R.string.voz_reward_game));
            });
        } else {
            if (AppPreferences.getInstance().getConfigInfo().getGameMode() == 2) {
                mBinding.rlFree.setVisibility(View.VISIBLE);
                mBinding.rlGame.setVisibility(View.GONE);
            } else {
                mBinding.rlFree.setVisibility(View.GONE);
                mBinding.rlGame.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Prepared callback from VoicePlayManager. It hides the progress bar, starts the helper
     * animation and the record_play.svga animation, and shows the time label.
     */
    private void showVoicePreparedView() {
        LogUtils.i("onStart ", "PreparedPlay");
        animHelper.start();
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.svgVoice.setVisibility(View.VISIBLE);
        mBinding.imgSvgVoice.setVisibility(View.INVISIBLE);
        mBinding.tvVoiceTime.setVisibility(View.VISIBLE);
        SvgaLoader.load("record_play.svga", mBinding.svgVoice);
    }
}
