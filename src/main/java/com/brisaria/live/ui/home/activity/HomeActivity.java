/*
 * Runs the app's main screen: it builds the bottom-navigation tabs and their pager pages from the
 * signed-in user's type, VIP status and config flags, connects the IM client, and reacts to calls,
 * messages, system and pay notifications, commands and live-room invites. initView registers
 * receivers, builds the pager, connects IM and starts the open-app, version and pay-notify
 * requests; the version request then loads config, which rebuilds the pager and replays the launch
 * intent through onNewIntent. The fields startType, fragments and heartBeatIndex tie the pager to
 * the navigation bar: each navigation child's tag is the page index it selects, and setSelect
 * applies startType to both. A splash banner started in onCreate defers the daily-sign and
 * limited-gems checks into delayedInfo until onActivityResult replays them. onDestroy removes the
 * same handler instances and receivers that connectIM and onCreate registered.
 */
package com.brisaria.live.ui.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.appsflyer.AppsFlyerLib;
import com.cloud.im.command.CommandHandler;
import com.cloud.im.IMClient;
import com.cloud.im.IMManager;
import com.cloud.im.LiveMessageHandler;
import com.cloud.im.LiveVideoHandler;
import com.cloud.im.MediaCallHandler;
import com.cloud.im.MessageHandler;
import com.cloud.im.SysNotifyHandler;
import com.cloud.im.command.CommandListener;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.listener.LiveVideoListener;
import com.cloud.im.listener.MediaCallListener;
import com.cloud.im.model.live.IMLiveMsgType;
import com.cloud.im.model.live.LiveInviteExtData;
import com.cloud.im.model.live.LiveRoomInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.ExtensionData;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.model.newmsg.VideoPreloadMessage;
import com.cloud.im.model.notify.NotifyGroup;
import com.cloud.im.model.notify.NotifyPayload;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;
import com.cloud.im.parser.NotifyParser;
import com.cloud.im.receiver.NetStatusReceiver;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.utils.IMLogger;
import com.cloud.im.util.LocaleUtils;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.ads.AdConfig;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.AlbumImage;
import com.brisaria.live.api.model.AppSettings;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.api.model.InviteRecommend;
import com.brisaria.live.api.model.OpenAppConfig;
import com.brisaria.live.api.model.RecommendUserInfo;
import com.brisaria.live.api.model.checkin.CheckInStatus;
import com.brisaria.live.utils.RandomUtils;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.PageAdapter;
import com.brisaria.live.base.common.config.ServerConfig;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityHomeBinding;
import com.brisaria.live.firebase.FirebaseManager;
import com.brisaria.live.firebase.FirebaseTracker;
import com.brisaria.live.manager.AnchorRecommendManager;
import com.brisaria.live.manager.HeartbeatManager;
import com.brisaria.live.manager.LogUploader;
import com.brisaria.live.manager.PreloadManager;
import com.brisaria.live.manager.PurchaseTracker;
import com.brisaria.live.manager.ResourceLoader;
import com.brisaria.live.manager.SysNotifyManager;
import com.brisaria.live.manager.VideoPreloader;
import com.brisaria.live.track.EventTracker;
import com.brisaria.live.ui.SplashBannerActivity;
import com.brisaria.live.ui.anchor.AnchorPlazaFragment;
import com.brisaria.live.ui.anchor.PublicAnchorDialog;
import com.brisaria.live.ui.anchortask.AnchorTaskFragment;
import com.brisaria.live.ui.audio.AudioCallEvent;
import com.brisaria.live.ui.audio.AudioRoomActivity;
import com.brisaria.live.ui.audio.LiveCreateChecker;
import com.brisaria.live.ui.audio.dialog.InviteEnterRoomDialog;
import com.brisaria.live.ui.audio.floatview.FloatWindowManager;
import com.brisaria.live.ui.audio.floatview.FloatWindowState;
import com.brisaria.live.ui.audio.fragment.AudioFragment;
import com.brisaria.live.ui.audio.room.RoomSession;
import com.brisaria.live.ui.dialog.AuditDialog;
import com.brisaria.live.ui.dialog.PermissionDialog;
import com.brisaria.live.ui.dialog.PublicBannedDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.event.ConfigLoader;
import com.brisaria.live.ui.event.LikeEvent;
import com.brisaria.live.ui.godgril.GodGirlFragment;
import com.brisaria.live.ui.godgril.LiveFragment;
import com.brisaria.live.ui.home.dialog.RateHomeDialog;
import com.brisaria.live.ui.home.dialog.TaskLevelDialog;
import com.brisaria.live.ui.home.fragment.HeartbeatFragment;
import com.brisaria.live.ui.home.fragment.HomeFragment;
import com.brisaria.live.ui.home.fragment.LocationFragment;
import com.brisaria.live.ui.home.fragment.MeFragment;
import com.brisaria.live.ui.home.fragment.MessageFragment;
import com.brisaria.live.ui.limited.LimitedGemsActivity;
import com.brisaria.live.ui.limited.manager.LimitedGemsManager;
import com.brisaria.live.ui.login.activity.LoginActivity;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.me.bean.VersionInfo;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.message.ImEnvironment;
import com.brisaria.live.ui.message.gift.GlobalGiftView;
import com.brisaria.live.ui.message.livevideo.InviteLiveVideoDialog;
import com.brisaria.live.ui.notify.NotificationHelper;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.pay.PurchaseEvent;
import com.brisaria.live.ui.pay.PurchaseHelper;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.signin.DailySignInActivity;
import com.brisaria.live.ui.square.SquareFragment;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.ui.subscription.SubscriptionEvent;
import com.brisaria.live.ui.subscription.SubscriptionHelper;
import com.brisaria.live.ui.wallets.WalletsActivity;
import com.brisaria.live.utils.AppUtils;
import com.brisaria.live.utils.BehaviorTracker;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.FileUtils;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.TaskUtils;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.utils.app.AppState;
import com.brisaria.live.utils.location.LocationVideo;
import com.brisaria.live.widget.ExitToast;
import com.brisaria.live.widget.LoginErrorDialog;
import com.brisaria.live.widget.Navigator;
import com.brisaria.live.widget.SoundPoolManager;
import com.brisaria.live.zego.floating.FloatingLiveWindow;
import com.brisaria.live.zego.helper.AudioRouteManager;
import com.brisaria.live.zego.helper.LiveRequestHelper;
import com.brisaria.live.zego.helper.ZGBaseHelper;
import com.brisaria.live.zego.ui.LiveActivity;
import com.brisaria.live.zego.ui.VoiceCallActivity;
import com.brisaria.stats.StatsManager;
import com.brisaria.stats.core.base.StatsConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brisaria.live.R;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Every view access goes through mBinding, which is not declared here and so comes from
 * BaseActivity with the ActivityHomeBinding type given here.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {


    /**
     * DynamicBroadcastReceiver.onReceive accepts this action and DYNAMIC_BROADCAST_ACTION alike,
     * while registerBroadcast's filter lists only the dynamic one.
     */
    public static final String STATIC_BROADCAST_ACTION = "com.tencent.testand.StaticBroadcast";
    public static final String DYNAMIC_BROADCAST_ACTION = "com.tencent.testand.DynamicBroadcast";
    /**
     * Callee profile filled by onIMCallEvent. It is a field because the LiveRequestHelper callback
     * reads it only after the account request returns.
     */
    FeedUserInfo hotResponse;

    /**
     * The three guide controllers are kept as fields because each guide's delayed dismiss runnable
     * calls remove() on the controller that builder.show() returned.
     */
    private Controller party_guide;
    private Controller god_girl_guide;
    private Controller live_guide;

    private PageAdapter pageAdapter;

    private MediaCallHandler mediaCallHandler;
    private LiveVideoHandler liveVideoHandler;
    private SysNotifyHandler sysNotifyHandler;
    private MessageHandler messageHandler;
    private BroadcastReceiver networkStatusReceiver;
    private BroadcastReceiver notifyClickReceiver;
    private CommandHandler commandHandler;
    private HeadsetReceiver mHeadsetReceiver;
    private Disposable disposable;
    private Disposable auditDisposable;
    private Disposable mCountryDisposable;
    private Disposable mStatusDisposable;
    private Disposable mVersionInfoDisposable;
    private LiveMessageHandler liveMessageHandler;
    /**
     * Held in a final field so that the instance given to setUnreadCountListener in connectIM is
     * the same one that onDestroy passes to removeUnreadCountListener.
     */
    private final IMManager.UnreadCountListener unreadCountListener = this::updateRemindDot;
    private PublicDialog publicDialog;


    /**
     * Per-activity gate: showUpdateDialog clears it on its first call, so at most one update
     * dialog is attempted during this activity's life.
     */
    private boolean isShowUpdateDialog = true;
    /**
     * Index of the selected pager page. setSelect compares each navigation child's tag against it,
     * and initViewPager resets it for each user-type layout.
     */
    private int startType = 0;
    private boolean isOperator;
    private boolean isAnchor;
    private boolean isVipReported;
    private boolean isVipOnStart;
    private boolean isGemsReported;
    private boolean isCommonShield;
    private boolean isVIP;

    /**
     * Last layout code returned by initShowBottomBtn (0 regular, 1 operator, 2 anchor, 3 VIP).
     * initViewPager(false, …) compares against it and skips the rebuild when the code is
     * unchanged.
     */
    private int currentUserType;

    /**
     * Page index last reported by onPageSelected; checkLimitedGems reads it to decide whether to
     * show the limited-time banner over that page.
     */
    private int selectPosition;

    private AuditDialog auditDialog;

    private SoundPoolManager mSoundPoolManager;

    /**
     * Audit notice text chosen in the EVENT_UPDATE_HOME_BOTTOM_BTN branch; a status with no case
     * there leaves the previous text in place.
     */
    private String content = "";

    private DynamicBroadcastReceiver mReceiver;

    /**
     * Shared throttle timestamp from SystemClock.uptimeMillis. showVipGuid waits 5 s, the audit
     * dialog 4 s and the update dialog 3 s after it, and since all three write the same field, one
     * of them firing also holds off the others for their windows.
     */
    private long lastonclickTime;

    /**
     * Checks deferred while the splash banner is up. A HashSet, so deferring the same check twice
     * replays it once in onActivityResult.
     */
    private HashSet<DelayedInfo> delayedInfo = new HashSet<>();

    /**
     * Gem balance read in onCreate; checkAndSendGemsEvent reports a purchase when the stored
     * balance rises above it, then moves it up to the new value.
     */
    private int balance;

    /**
     * Set from the launch intent's "splashBanner" extra. Non-empty means SplashBannerActivity was
     * started for result and is still in front.
     */
    private String splashBanner = "";
    private static final int REQUEST_CODE_SPLASH_BANNER = 2000;

    // Periodically asks for a live invite while the feature is enabled
    @SuppressLint("HandlerLeak")
    private Handler liveInviteHandler = new Handler() {
        // Each message requests an invite unless one is already showing, then re-arms itself with
        // a delay of RandomUtils.nextInt(min, max) seconds; a result of 45 posts the next message
        // 45,000 ms later. Once isLiveInviteEnable turns false, no new message is posted and the
        // cycle ends.
        @Override
        public void handleMessage(Message msg) {
            if (isLiveInviteEnable()) {
                // While a dialog is up the request is skipped; showLiveInviteDialog also clears
                // pending messages, and onLiveInviteDismiss starts the cycle again.
                if (!isLiveInviteShowing) {
                    requestLiveInvite();
                }
                int min = (int) AppPreferences.getInstance().getLiveVideoInviteIntervalMin();
                int max = (int) AppPreferences.getInstance().getLiveVideoInviteIntervalMax();
                liveInviteHandler.sendEmptyMessageDelayed(0, RandomUtils.nextInt(min, max) * 1000);
            }
        }
    };

    private Disposable liveInviteDisposable;

    /**
     * Like the other requests in this class, it sends a fresh UUID and the current time with the
     * call and delivers the result on the main thread.
     */
    private void requestLiveInvite() {
        liveInviteDisposable = ApiServiceFactory.getShortTimeoutService()
                .inviteRecommend(UUID.randomUUID().toString(), System.currentTimeMillis(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLiveInviteResponse, this::onLiveInviteError);
    }

    /**
     * A response with non-null data shows the invite dialog; the subscription is disposed whether
     * or not anything was shown.
     */
    private void onLiveInviteResponse(BaseResponse<InviteRecommend> response) throws Exception {
        if (CheckUtils.isNotNull(response) && CheckUtils.isNotNull(response.getData())) {
            showLiveInviteDialog(response.getData());
        }
        RxUtils.dispose(liveInviteDisposable);
    }

    private void onLiveInviteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(liveInviteDisposable);
    }

    private long anchorInvitelastTime;
    private PublicAnchorDialog publicAnchorDialog;

    /**
     * Forwards the tab index to each MessageFragment in the current page list; when the layout has
     * none, nothing happens.
     */
    public void goMessagePage(int tab) {
        for (Fragment f : fragments) {
            if (f instanceof MessageFragment) {
                ((MessageFragment) f).goPage(tab);
            }
        }
    }

    /**
     * The four ban-dialog handlers all do the same thing: open LoginActivity in a new task and
     * dismiss the dialog.
     */
    private void onBannedHighOkClick(PublicBannedDialog dialog, View itemView) {
        startActivity(new Intent(HomeActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dialog.dismiss();
    }

    private void onBannedHighImgClick(PublicBannedDialog dialog, View itemView) {
        startActivity(new Intent(HomeActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dialog.dismiss();
    }


    private void onBannedLowOkClick(PublicBannedDialog dialog, View itemView) {
        startActivity(new Intent(HomeActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dialog.dismiss();
    }

    private void onBannedLowImgClick(PublicBannedDialog dialog, View itemView) {
        startActivity(new Intent(HomeActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dialog.dismiss();
    }


    /**
     * Reports the app opening for the stored user id. The response may carry ban data, which
     * onOpenAppResponse turns into a dialog.
     */
    private void requestOpenApp() {
        disposable = ApiServiceFactory.getShortTimeoutService()
                .openApp(AppPreferences.getInstance().getUserInfo().getUserId(), UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOpenAppResponse, this::onOpenAppError);
    }

    private void onOpenAppResponse(BaseResponse<OpenAppConfig> response) throws Exception {
        // Status 10007 leads to a ban dialog: 10000 or more ban days uses the permanent title,
        // fewer the temporary title, and both fill the message with the day count and contact
        // text.
        if (response.getStatus() == 10007) {
            if (response.getData().getBanDays() >= 10000) {
                // The long literal makes the multiplication long, so a count of 10000 days gives
                // 864,000,000,000 ms instead of overflowing int; 3 days gives 259,200,000 ms.
                PublicBannedDialog dialog = PublicBannedDialog.create(getSupportFragmentManager(), true, true, false, response.getData().getBanDays() * 86400000L, getString(R.string.ban_title_permanent),
                        String.format(getString(R.string.ban_days), String.valueOf(response.getData().getBanDays())) +
                                String.format(getString(R.string.ban_contact_format), getString(R.string.ban_contact)), getString(R.string.confirm), "", true);
                dialog.setOKOnclickListener(itemView -> onBannedHighOkClick(dialog, itemView));
                dialog.setImgClickListener(itemView -> onBannedHighImgClick(dialog, itemView));
                dialog.show();
            }else {
                PublicBannedDialog dialog = PublicBannedDialog.create(getSupportFragmentManager(), true, true, true, response.getData().getBanDays() * 86400000L, getString(R.string.ban_title_temporary),
                        String.format(getString(R.string.ban_days), String.valueOf(response.getData().getBanDays())) +
                                String.format(getString(R.string.ban_contact_format), getString(R.string.ban_contact)), getString(R.string.confirm), "", true);
                dialog.setOKOnclickListener(itemView -> onBannedLowOkClick(dialog, itemView));
                dialog.setImgClickListener(itemView -> onBannedLowImgClick(dialog, itemView));
                dialog.show();
            }


        }

        // Runs for every successful response whatever its status, so the AppsFlyer customer id
        // follows the stored user id on each app open; the error path skips it.
        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId()));
    }

    private void onOpenAppError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(this.disposable);
    }


    /**
     * Each pending notify goes through sendPayEvent, which drops orders already recorded locally,
     * so a list repeated by the server is reported once per device.
     */
    private void onPayNotifyResponse(BaseResponse<ArrayList<PayNotify>> response) throws Exception {
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            for (PayNotify notify : response.getData()) {
                sendPayEvent(notify);
            }
        }
    }

    /**
     * Logs a Firebase "purchase" event for every new order, plus type-specific events, then
     * records the order id and asks the server to delete the notify. Callers are
     * onPayNotifyResponse and the IM pay-notify callback, which both rely on the local list for
     * de-duplication.
     */
    private void sendPayEvent(PayNotify payNotify) {
        if (payNotify == null) {
            return;
        }
        // each order is reported only once
        if (AppPreferences.getInstance().isInPayNotifyList(payNotify.orderId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", payNotify.getType());
        params.put("channel", payNotify.getChannel());
        params.put("value", payNotify.amount);
        params.put("currency", payNotify.productCurrency);
        params.put("content_id", payNotify.productId);
        params.put("order_id", payNotify.orderId);
        FirebaseTracker.getInstance().logEvent("purchase", params);
        // VIP and GEM orders each get a second Firebase event and an EventTracker event built from
        // the same six fields; EventTracker errors are logged and do not stop the rest.
        if (payNotify.getType().equals("VIP")) {
            FirebaseTracker.getInstance().logEvent("purchase_success_type_vip", params);
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("type", payNotify.getType());
                param.put("channel", payNotify.getChannel());
                param.put("value", payNotify.amount);
                param.put("currency", payNotify.productCurrency);
                param.put("content_id", payNotify.productId);
                param.put("order_id", payNotify.orderId);
                EventTracker.getInstance().track("purchase_success_type_vip", new JSONObject(param));
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        if (payNotify.getType().equals("GEM")) {
            FirebaseTracker.getInstance().logEvent("purchase_success_type_gems", params);
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("type", payNotify.getType());
                param.put("channel", payNotify.getChannel());
                param.put("value", payNotify.amount);
                param.put("currency", payNotify.productCurrency);
                param.put("content_id", payNotify.productId);
                param.put("order_id", payNotify.orderId);
                EventTracker.getInstance().track("purchase_success_type_gems", new JSONObject(param));
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        // Limited-time orders (timeLimit 1) log an extra activity event whose type field is
        // replaced by GEM_ACTIVITY.
        if (payNotify.timeLimit == 1) {
            Map<String, Object> activityParams = new HashMap<>();
            activityParams.put("type", "GEM_ACTIVITY");
            activityParams.put("channel", payNotify.getChannel());
            activityParams.put("value", payNotify.amount);
            activityParams.put("currency", payNotify.productCurrency);
            activityParams.put("content_id", payNotify.productId);
            activityParams.put("order_id", payNotify.orderId);
            FirebaseTracker.getInstance().logEvent("purchase_success_type_activity", activityParams);
        }
        // The order id is stored before the delete request, so later calls skip this order even if
        // the delete fails; the delete response is ignored and errors are only printed.
        AppPreferences.getInstance().addPayNotify(payNotify.orderId);
        ApiServiceFactory.getShortTimeoutService()
                .deletePayNotify(payNotify.orderId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }


    /**
     * Status 10 opens photo registration in mode 2; status 12 opens first-name registration when
     * authType is "1" and photo registration otherwise. Other statuses only dismiss the dialog.
     */
    private void onAuditDialogOk(View view) {
        switch (AppPreferences.getInstance().getUserInfo().getAuditStatus()) {
            case 10:
                RegisterPhotosActivity.start(HomeActivity.this, 2);
                break;

            case 12:
                if ("1".equals(AppPreferences.getInstance().getUserInfo().getAuthType())) {
                    RegisterFirstNameActivity.start(HomeActivity.this, 1);
                } else {
                    RegisterPhotosActivity.start(HomeActivity.this, 2);
                }
                break;
        }
        auditDialog.dismiss();
    }



    /**
     * Posts a CallStartEvent with call type 2 and source 10005; onIMCallEvent handles it, and
     * source 10005 also triggers the "invite_accept_pay" event when the balance is too low.
     */
    private void onInviteAccepted(InviteLiveVideoDialog dialog, InviteRecommend response, View itemView) {
        dialog.dismiss();
        EventBus.getDefault().post(new CallStartEvent(response.getAnchorId(), 2, ChatIdHelper.toCallUser(response), 10005));
        MobclickAgent.onEvent(this, "invite_accept_click");
    }

    /**
     * Static, so the flag is shared by all instances: set in showLiveInviteDialog and cleared in
     * onLiveInviteDismiss, it stops the handler from requesting another invite meanwhile.
     */
    public static boolean isLiveInviteShowing;

    /**
     * The delay after a dismissal uses the interval min/max, not the first-delay values onCreate
     * uses.
     */
    private void onLiveInviteDismiss(DialogInterface dialog) {
        isLiveInviteShowing = false;
        int min = (int) AppPreferences.getInstance().getLiveVideoInviteIntervalMin();
        int max = (int) AppPreferences.getInstance().getLiveVideoInviteIntervalMax();
        liveInviteHandler.sendEmptyMessageDelayed(0, RandomUtils.nextInt(min, max) * 1000);
    }
    /**
     * Set by initShowBottomBtn from getKeyIsShowLive; chooses LiveFragment over GodGirlFragment
     * and the live guide over the god-girl guide.
     */
    private boolean isShowLive;
    /**
     * Logs out of IM and clears token and user info before starting LoginActivity with NEW_TASK
     * and CLEAR_TASK, which discards this task's activities.
     */
    private void onLoginErrorOk(LoginErrorDialog dialog, View view) {
        IMManager.getInstance().logout();
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setUserInfo(null);
        startActivity(new Intent(HomeActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        dialog.dismiss();
    }

    /**
     * Static; each initViewPager call overwrites it with its reloadBottom argument, and the anchor
     * layout passes it into AnchorPlazaFragment's constructor.
     */
    static public boolean isViewPagerStable;
    /**
     * Page list given to PageAdapter; its indices are the values set as navigation tags, so both
     * must be rebuilt together in initViewPager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Country and user id are set on StatsManager only when a user exists; StatsConfig gets device
     * id, AppsFlyer id, language with "en" as fallback when LocaleUtils returns empty, version
     * code, user type and media source.
     */
    private void initAnalyticsStats() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if (userInfo != null) {
            StatsManager.getInstance().setCountry(userInfo.getCountry());
            StatsManager.getInstance().setUserId(userInfo.getUserId());
        }
        StatsConfig.getInstance().init(
                ScreenUtils.getDeviceId(SocialApplication.getContext()),
                AppsFlyerLib.getInstance().getAppsFlyerUID(SocialApplication.getContext()),
                LocaleUtils.getLanguage().isEmpty() ? "en" : LocaleUtils.getLanguage(),
                "Gaga",
                ScreenUtils.getVersionCode(SocialApplication.getContext()),
                "29.0.2",
                "com.brisaria.live",
                "official",
                AppPreferences.getInstance().getUserInfo().getUserType(),
                AppPreferences.getInstance().getMediaSource()
        );


    }

    /**
     * Only user type 1 gets the VIP properties. user_vip_gems_100 is "1" from 100 gems up, so 99
     * gives "0" and 100 gives "1". Super properties are set for any stored user.
     */
    private void setFirebaseUserProperty() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.getUserType() == 1) {
                if (userInfo.getVipStatus() == 1) {
                    FirebaseAnalytics.getInstance(SocialApplication.getContext()).setUserProperty("user_vip", "1");
                    if (userInfo.getGems() >= 100) {
                        FirebaseAnalytics.getInstance(SocialApplication.getContext()).setUserProperty("user_vip_gems_100", "1");
                    } else {
                        FirebaseAnalytics.getInstance(SocialApplication.getContext()).setUserProperty("user_vip_gems_100", "0");
                    }
                } else {
                    FirebaseAnalytics.getInstance(SocialApplication.getContext()).setUserProperty("user_vip", "0");
                }
            }
            try {
                JSONObject object = new JSONObject();
                object.put("app_id", "com.brisaria.live");
                object.put("country", userInfo.getCountry());
                object.put("app_version_code", 22);
                EventTracker.getInstance().setSuperProperties(object);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
    }

    /**
     * Both divider views switch together; INVISIBLE keeps their layout space, so the layout does
     * not jump when they return.
     */
    private void animLine(boolean isFull) {
        int visibility = isFull ? View.VISIBLE : View.INVISIBLE;
        mBinding.vWhite.setVisibility(visibility);
        mBinding.vBlack.setVisibility(visibility);
    }

    /**
     * Hiding slides the bar down by its own height and showing returns it to 0. The height is read
     * at call time, so before the bar is laid out it is 0 and hiding does not move it.
     */
    private void animNavigation(boolean isShow) {
        int translation = isShow ? 0 : mBinding.navigation.getHeight();
        mBinding.navigation.animate().translationY(translation).setInterpolator(new LinearInterpolator());
    }

    /**
     * The Lottie view is the tab itself or the first Lottie child found in it. Cancelling and
     * resetting to frame 0 makes the next selection play from the start.
     */
    private void animTremble(View navigation, boolean isShow) {
        LottieAnimationView lottie = null;
        if (navigation instanceof LottieAnimationView) {
            lottie = (LottieAnimationView) navigation;
        } else if (navigation instanceof ViewGroup) {
            for (int j = 0; j < ((ViewGroup) navigation).getChildCount(); j++) {
                View childAt = ((ViewGroup) navigation).getChildAt(j);
                if (childAt instanceof LottieAnimationView) {
                    lottie = (LottieAnimationView) childAt;
                    break;
                }
            }
        }

        if (lottie != null) {
            if (isShow) {
                lottie.playAnimation();
            } else {
                lottie.cancelAnimation();
                lottie.setFrame(0);
            }
        }
    }


    /**
     * Applies startType to the navigation selection, the pager's bottom constraint, the bar
     * background, the status bar and the current page. onResume calls it too, so it must stay safe
     * to repeat.
     */
    private void setSelect() {
        if (mBinding == null)
            return;

        for (int i = 0; i < mBinding.navigation.getChildCount(); i++) {
            View navigation = mBinding.navigation.getChildAt(i);
            // A child without a tag gets -1 and is never selected.
            int tag = navigation.getTag() != null ? (int) navigation.getTag() : -1;  //下标
            navigation.setSelected(tag == startType);
            animTremble(navigation, tag == startType);
        }
        boolean isGradient = false;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.viewPager.getLayoutParams();

        // Anchors always lay the pager above the bar on a plain background; the early return skips
        // the gradient logic used by other layouts.
        if (isAnchor) {
            layoutParams.bottomToBottom = ConstraintSet.UNSET;
            layoutParams.bottomToTop = com.brisaria.live.R.id.navigation;
            mBinding.navigation.setBackgroundColor(ResourceUtils.getColor(R.color.nav_bg_plain));
            boolean visible = fragments.get(startType) instanceof MeFragment || fragments.get(startType) instanceof AnchorTaskFragment;
            updateNavigation(visible);
            mBinding.viewPager.setLayoutParams(layoutParams);
            mBinding.viewPager.setCurrentItem(startType, false);
            return;
        } else {
            // the first tab and the heartbeat tab draw below the navigation bar
            if (startType == 0 || startType == heartBeatIndex) {
                layoutParams.bottomToBottom = com.brisaria.live.R.id.navigation;
                layoutParams.bottomToTop = ConstraintSet.UNSET;
                isGradient = true;
            } else {
                layoutParams.bottomToBottom = ConstraintSet.UNSET;
                layoutParams.bottomToTop = com.brisaria.live.R.id.navigation;
            }
        }
        // When the navigation colour flag is off, the colour is 0, which is fully transparent, so
        // the page shows through the bar.
        if (isGradient) {
            int color = !AppPreferences.getInstance().isNavigationColorEnabled() ? 0 : ResourceUtils.getColor(R.color.nav_bg_gradient);
            mBinding.navigation.setBackgroundColor(color);
        } else {
            mBinding.navigation.setBackgroundColor(ResourceUtils.getColor(R.color.nav_bg_plain));
        }

        // The status-bar style switches on for the first page, the heartbeat page and the Me or
        // anchor-task pages.
        boolean visible = startType == 0 || startType == heartBeatIndex || fragments.get(startType) instanceof MeFragment || fragments.get(startType) instanceof AnchorTaskFragment;
        updateNavigation(visible);
        mBinding.viewPager.setLayoutParams(layoutParams);
        mBinding.viewPager.setCurrentItem(startType, false);
    }

    /**
     * Passes the flag straight to setStatusBar in both branches.
     */
    private void updateNavigation(boolean visible) {
        if (visible) {
            setStatusBar(true);
        } else {
            setStatusBar(false);
        }
    }



    /**
     * INVISIBLE rather than GONE keeps the dot's space, so the tab layout does not shift as the
     * count changes.
     */
    private void updateRemindDot(int unreadCount) {
        if (unreadCount > 0) {
            mBinding.imgRemind.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgRemind.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Logs into IM using the configured host and environment and a chat target built from the
     * stored user and token, then creates and registers the handlers. onDestroy removes the same
     * instances, which is why each one is kept in a field.
     */
    private void connectIM() {
        IMClient.Builder builder = IMClient.builder();
        builder.setHost(ServerConfig.getImHost());
        builder.setEnvironment(ImEnvironment.getEnvironment());
        ChatTarget target = ChatIdHelper.toChatTarget(AppPreferences.getInstance().getUserInfo());
        target.setToken(AppPreferences.getInstance().getToken());
        IMManager.getInstance().login(target, builder.build(), null);
        try {
            EventTracker.getInstance().setUserId(String.valueOf(target.getUin()));
        } catch (Exception e) {
            LogUtils.error(e);
        }

        // From Android N, CONNECTIVITY_ACTION only reaches receivers registered at runtime, so on
        // those versions it is registered here and unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkStatusReceiver = new NetStatusReceiver();
            registerReceiver(networkStatusReceiver, intentFilter);

        }

        mediaCallHandler = new MediaCallListener() {
            @Override
            public void onComingIn(@NonNull IMMediaCallConnectInfo connectInfo) {
                IMLogger.debug("media home", "onComingIn");
                // In the foreground the call is routed at once; in the background a call
                // notification is shown instead.
                if (AppState.isForeground()) {
                    handleMediaCallComing(connectInfo);
                } else {
                    NotificationHelper.showCallNotification(HomeActivity.this, connectInfo);

                }
            }

            @Override
            public void onPrepared(@NonNull IMMediaCallPreparedInfo preparedInfo) {
                IMLogger.debug("media home", "onPrepared");
            }

            @Override
            public void onFinished(@NonNull IMMediaCallFinishInfo finishInfo) {
                IMMediaCallMsgType msgType = finishInfo.msgType;
                // A cancel from either side while an audio room is on top is passed to the room as
                // AudioCallEvent(true).
                if (msgType == IMMediaCallMsgType.CANCEL || msgType ==IMMediaCallMsgType.CANCEL_BY) {
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    if (activity instanceof AudioRoomActivity) {
                        EventBus.getDefault().post(new AudioCallEvent(true));
                    }
                }
            }

            @Override
            public void onError(@NonNull IMMediaCallErrorInfo errorInfo) {
            }
        };

        liveVideoHandler = new LiveVideoListener() {
            @Override
            public void onInvited(@NonNull IMLiveVideoInviteNotify inviteNotify) {
                IMLogger.debug("live video", "onInvited");
            }
        };

        //收到notify回调
        sysNotifyHandler = new SysNotifyHandler() {
            @Override
            public void onSysNotifyDismissed(@NonNull NotifyGroup notifyGroup, @NonNull List<SysNotify> sysNotifyList) {
                // Each dismissed group is reported once with false, then every notify in it is
                // given the group's notifyId and shown as a notification.
                if (CollectionUtils.isNotEmpty(sysNotifyList)) {
                    SysNotifyManager.getInstance().report(notifyGroup.notifyId, false);
                    for (SysNotify sysNotify : sysNotifyList) {
                        sysNotify.notifyId = notifyGroup.notifyId;
                        NotificationHelper.showSysNotification(HomeActivity.this, sysNotify);
                    }
                }
            }

            @Override
            public void onPayNotify(@NonNull NotifyGroup notifyGroup, @NonNull List<PayNotify> payNotifyList) {
                // Refreshes user info through the string event, then builds the attribution event
                // from the last notify in the list only; af_purchase is logged only when the
                // client-control setting is 1.
                if (CollectionUtils.isNotEmpty(payNotifyList)) {
                    EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    PayNotify payNotify = payNotifyList.get(payNotifyList.size() - 1);
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_type", payNotify.getType());
                    params.put("af_channel", payNotify.getChannel());
                    params.put("af_revenue", payNotify.amount);
                    params.put("af_currency", payNotify.productCurrency);
                    params.put("af_content_id", payNotify.productId);
                    params.put("af_order_id", payNotify.orderId);
                    if (AppPreferences.getInstance().getAfEventClientControl() == 1L) {
                        AnalyticsTracker.getInstance().logEvent("af_purchase", params);
                    }
                    if (payNotify.getType().equals("VIP")) {
                        PurchaseTracker.getInstance().onVipPurchased();
                    }
                    if (payNotify.getType().equals("GEM")) {
                        PurchaseTracker.getInstance().onGemsPurchased();
                    }

                    sendPayEvent(payNotify);
                    IMLogger.debug("af", "pay info = " + payNotify.toString());
                    IMLogger.debug("af", "pay info = " + params.toString());
                }
            }

            @Override
            public void onCallNotify(@NonNull NotifyGroup notifyGroup, @NonNull List<IMMediaCallConnectInfo> callInfoList) {
                // Shown only in the background and when the socket is not busy; the last call info
                // stands for the whole list.
                if (!AppState.isForeground() && CollectionUtils.isNotEmpty(callInfoList)) {
                    if (!IMClient.socketClient.isBusy(false)) {
                        IMMediaCallConnectInfo callInfo = callInfoList.get(callInfoList.size() - 1);

                        NotificationHelper.showCallNotification(HomeActivity.this, callInfo);
                    }

                }
            }

            @Override
            public void onMessages(@NonNull NotifyGroup notifyGroup, @NonNull List<IMMessage> messages) {
                if (!AppState.isForeground()) {
                    NotificationHelper.showMessageNotification(HomeActivity.this, messages);
                }
            }

            @Override
            public void onSysNotifyRead(@NonNull NotifyGroup notifyGroup, @NonNull List<SysNotify> sysNotifyList) {
            }
        };

        messageHandler = new MessageHandler() {

            @Override
            public void onNewMessages(@NonNull List<IMMessage> messageList) {
                // In the background, messages become a notification; in the foreground only the
                // last message decides whether a toast appears.
                if (!AppState.isForeground()) {
                    NotificationHelper.showMessageNotification(HomeActivity.this, messageList);
                } else {
                    if (CollectionUtils.isNotEmpty(messageList)) {
                        IMMessage imMessage = messageList.get(messageList.size() - 1);
                        // Offline (backlog) messages make no sound or toast.
                        if (!imMessage.offline) {
                            // gifts are not announced while a call is running
                            if (IMClient.socketClient.isBusy(false)) {
                                if ((imMessage.msgType == ChatType.GIFT || imMessage.msgType == ChatType.GIFT_GLOBAL || imMessage.msgType == ChatType.GIFT_REQUEST)) {
                                    return;
                                }
                            }

                            // Gift messages flagged isGlobal end here without sound or toast.
                            if (imMessage.msgType == ChatType.GIFT || imMessage.msgType == ChatType.GIFT_GLOBAL) {
                                ExtensionData extensionData = imMessage.extensionData;
                                if (extensionData instanceof MsgGiftEntity && ((MsgGiftEntity) extensionData).isGlobal) {
                                    return;
                                }
                            }

                            // True when any message in the list was received and is not a call
                            // cancel, decline or end; a list of RECV MEDIA_CALL_END followed by
                            // RECV TEXT gives true.
                            boolean needSound = false;
                            for (IMMessage msg : messageList) {
                                if (CollectionUtils.isNotNull(msg) && msg.direction == ChatDirection.RECV) {
                                    ChatType msgType = msg.msgType;
                                    if (msgType != ChatType.MEDIA_CALL_CANCEL && msgType != ChatType.MEDIA_CALL_DECLINE && msgType != ChatType.MEDIA_CALL_END) {
                                        needSound = true;
                                        break;
                                    }
                                }
                            }

                            // the message sound and vibrate settings (MessageOFFNSoundActivity; the vibrate flag mutes, as in LiveActivity)
                            if (needSound && !AppPreferences.getInstance().isSoundOff()) {
                                mSoundPoolManager.play(1);
                            }
                            if (needSound && !AppPreferences.getInstance().isVibrate()) {
                                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
                            }

                            // No toast while nothing needs a sound or while a chat is open, since
                            // isChatting covers both the chat screen and the message fragment.
                            if (!needSound || isChatting()) {
                                return;
                            }

                            IMMessage lastMsg = messageList.get(messageList.size() - 1);
                            // One or no unread message shows just the text; three unread show "[3]
                            // hello". Locale.ENGLISH keeps the number in ASCII digits.
                            int unreadCount = ConversationCache.getInstance().getUnreadCount(lastMsg.convId);
                            String msg = unreadCount <= 1 ? String.format(Locale.ENGLISH, "%s", lastMsg.content)
                                    : String.format(Locale.ENGLISH, "[%d] %s", unreadCount, lastMsg.content);
                            ToastUtils2.showMessageToast(true, lastMsg.fromNick, msg, lastMsg.avater, itemView -> openChat(lastMsg, itemView));
                        }
                    }
                }
            }

            // Opens the conversation of the message shown in the toast when the toast is tapped.
            private void openChat(IMMessage lastMsg, View itemView) {
                IMChatActivity.start(HomeActivity.this, lastMsg.convId, ChatTarget.fromMessage(lastMsg));
            }


            @Override
            public void onMessageStatus(String convId, ChatStatus status, boolean success) {
                // A message this user sent becoming RECV_UNREADED plays sound 0 unless it is a
                // call cancel, decline or end or sound is off.
                if (status == ChatStatus.RECV_UNREADED) {
                    IMMessage message = IMMessenger.getInstance().findMessage(convId);
                    if (CollectionUtils.isNotNull(message) && message.direction == ChatDirection.SEND) {
                        ChatType msgType = message.msgType;
                        if (msgType != ChatType.MEDIA_CALL_CANCEL && msgType != ChatType.MEDIA_CALL_DECLINE && msgType != ChatType.MEDIA_CALL_END && !AppPreferences.getInstance().isSoundOff()) {
                            mSoundPoolManager.play(0);
                        }
                    }
                    // Sent say-hi messages increment the daily say-hi counter in preferences.
                    if (CollectionUtils.isNotNull(message) && message.direction == ChatDirection.SEND && message.msgType == ChatType.SAY_HI) {
                        AppPreferences.getInstance().incrementSayHiFrequencyToday();
                    }
                }

            }
        };

        commandHandler = new CommandListener() {
            @Override
            public void onCommand(CmdType cmdType, Object data) {
            }

            @Override
            public void onGiftMessage(@NonNull IMMessage message, MsgGiftEntity msgGiftEntity) {
                // Top gift banners appear only for live (not offline) messages while the app is in
                // the foreground.
                if (!message.offline && AppState.isForeground()) {
                    GlobalGiftView.showTopGiftMessage(message);
                }
            }

            @Override
            public void onVideoPreload(@Nullable VideoPreloadMessage msg) {
                // Downloads a preload video when the user has no cached file; each download is
                // recorded with its path and time so that checkTimestamp can delete it later.
                if (msg != null) {
                    IMLogger.debug("cmd", "video preload:" + msg.videoUrl);
                    String userId = String.valueOf(msg.userId);
                    String videoUrl = msg.videoUrl;

                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(videoUrl)) {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "call_video_msg");
                        FirebaseTracker.getInstance().logEvent("call_video_msg");
                        if (!FileUtils.exists(userId)) {
                            String savePath = FileUtils.getVideoPath(userId);
                            LocationVideo entry = new LocationVideo();
                            entry.setPath(savePath);
                            entry.setTime(System.currentTimeMillis());
                            AppPreferences.getInstance().addLocationVideo(entry);
                            VideoPreloader.getInstance().download(videoUrl, savePath);
                        }
                    }
                }
            }
        };

        // Handles room invites. Over an audio room a dialog appears only for a different room;
        // over other screens, except voice and live calls, it always appears.
        liveMessageHandler = message -> {
            if (message.msgType == IMLiveMsgType.LIVE_INVITE_ENTER_ROOM) {
                final Activity originActivity = ActivityStack.getInstance().getTopActivity();
                if (!(message.extData instanceof LiveInviteExtData)) return;
                LiveInviteExtData inviteExtData = (LiveInviteExtData) message.extData;
                LiveRoomInfo roomInfo = inviteExtData.roomInfo;
                if (roomInfo == null) return;
                if (originActivity instanceof AudioRoomActivity) {
                    if (roomInfo.roomId != AudioRoomActivity.currentRoomId) {
                        AppCompatActivity activity = (AppCompatActivity) originActivity;
                        InviteEnterRoomDialog dialog = InviteEnterRoomDialog.create(activity.getSupportFragmentManager(), message);
                        dialog.show();
                        dialog.setOkClickListener(v -> {
                            dialog.dismiss();
                            if (LiveCreateChecker.canEnter(originActivity)) {
                                AudioRoomActivity.start(originActivity, inviteExtData.roomInfo.roomId, inviteExtData.roomInfo.roomType);
                            }
                            // The current room activity is finished after the checked start,
                            // whatever canEnter returned.
                            originActivity.finish();
                        });
                    }
                } else if (originActivity != null && (!(originActivity instanceof VoiceCallActivity)) && (!(originActivity instanceof LiveActivity))) {
                    AppCompatActivity activity = (AppCompatActivity) originActivity;
                    InviteEnterRoomDialog dialog = InviteEnterRoomDialog.create(activity.getSupportFragmentManager(), message);
                    dialog.show();
                    dialog.setOkClickListener(v -> {
                        dialog.dismiss();
                        if (LiveCreateChecker.canEnter(originActivity)) {
                            AudioRoomActivity.start(originActivity, inviteExtData.roomInfo.roomId, inviteExtData.roomInfo.roomType);
                        }
                    });
                }
            }
        };

        // Registration happens after all handlers exist, and onDestroy removes these same six
        // instances.
        IMManager.getInstance().addMediaCallHandler(mediaCallHandler);
        IMManager.getInstance().addLiveVideoHandler(liveVideoHandler);
        IMManager.getInstance().addSysNotifyHandler(sysNotifyHandler);
        IMManager.getInstance().addMessageHandler(messageHandler);
        IMManager.getInstance().addCommandHandler(commandHandler);
        IMManager.getInstance().addLiveMessageHandler(liveMessageHandler);

        // Sets the dot from the current count, because the listener set below reports only later
        // changes.
        int unreadCount = IMManager.getInstance().getUnreadCount();
        if (unreadCount > 0) {
            mBinding.imgRemind.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgRemind.setVisibility(View.INVISIBLE);
        }

        IMManager.getInstance().setUnreadCountListener(unreadCountListener);

        // Receives notification taps sent as this action; the "action" extra picks the route and
        // "data" carries the payload.
        IntentFilter intentFilter = new IntentFilter("com.brisaria.live.CLICK_NOTIFICATION");
        notifyClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = null;
                    Serializable obj = null;
                    // Reading a Serializable extra can throw while unmarshalling, so both reads
                    // are guarded and a failure leaves action null, which ends the handling.
                    try {
                        action = intent.getStringExtra("action");
                        obj = intent.getSerializableExtra("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (action == null) {
                        return;
                    }

                    switch (action) {
                        case "sys_message":
                            if (obj instanceof SysNotify) {
                                SysNotify sysNotify = (SysNotify) obj;
                                // Opens the notify's jump link and reports it as read (true),
                                // unlike the dismissal report made with false.
                                Navigator.jump(HomeActivity.this, sysNotify.jumpLink);
                                SysNotifyManager.getInstance().report(sysNotify.notifyId, true);
                            }
                            break;

                        case "message":
                            if (obj instanceof IMMessage) {
                                IMMessage imMessage = (IMMessage) obj;
                                IMChatActivity.start(HomeActivity.this, imMessage.convId, ChatTarget.fromMessage(imMessage));
                                NotificationHelper.cancelNotification(imMessage.convId);
                            }
                            break;

                        case "media_call":
                            if (obj instanceof IMMediaCallConnectInfo) {
                                IMMediaCallConnectInfo connectInfo = (IMMediaCallConnectInfo) obj;
                                handleMediaCallComing(connectInfo);
                                NotificationHelper.cancelNotification(connectInfo.fromUin);
                            }
                            break;
                    }
                }
            }
        };
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        registerReceiver(notifyClickReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        //添加过滤条件
        intentFilter.addAction(DYNAMIC_BROADCAST_ACTION);
        mReceiver = new DynamicBroadcastReceiver();
        registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Ignored while the socket is busy. The caller profile is built from the connect info, with an
     * empty age becoming 0. Over an audio room the call is passed to the room as an event;
     * otherwise startCall opens the call screen.
     */
    private void handleMediaCallComing(IMMediaCallConnectInfo connectInfo) {
        if (!IMClient.socketClient.isBusy(false)) {
            FeedUserInfo userInfo = new FeedUserInfo();
            userInfo.setRoomId(connectInfo.roomId);
            userInfo.setUserId(connectInfo.fromUin);
            userInfo.setNickname(connectInfo.fromNickname);
            userInfo.setAvatar(connectInfo.avatar);
            userInfo.setAge(!TextUtils.isEmpty(connectInfo.age) ? Integer.valueOf(connectInfo.age) : 0);
            userInfo.setCountry(connectInfo.country);
            userInfo.setCountryIcon(connectInfo.countryIcon);

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null) {
                if (topActivity instanceof AudioRoomActivity) {
                    Log.e(TAG, "onCallEvent: ");
                    EventBus.getDefault().post(new AudioCallEvent(connectInfo, userInfo));
                } else {
                    startCall(connectInfo, userInfo);
                }
            } else {
                startCall(connectInfo, userInfo);
            }

        }
    }

    /**
     * Ends any live view first: it posts FINISH_LIVE and stops playback unless the floating window
     * is active, then opens the video or voice screen by media type.
     */
    private void startCall(IMMediaCallConnectInfo connectInfo, FeedUserInfo userInfo) {

        EventBus.getDefault().post("FINISH_LIVE");
        if (!FloatWindowManager.getInstance().isFloating()) {
            ZGBaseHelper.getInstance().stopPlayback();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
        MobclickAgent.onEvent(SocialApplication.getContext(), "match_received", map);
        if (connectInfo.mediaType == IMMediaCallType.VIDEO) {
            LiveActivity.start(HomeActivity.this, userInfo, false, true, connectInfo.duration);
        }
        if (connectInfo.mediaType == IMMediaCallType.VOICE) {
            VoiceCallActivity.start(HomeActivity.this, userInfo, true, connectInfo.duration);
        }
    }


    /**
     * Handles the "content" extra from a notification launch; for each list in the parsed payload
     * (messages, calls, notifies) only the last entry is acted on.
     */
    private void handleSysNotify() {
        String content = getIntent().getStringExtra("content");
        if (CollectionUtils.hasText(content)) {
            IMLogger.debug("notify", "content: " + content);
            NotifyPayload payload = NotifyParser.parse(content);
            if (CollectionUtils.isNotNull(payload)) {
                if (CollectionUtils.isNotEmpty(payload.messages)) {
                    IMMessage msg = payload.messages.get(payload.messages.size() - 1);
                    IMChatActivity.start(this, msg.convId, ChatTarget.fromMessage(msg));
                }

                if (CollectionUtils.isNotEmpty(payload.callInfos)) {
                    IMMediaCallConnectInfo connectInfo = payload.callInfos.get(payload.callInfos.size() - 1);
                    handleMediaCallComing(connectInfo);
                }


                if (CollectionUtils.isNotEmpty(payload.notifies)) {
                    if (CollectionUtils.isNotEmpty(payload.notifies)) {
                        SysNotify sysNotify = payload.notifies.get(payload.notifies.size() - 1);
                        Navigator.jump(this, sysNotify.jumpLink);
                        SysNotifyManager.getInstance().report(sysNotify.notifyId, true);
                    }
                }

                CollectionUtils.isNotEmpty(payload.extras);
            }
        }
    }

    private int heartBeatIndex = -1;

    /**
     * Shows the "key" extra as a toast, then attaches and refreshes the floating window on this
     * activity.
     */
    public class DynamicBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), DYNAMIC_BROADCAST_ACTION) || TextUtils.equals(intent.getAction(), STATIC_BROADCAST_ACTION)) {
                ToastUtils.makeText(context, intent.getStringExtra("key"), Toast.LENGTH_LONG).show();
                Log.i(getClass().getSimpleName(), "onReceive: ");
                FloatWindowManager floatWindowManager = FloatWindowManager.getInstance();
                floatWindowManager.attach(HomeActivity.this);
                floatWindowManager.refreshWindow(HomeActivity.this);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Order matters here: the pager must exist before connectIM's unread dot and handleSysNotify's
     * navigation, and updateVersionInfo starts the chain that loads config and rebuilds the pager.
     */
    @Override
    protected void initView() {
        AppPreferences.getInstance().setShowUpdateDialog(true);
        // initViewPager sets startType again for each layout, so the value taken from the intent
        // is later replaced.
        if ( getIntent().getIntExtra("startType", 0) == 1) {
            startType = 1;
        }
        // Returning the result of checkDismissMenu consumes the touch whenever the message
        // fragment closed a menu.
        mBinding.touchBlockView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return checkDismissMenu();
            }
        });
        registerBroadcast();
        initViewPager(true, false);
        connectIM();
        systemBar();
        LogUtils.i("keyUserInfo : ", AppPreferences.getInstance().getUserInfo().toString());

        handleSysNotify();
        initSound();
        // ResourceLoader runs off the main thread.
        ScreenUtils.runAsync(() -> {
            ResourceLoader.getInstance().load();
        });
        mBinding.limitedTime.setType(1001);
        requestOpenApp();
        Map<String, Object> params = new HashMap<>();
        params.put("af_user_type", AppPreferences.getInstance().getUserInfo().getUserType());
        AnalyticsTracker.getInstance().logEvent("launch_home_page", params);

        // Both the success and error paths of the version request go on to requestConfig.
        updateVersionInfo();

        SysNotifyManager.getInstance().sync();
        requestPayNotifyList();

    }

    /**
     * No disposable is kept for this request; each response goes to onPayNotifyResponse.
     */
    private void requestPayNotifyList() {
        ApiServiceFactory.getShortTimeoutService().getPayNotify(
                UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onPayNotifyResponse(response);
                }, Throwable::printStackTrace);
    }

    /**
     * Maps the stored user to a layout code: type 3 gives 1, type 5 gives 2, and a VIP who is
     * neither with config userStatus 2 gives 3; otherwise 0. A type-1 VIP with userStatus 1
     * therefore gets the regular layout. The flags read by initViewPager are set on the way.
     */
    private int initShowBottomBtn() {
        int showType = 0;
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 3) {
            isOperator = true;
            showType = 1;
        } else {
            isOperator = false;
        }
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            isAnchor = true;
            showType = 2;
        } else {
            isAnchor = false;
        }

        if (AppPreferences.getInstance().getUserInfo().getUserType() != 5 && AppPreferences.getInstance().getUserInfo().getUserType() != 3 && AppPreferences.getInstance().getUserInfo().getVipStatus() == 1 && (AppPreferences.getInstance().getConfigInfo().getUserStatus() == 2)) {
            isVIP = true;
            showType = 3;
        } else {
            isVIP = false;
        }
        if (AppPreferences.getInstance().getConfigInfo().getCommonShield() == 1) {
            isCommonShield = true;
        } else {
            isCommonShield = false;
        }
        if (AppPreferences.getInstance().getKeyIsShowLive() == 1L) {
            isShowLive = true;
        } else {
            isShowLive = false;
        }


        return showType;
    }

    /**
     * Loads the three raw sounds that play() later selects by index.
     */
    private void initSound() {
        mSoundPoolManager = new SoundPoolManager();
        mSoundPoolManager.load(this, new int[]{R.raw.sound_read, R.raw.sound_message, R.raw.sound_like});
    }



    /**
     * Rebuilds the pages and navigation for the current user. With reloadFragments true it always
     * rebuilds; with false it rebuilds only when the layout code changed, and VIP non-anchors may
     * first see the guide, at most once per 5 s.
     */
    private void initViewPager(boolean reloadFragments, boolean reloadBottom) {
        this.isViewPagerStable = reloadBottom;
        // The VIP and gems checks run on every call, including calls that return early below.
        checkAndSendVipEvent();
        checkAndSendGemsEvent();
        int homeBottomBtn = 0;
        if (reloadFragments) {
            currentUserType = initShowBottomBtn();
        } else {
            if (AppPreferences.getInstance().getUserInfo().getUserType() != 5 && AppPreferences.getInstance().getUserInfo().getVipStatus() == 1 ) {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastonclickTime > 5000) {
                    lastonclickTime = uptimeMillis;
                    showVipGuid();
                }
            }

            homeBottomBtn = initShowBottomBtn();
            if (currentUserType == homeBottomBtn) {
                return;
            } else {
                currentUserType = homeBottomBtn;
            }
        }

        // The heartbeat page and tab appear only when HeartbeatManager reports the feature
        // enabled.
        boolean isPartyShow = HeartbeatManager.getInstance().isEnabled();
        // The list and heartBeatIndex are reset before each layout so indices from the previous
        // layout do not remain.
        fragments.clear();
        heartBeatIndex = -1;
        int offscreenPageLimit = 4;

        // Operators get seven pages, Home through Me, with tags 0 to 6, plus either the live or
        // the god-girl page.
        if (isOperator) {
            mBinding.imgSquareN.setVisibility(View.GONE);
            mBinding.imgAnchorTask.setVisibility(View.GONE);
            startType = 0;
            fragments.add(new HomeFragment());
            fragments.add(new LocationFragment());
            fragments.add(new SquareFragment());
            if (isShowLive) {
                fragments.add(new LiveFragment());
            } else {
                fragments.add(new GodGirlFragment());
            }
            fragments.add(new AudioFragment());
            fragments.add(new MessageFragment());
            fragments.add(new MeFragment());

            mBinding.imgHome.setVisibility(View.VISIBLE);
            mBinding.imgLocation.setVisibility(View.VISIBLE);
            mBinding.imgSquare.setVisibility(View.VISIBLE);
            mBinding.clMessage.setVisibility(View.VISIBLE);
            mBinding.clLiveGirl.setVisibility(View.VISIBLE);
            mBinding.clMe.setVisibility(View.VISIBLE);
            mBinding.clAudio.setVisibility(View.VISIBLE);
            mBinding.imgHome.setTag(0);
            mBinding.imgLocation.setTag(1);
            mBinding.imgSquare.setTag(2);
            mBinding.clLiveGirl.setTag(3);
            mBinding.clAudio.setTag(4);
            mBinding.clMessage.setTag(5);
            mBinding.clMe.setTag(6);
            offscreenPageLimit = 7;
        } else if (isAnchor) {
            mBinding.imgHome.setVisibility(View.GONE);
            mBinding.imgLocation.setVisibility(View.GONE);
            mBinding.imgSquare.setVisibility(View.GONE);
            mBinding.imgHeartBeat.setVisibility(View.GONE);
            mBinding.clLiveGirl.setVisibility(View.GONE);
            mBinding.clAudio.setVisibility(View.GONE);
            startType = 0;
            fragments.add(new AnchorPlazaFragment(this.isViewPagerStable));
            fragments.add(new AnchorTaskFragment());
            fragments.add(new MessageFragment());
            fragments.add(new MeFragment());
            mBinding.imgSquareN.setVisibility(View.VISIBLE);
            mBinding.imgAnchorTask.setVisibility(View.VISIBLE);
            mBinding.clMessage.setVisibility(View.VISIBLE);
            mBinding.clMe.setVisibility(View.VISIBLE);
            mBinding.imgSquareN.setTag(0);
            mBinding.imgAnchorTask.setTag(1);
            mBinding.clMessage.setTag(2);
            mBinding.clMe.setTag(3);
            offscreenPageLimit = 4;
        } else if (isVIP) {
            mBinding.imgSquare.setVisibility(View.GONE);
            mBinding.imgSquareN.setVisibility(View.GONE);
            mBinding.imgAnchorTask.setVisibility(View.GONE);
            mBinding.imgLocation.setVisibility(View.GONE);
            mBinding.clAudio.setVisibility(View.GONE);
            mBinding.imgHeartBeat.setVisibility(View.GONE);
            startType = 1;
            fragments.add(new HomeFragment());
            if (isPartyShow) {
                startType++;
                fragments.add(new HeartbeatFragment());
                offscreenPageLimit = 5;
            } else {
                offscreenPageLimit = 4;
            }
            if (isShowLive) {
                fragments.add(new LiveFragment());
            } else {
                fragments.add(new GodGirlFragment());
            }
            fragments.add(new MessageFragment());
            fragments.add(new MeFragment());


            mBinding.imgHome.setVisibility(View.VISIBLE);

            mBinding.clLiveGirl.setVisibility(View.VISIBLE);
            mBinding.clMessage.setVisibility(View.VISIBLE);
            mBinding.clMe.setVisibility(View.VISIBLE);

            if (isPartyShow) {
                heartBeatIndex = 1;
                mBinding.imgHeartBeat.setVisibility(View.VISIBLE);

                mBinding.imgHome.setTag(0);
                mBinding.imgHeartBeat.setTag(1);
                mBinding.clLiveGirl.setTag(2);
                mBinding.clMessage.setTag(3);
                mBinding.clMe.setTag(4);
            } else {
                mBinding.imgHome.setTag(0);
                mBinding.clLiveGirl.setTag(1);
                mBinding.clMessage.setTag(2);
                mBinding.clMe.setTag(3);
            }
        } else {
            mBinding.imgSquare.setVisibility(View.GONE);
            mBinding.imgSquareN.setVisibility(View.GONE);
            mBinding.imgAnchorTask.setVisibility(View.GONE);
            mBinding.clLiveGirl.setVisibility(View.GONE);
            mBinding.clAudio.setVisibility(View.GONE);
            mBinding.imgHeartBeat.setVisibility(View.GONE);
            startType = 0;
            fragments.add(new HomeFragment());
            fragments.add(new LocationFragment());
            if (isPartyShow) {
                fragments.add(new HeartbeatFragment());
                offscreenPageLimit = 5;
            } else {
                offscreenPageLimit = 4;
            }
            fragments.add(new MessageFragment());
            fragments.add(new MeFragment());
            mBinding.imgHome.setVisibility(View.VISIBLE);
            mBinding.imgLocation.setVisibility(View.VISIBLE);
            mBinding.clMessage.setVisibility(View.VISIBLE);
            mBinding.clMe.setVisibility(View.VISIBLE);
            if (isPartyShow) {
                heartBeatIndex = 2;
                mBinding.imgHeartBeat.setVisibility(View.VISIBLE);
                mBinding.imgHome.setTag(0);
                mBinding.imgLocation.setTag(1);
                mBinding.imgHeartBeat.setTag(2);
                mBinding.clMessage.setTag(3);
                mBinding.clMe.setTag(4);
            } else {
                mBinding.imgHome.setTag(0);
                mBinding.imgLocation.setTag(1);
                mBinding.clMessage.setTag(2);
                mBinding.clMe.setTag(3);
            }
        }

        // A new adapter is made on each rebuild, so the pager shows the freshly built fragments.
        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pageAdapter);
        // In every layout the limit equals the page count (7, 4, 5 or 4), so all pages stay
        // attached.
        mBinding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Shows the limited-time banner only while the offer is active and never on
                // message or heartbeat pages. In left-to-right layouts page 0 hides it; in
                // right-to-left it hides on the last index. The show event is logged on every
                // selection while active, even when hidden.
                int lastIndex = fragments.size() - 1;
                Fragment newFragment = fragments.get(i);
                boolean isMsg = (newFragment instanceof MessageFragment);
                if (isMsg) {
                    ((MessageFragment) newFragment).onRealResume();

                }
                if (newFragment instanceof AnchorTaskFragment) {
                    ((AnchorTaskFragment) newFragment).refresh();
                }
                if (LimitedGemsManager.getInstance().isActive()) {
                    boolean queXin = ScreenUtils.isRtl();
                    if (queXin) {
                        if (i < lastIndex && !isMsg
                                && !(newFragment instanceof HeartbeatFragment)) {
                            mBinding.limitedTime.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.limitedTime.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (i > 0 && !isMsg
                                && !(newFragment instanceof HeartbeatFragment)) {
                            mBinding.limitedTime.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.limitedTime.setVisibility(View.INVISIBLE);
                        }
                    }
                    MobclickAgent.onEvent(SocialApplication.getContext(), "gems_offer_banner_bottom_show");
                } else {
                    mBinding.limitedTime.setVisibility(View.INVISIBLE);
                }
                selectPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Every navigation child, hidden ones included, gets the click listener; clickBottomView
        // reads the tag as the page index.
        for (int i = 0; i < mBinding.navigation.getChildCount(); i++) {
            View view = mBinding.navigation.getChildAt(i);
            view.setOnClickListener(v -> clickBottomView(v));
        }

        // imgStar uses the same tag-based routing as the navigation tabs.
        mBinding.imgStar.setOnClickListener(v -> clickBottomView(v));

        // Applies the new layout's startType to the bar and pager.
        setSelect();
    }

    /**
     * The tag set in initViewPager becomes startType, so the tapped tab's page is shown.
     */
    private void clickBottomView(View v) {
        startType = (int) v.getTag();
        setSelect();
    }

    /**
     * Runs only when the heartbeat tab is visible and the guide matching the current live or
     * god-girl mode has not been marked as shown.
     */
    private void showVipGuid() {
        if (mBinding.imgHeartBeat.getVisibility() == View.VISIBLE) {
            if (isShowLive){
                if ( !AppPreferences.getInstance().isShowGuidHomeLive()) {
                    showPartyGuid();
                }
            } else {
                if ( !AppPreferences.getInstance().isShowGuidHomeGirl()) {
                    showPartyGuid();
                }
            }
        }
    }

    /**
     * Highlights the heartbeat tab and removes itself 4 s after showing; its removal starts the
     * live or god-girl guide, which in turn may open the anchor invite dialog.
     */
    private void showPartyGuid() {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("party_guide");
        builder.setShowCounts(1);
        builder.alwaysShow(true);
        GuidePage component = GuidePage.newInstance();
        component.addHighLight(mBinding.imgHeartBeat, HighLight.Shape.CIRCLE, 33);
        component.setLayoutRes(R.layout.guide_party);
        builder.addGuidePage(component);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            private void dismissGuide() {
                party_guide.remove();
            }
            @Override
            public void onShowed(Controller controller) {
                new Handler().postDelayed(() -> dismissGuide(), 4 * 1000);
            }

            @Override
            public void onRemoved(Controller controller) {
                if (isShowLive) {
                    showLiveGuid();
                } else {
                    showGodGirlGuid();
                }
            }
        });
        party_guide = builder.show();
    }

    /**
     * Marks the god-girl guide as shown when removed, so showVipGuid will not start it again.
     */
    private void showGodGirlGuid() {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("god_girl_guide");
        builder.setShowCounts(1);
        builder.alwaysShow(true);
        GuidePage component = GuidePage.newInstance();
        component.addHighLight(mBinding.imgLiveGirl, HighLight.Shape.CIRCLE, 33);
        component.setLayoutRes(R.layout.guide_god_girl);
        builder.addGuidePage(component);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            private void dismissGuide() {
                god_girl_guide.remove();
            }
            @Override
            public void onShowed(Controller controller) {
                new Handler().postDelayed(() -> dismissGuide(), 4 * 1000);
            }

            @Override
            public void onRemoved(Controller controller) {
                AppPreferences.getInstance().setShowGuidHomeGirl(true);
                // Java joins these as (anchor-start 1 and user type 1) or user type 3, so type 3
                // users reach the invite dialog regardless of the anchor-start setting.
                if (AppPreferences.getInstance().getLiveVideoAnchorStart() == 1 && AppPreferences.getInstance().getUserInfo().getUserType() == 1 || AppPreferences.getInstance().getUserInfo().getUserType() == 3) {
                    getAnchorInviteDialog();
                }
            }
        });
        god_girl_guide = builder.show();
    }

    /**
     * Same flow as the god-girl guide but highlighting for live mode and recording the live guide
     * flag.
     */
    private void showLiveGuid() {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("live_guide");
        builder.setShowCounts(1);
        builder.alwaysShow(true);
        GuidePage component = GuidePage.newInstance();
        component.addHighLight(mBinding.imgLiveGirl, HighLight.Shape.CIRCLE, 33);
        component.setLayoutRes(R.layout.guide_live);
        builder.addGuidePage(component);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            private void dismissGuide() {
                live_guide.remove();
            }
            @Override
            public void onShowed(Controller controller) {
                new Handler().postDelayed(() -> dismissGuide(), 4 * 1000);
            }

            @Override
            public void onRemoved(Controller controller) {
                AppPreferences.getInstance().setShowGuidHomeLive(true);
                if (AppPreferences.getInstance().getLiveVideoAnchorStart() == 1 && AppPreferences.getInstance().getUserInfo().getUserType() == 1 || AppPreferences.getInstance().getUserInfo().getUserType() == 3) {
                    getAnchorInviteDialog();
                }
            }
        });
        live_guide = builder.show();
    }

    /**
     * Does nothing while the dialog is showing; with two or more recommendations it shows the
     * first two, and with fewer it shows nothing.
     */
    private void getAnchorInviteDialog() {
        if (publicAnchorDialog != null && publicAnchorDialog.isShow()) {
            return;
        }
        AnchorRecommendManager.getInstance().load(new AnchorRecommendManager.Callback() {
            @Override
            public void onRecommendLoaded(ArrayList<RecommendUserInfo> result) {
                if (result.size() >= 2) {
                    List<RecommendUserInfo> list = result.subList(0, 2);
                    ArrayList<RecommendUserInfo> anchorList = new ArrayList<>();
                    anchorList.addAll(list);
                    publicAnchorDialog = PublicAnchorDialog.create(getSupportFragmentManager(), anchorList);
                    publicAnchorDialog.show();
                    MobclickAgent.onEvent(HomeActivity.this, "host_recommened_window_show");
                    AnalyticsTracker.getInstance().logEvent("host_recommened_window_show");
                }
            }
            @Override
            public void onRecommendError(int code) {
            }
        });
    }

    /**
     * A chat screen on top counts as chatting; otherwise the first MessageFragment in the list
     * decides.
     */
    public boolean isChatting() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof IMChatActivity) {
            return true;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof MessageFragment) {
                return ((MessageFragment) fragment).isChatting();
            }
        }
        return false;
    }

    /**
     * Delegates to the first MessageFragment; the touch-block view consumes the touch when this
     * returns true.
     */
    private boolean checkDismissMenu() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof MessageFragment) {
                return ((MessageFragment) fragment).checkDismissMenu();
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 is read as a return from the floating-window permission screen: the window is
        // shown or hidden depending on whether permission is now granted, and the state is
        // recorded.
        if (requestCode == 99) {
            //检查权限
            if (!FloatWindowManager.getInstance().hasFloatingPermission(this)) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "room_close_keep_right_fail");
                LogUtils.i("float -->", "失败");
                FloatWindowState.getInstance().setPermissionGranted(false);
                FloatWindowManager.getInstance().hide();
            } else {
                MobclickAgent.onEvent(SocialApplication.getContext(), "room_close_keep_right_succ");
                LogUtils.i("float -->", "成功");
                FloatWindowState.getInstance().setPermissionGranted(true);
                FloatWindowManager.getInstance().show(this);

            }
        } else if (requestCode == REQUEST_CODE_SPLASH_BANNER) {
            // The banner is cleared first so that checkGuide and checkLimitedGems run now instead
            // of deferring again.
            clearSplashBanner();
            if (delayedInfo.contains(DelayedInfo.DailySign)) {
                checkGuide();
            }
            if (delayedInfo.contains(DelayedInfo.LimitedGems)) {
                checkLimitedGems();
            }
        }

        // Request 101 is passed on as the HEART_BEAT_PERMISSION event.
        if (requestCode == 101) {
            EventBus.getDefault().post("HEART_BEAT_PERMISSION");
        }

    }


    /**
     * Time of the first back press; onKeyDown exits when the second comes within 2 s.
     */
    private long exitTime = 0;


    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isSecure() {
        return true;
    }


    /**
     * Opens on the page given by startType; only the value 1 is read by initView.
     */
    public static void start(Context context, int startType) {
        context.startActivity(getStartIntent(context, startType));
    }

    /**
     * Outside an Activity context, starting an activity needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent getStartIntent(Context context, int startType) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("startType", startType);

        return intent;
    }

    /**
     * Clears the whole task so HomeActivity becomes its root.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP routes the intent to an existing HomeActivity through onNewIntent,
     * where the "type" extra picks a page.
     */
    public static Intent getStartIntent(Context context, String type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("type", type);

        return intent;
    }

    public static void start(Context context, String type) {
        context.startActivity(getStartIntent(context, type));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // VIP status and balance are captured before super.onCreate; checkAndSendVipEvent and
        // checkAndSendGemsEvent compare later values against them.
        isVipOnStart = AppPreferences.getInstance().getUserInfo().getVipStatus() == 1;
        balance = AppPreferences.getInstance().getUserInfo().getGems();
        super.onCreate(savedInstanceState);

        AdManager.getInstance(this).attach(this);

        FirebaseManager.getInstance().init();
        AppPreferences.getInstance().resetDailyCounters();
        // Ads load only for non-VIP users when ads are not disabled; the extra ad also needs the
        // second-ad switch set to 1.
        if (AppPreferences.getInstance().getUserInfo().getVipStatus() != 1 && !AdManager.isAdsDisabled()) {
            AdManager.getInstance(this).load(AdConfig.HOME_AD);
            if (AppPreferences.getInstance().getSecondAdSwitch() == 1L) {
                AdManager.getInstance(this).load(AdConfig.HOME_EXTRA_AD);
            }
        }

        if (getIntent() != null) {
            splashBanner = getIntent().getStringExtra("splashBanner");
        }
        // The banner is started for result, and onActivityResult runs the checks deferred while it
        // was up.
        if (hasSplashBanner()) {
            startActivityForResult(new Intent(HomeActivity.this, SplashBannerActivity.class), REQUEST_CODE_SPLASH_BANNER);
        }

        LogUtils.i("show star :", "rate : " + AppPreferences.getInstance().getShowRate() + "--- rate vip --- " + AppPreferences.getInstance().getShowRateVip() + "--Boolean --"
                + AppPreferences.getInstance().isShowRateVipBoolean());
        // The rate dialog shows when either counter is 1 and the VIP-shown flag is unset, then
        // both counters go to 2. Otherwise showRate counts launches: 0 becomes 1 here, so the next
        // launch shows the dialog.
        if (AppPreferences.getInstance().getShowRate() == 1 || AppPreferences.getInstance().getShowRateVip() == 1) {
            if (!AppPreferences.getInstance().isShowRateVipBoolean()) {
                rateHomeDialog = RateHomeDialog.create(getSupportFragmentManager());
                rateHomeDialog.show();

                rateHomeDialog.setOnclickListner((View v) -> onRateSubmit(v));
                if (AppPreferences.getInstance().getShowRateVip() == 1) {
                    AppPreferences.getInstance().setShowRateVipBoolean(true);
                }
            }
            AppPreferences.getInstance().setShowRate(2);
            AppPreferences.getInstance().setShowRateVip(2);
        } else {
            int rateNum = AppPreferences.getInstance().getShowRate();
            AppPreferences.getInstance().setShowRate(rateNum + 1);
        }

        boolean isNotifiYes = NotificationManagerCompat.from(this).areNotificationsEnabled();
        LogUtils.logValue("notification is true", isNotifiYes);
        if (isNotifiYes) {
            MobclickAgent.onEvent(this, "notification_on");
        } else {
            MobclickAgent.onEvent(this, "notification_off");
        }

        // Deletes cached preload videos past their age limit.
        checkTimestamp();

        // On the first HomeActivity after a restart flag of 1, the floating window is hidden and
        // the flag set to 2, so later instances skip this.
        if (SocialApplication.isAppRestart == 1) {
            FloatWindowManager.getInstance().hide();
            SocialApplication.isAppRestart = 2;
        }
        RoomSession.getInstance().reset();
        // The first invite waits a random delay from the first-invite min/max; later ones use the
        // interval values.
        int min = (int) AppPreferences.getInstance().getLiveVideoInviteFirstMin();
        int max = (int) AppPreferences.getInstance().getLiveVideoInviteFirstMax();
        if (isLiveInviteEnable()) {
            liveInviteHandler.sendEmptyMessageDelayed(0, RandomUtils.nextInt(min, max) * 1000);
        }

        // The filter lists only ACTION_HEADSET_PLUG, which HeadsetReceiver maps to the
        // speakerphone setting.
        IntentFilter intentFilter = new IntentFilter();
        mHeadsetReceiver = new HeadsetReceiver();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mHeadsetReceiver, intentFilter);

        // The guide check runs only after all three guide flags are set.
        if (AppPreferences.getInstance().isGuideVertical() && AppPreferences.getInstance().isGuideHorizontal() && AppPreferences.getInstance().isGuideClick()) {
            checkGuide();
        }


        // The permission dialog appears when any of the four runtime permissions or the
        // floating-window permission is missing.
        if (AppPreferences.getInstance().isShowPermissionDialog()) {
            boolean granted = AndPermission.hasPermissions(this, "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            if (!granted || !FloatWindowManager.getInstance().hasFloatingPermission(this)) {
                PermissionDialog.create(getSupportFragmentManager()).show();
            }
        }

        // Java groups this as (not anchor and VIP and live guide shown) or god-girl guide shown.
        if ((AppPreferences.getInstance().getUserInfo().getUserType() != 5 && AppPreferences.getInstance().getUserInfo().getVipStatus() == 1
                && AppPreferences.getInstance().isShowGuidHomeLive() || AppPreferences.getInstance().isShowGuidHomeGirl())) {
            if (AppPreferences.getInstance().getLiveVideoAnchorStart() == 1 && AppPreferences.getInstance().getUserInfo().getUserType() == 1 || AppPreferences.getInstance().getUserInfo().getUserType() == 3) {
                getAnchorInviteDialog();
            }
        }

        initAnalyticsStats();
        setFirebaseUserProperty();
    }

    // Deletes preloaded videos older than 30 minutes
    private void checkTimestamp() {
        // Deletes each recorded file whose age exceeds 1,800,000 ms (30 minutes); a file saved 31
        // minutes ago is deleted, one saved 29 minutes ago is kept. Delete errors are printed and
        // skipped.
        ArrayList<LocationVideo> entries = AppPreferences.getInstance().getLocationVideoFiles();
        if (entries != null && entries.size() != 0) {
            for (int i = 0; i < entries.size(); i++) {
                LocationVideo entry = entries.get(i);
                String path = entry.getPath();
                long time = entry.getTime();
                if (!TextUtils.isEmpty(path) && System.currentTimeMillis() - time > 1800000L) {
                    try {
                        FileUtils.delete(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Invites run for non-anchors only when the switch is 1, today's count is below the limit and
     * config userStatus is 2; with a limit of 3 and 3 shown today it returns false and the handler
     * cycle stops.
     */
    private boolean isLiveInviteEnable() {
        long liveAnchorInviteSwitch = AppPreferences.getInstance().getLiveVideoInviteSwitch();
        long liveInviteNum = AppPreferences.getInstance().getLiveVideoInviteToday();
        long liveAnchorInviteLimit = AppPreferences.getInstance().getLiveVideoInviteLimit();
        return AppPreferences.getInstance().getUserInfo().getUserType() != 5 && liveAnchorInviteSwitch == 1 && liveInviteNum < liveAnchorInviteLimit && AppPreferences.getInstance().getConfigInfo().getUserStatus() == 2;
    }

    /**
     * On status 200 the tags are stored and the update dialog shows when the server version
     * compares greater than the installed one. requestConfig runs after any status.
     */
    private void onVersionInfoResponse(BaseResponse<VersionInfo> response) throws Exception {
        if (response.getStatus() == 200) {
            List<VersionInfo.TagItem> tagInfos = response.getData().getTags();
            AppPreferences.getInstance().setTagsList(tagInfos);
            if (response.getData().getUpdateInfo().getVersion() != null && AppUtils.compareVersion(response.getData().getUpdateInfo().getVersion(), ScreenUtils.getVersionName(this)) > 0) {
                showUpdateDialog(response.getData().getUpdateInfo());
            }
        } else if (response.getStatus() == 10002) {
            response.getStatus();
        }
    requestConfig();
    }

    private void onVersionInfoError(Throwable throwable) throws Exception {
        requestConfig();
        throwable.printStackTrace();
        RxUtils.dispose(mVersionInfoDisposable);
    }

    /**
     * Config success rebuilds the pager with reloadBottom true, failure with false; both then
     * replay the launch intent so its "type" extra targets the rebuilt pages.
     */
    private void requestConfig() {
        ConfigLoader.getInstance().load(new ConfigLoader.Callback() {
            @Override
            public void onSuccess(AppSettings appSettings) {
                initViewPager(true, true);
                onNewIntent(getIntent());
                if (appSettings.getLogUploadSwitch() == 1) {
                    IMLogger.info("log", "\u5f00\u59cb\u4e0a\u4f20\u65e5\u5fd7...");
                    LogUploader.getInstance().upload();
                }
                // Passes server-supplied Firebase user properties on; empty values are skipped.
                upLoadFirebase(appSettings.getFirebaseProperties());
            }

            @Override
            public void onError() {
                initViewPager(true, false);
                onNewIntent(getIntent());
                MobclickAgent.onEvent(HomeActivity.this, "block_config_failed");
            }
        });
    }

    /**
     * Entries with empty values are skipped; a null or empty map does nothing.
     */
    private void upLoadFirebase(Map<String, String> properties) {
        if (properties != null && !properties.isEmpty()) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    FirebaseAnalytics.getInstance(SocialApplication.getContext()).setUserProperty(entry.getKey(), entry.getValue());
                }
            }
        }
    }



    /**
     * Opens the update URL and closes the optional dialog.
     */
    private void onUpdateDialogOk(VersionInfo.Version info, PublicDialog dialog, View itemView) {
        AppUtils.openUrl(HomeActivity.this, info.getUrl());
        dialog.dismiss();
    }

    private void onRateSubmit(View view) {
        clickSubmit();
    }


    /**
     * Fetches the audit image list into MeInfo; the subscription is disposed on both paths.
     */
    private void requestAuditImg() {
        auditDisposable = ApiServiceFactory.getShortTimeoutService().requestAuditIMGlist(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    onAuditImgResponse(response);
                }, error -> {
                    onAuditImgError(error);
                });

    }

    private void onAuditImgResponse(BaseResponse<ArrayList<AlbumImage>> response) throws Exception {
        if (CheckUtils.isNotNull(response) && response.getStatus() == 200) {
            MeInfo.getInstance().setAuditImages(response.getData());
        }
        RxUtils.dispose(auditDisposable);

    }

    /**
     * Opens daily sign-in when the response says the user has not checked in; the subscription is
     * disposed either way.
     */
    private void requestCheckInStatus() {
        mStatusDisposable = ApiServiceFactory.getShortTimeoutService()
                .requestCheckInStatus(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckInStatusResponse, this::onCheckInStatusError);
    }

    private void onAuditImgError(Throwable error) throws Exception {
        error.printStackTrace();
        RxUtils.dispose(auditDisposable);
    }

    private void onCheckInStatusResponse(BaseResponse<CheckInStatus> response) throws Exception {
        CheckInStatus status = response.getData();
        if (status != null && status.getCheckIn() != null && !status.getCheckIn().isCheckedIn()) {
            DailySignInActivity.start(HomeActivity.this);
        }
        RxUtils.dispose(mStatusDisposable);

    }

    private void onCheckInStatusError(Throwable throwable) throws Exception {
        RxUtils.dispose(mStatusDisposable);
    }

    /**
     * Handles string events posted on the EventBus; strings with no matching case are ignored.
     */
    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "GO_MESSAGE":
                goMessagePage(0);
                break;
            case "EVENT_NO_ME_DOT":
                mBinding.imgRemindMe.setVisibility(View.GONE);
                break;
            case "EVENT_YES_ME_DOT":
                mBinding.imgRemindMe.setVisibility(View.VISIBLE);
                break;
            case "EVENT_SHOW_NAVIGATION":
                animNavigation(true);
                break;
            case "EVENT_HIDE_NAVIGATION":
                animNavigation(false);
                break;
            case "EVENT_FULL_HOME":
                animLine(true);
                mBinding.navigation.setBackgroundColor(Color.TRANSPARENT);
                break;
            case "EVENT_DEFAULT_HOME":
                animLine(false);
                mBinding.navigation.setBackgroundColor(ResourceUtils.getColor(R.color.nav_bg_gradient));

                break;
            case "GO_TO_FRIENDS":
                // Anchors with the friend tab enabled go to message tab 2; everyone else goes to
                // tab 1.
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5 && AppPreferences.getInstance().getConfigInfo().isFriendTabEnabled()) {
                    goMessagePage(2);
                } else {
                    goMessagePage(1);
                }
                break;
            case "EVENT_UPDATE_HOME_BOTTOM_BTN":
                requestAuditImg();

                // User type 6 gets an audit dialog, shown at most once per 4 s; other types
                // rebuild the navigation, which does nothing unless the layout code changed.
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 6) {
                    switch (AppPreferences.getInstance().getUserInfo().getAuditStatus()) {
                        case 10:
                            content = getString(R.string.audit_notice_reviewing);
                            break;

                        case 11:
                            content = getString(R.string.audit_notice_failed);
                            break;

                        case 12:
                            // Status 12 looks up a translation keyed by the auth type and falls
                            // back to the default notice when none exists.
                            String notice = ScreenUtils.getTranslation("host_authentication_notice_" + AppPreferences.getInstance().getUserInfo().getAuthType());
                            content = TextUtils.isEmpty(notice) ? getString(R.string.host_authentication_notice) : notice;
                            break;
                    }

                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (uptimeMillis - lastonclickTime > 4000) {
                        lastonclickTime = uptimeMillis;
                        showAuditDialog(content);
                    }
                } else {
                    AppPreferences.getInstance().setBottomButtonUpdated(true);
                    initViewPager(false, true);
                }

                break;
            case "EVENT_UPDATE_CONFIG":
                checkLimitedGems();
                // Anchors see the task-level dialog when the level state is 1 or -1 and 7 days
                // have passed since it last showed.
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    AppSettings appSettings = AppPreferences.getInstance().getConfigInfo();
                    if ((appSettings.getTaskLevelState() == 1 || appSettings.getTaskLevelState() == -1)
                            && TaskUtils.isDaysPassed(AppPreferences.getInstance().getKeyShowLevelDialogTime(), 7)) {
                        TaskLevelDialog.create(getSupportFragmentManager(), appSettings.getTaskLevelState(), appSettings.getTaskLevel()).show();
                    }
                }
                break;
            case "EVENT_SHOW_ONE_LINE_DIALOG":
                // The login-error dialog shows at most once per 2 s.
                if (!CheckUtils.isFastClick(2000L)) {
                    showOneLoginDialog();
                }
                break;

            case "HOT_GUIDE_FINISH":
                checkGuide();
                break;
            case "SHOW_ANCHOR_DIALOG":

                if (AppPreferences.getInstance().getUserInfo().getUserType() == 1 ||
                        AppPreferences.getInstance().getUserInfo().getUserType() == 3) {
                    getAnchorInviteDialog();
                }
                break;
        }
    }

    /**
     * Maps the "type" extra to a page: like and chat open message tabs, me_audio selects the last
     * page, live the first, and the anchor types select the plaza sub-page or task page for user
     * type 5 only.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            String type = intent.getStringExtra("type");
            if (TextUtils.equals("like", type)) {
                goMessagePage(1);
            }
            if (TextUtils.equals("chat", type)) {
                goMessagePage(0);
            }
            if (TextUtils.equals("me_audio", type)) {
                if (fragments != null && fragments.size() > 0) {
                    startType = fragments.size() - 1;
                    setSelect();
                }
                EventBus.getDefault().post("SHOW_ME_AUDIO");
            }
            if (TextUtils.equals("live", type)) {
                startType = 0;
                setSelect();
            }
            if (TextUtils.equals("anchor_online", type)) {
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    startType = 0;
                    setSelect();
                    if (fragments.get(0) instanceof AnchorPlazaFragment) {
                        ((AnchorPlazaFragment) fragments.get(0)).goPage(0);
                    }
                }
            }
            if (TextUtils.equals("anchor_rich", type)) {
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    startType = 0;
                    setSelect();
                    if (fragments.get(0) instanceof AnchorPlazaFragment) {
                        ((AnchorPlazaFragment) fragments.get(0)).goPage(1);
                    }
                }
            }
            if (TextUtils.equals("anchor_task", type)) {
                if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    startType = 1;
                    setSelect();
                }
            }
        }
    }

    /**
     * Two back presses within 2 s finish and exit the process; a press 2.5 s after the first shows
     * the toast again and restarts the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ExitToast.show(getString(R.string.exit_toast));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refreshes the country list and reapplies the selected tab on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateCountryList();
        setSelect();
    }

    /**
     * Stores the list only when it is non-empty, so a failed or empty response keeps the previous
     * list.
     */
    private void updateCountryList() {
        mCountryDisposable = ApiServiceFactory.getShortTimeoutService()
                .getCountryList(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ArrayList<CountryInfo2> countries = response.getData();
                    if (countries != null && countries.size() > 0) {
                        AppPreferences.getInstance().setCountryList(countries);
                    }
                }, error -> onCountryListError(error));
    }

    private void onCountryListError(Throwable throwable) throws Exception {
        RxUtils.dispose(mCountryDisposable);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * An optional update dialog still showing at pause turns the preference off, so it is not
     * offered again; the audit dialog is closed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (publicDialog != null && publicDialog.isShow()) {
            AppPreferences.getInstance().setShowUpdateDialog(false);
        }
        if (auditDialog != null && auditDialog.isShow()) {
            auditDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Removes each handler and receiver registered in connectIM, onCreate and registerBroadcast,
     * clears the invite handler's queue and releases the sound pool.
     */
    @Override
    protected void onDestroy() {
        RxUtils.dispose(mCountryDisposable);
        RxUtils.dispose(this.disposable);
        RxUtils.dispose(mStatusDisposable);
        RxUtils.dispose(mVersionInfoDisposable);
        IMManager.getInstance().removeMediaCallHandler(mediaCallHandler);
        IMManager.getInstance().removeLiveVideoHandler(liveVideoHandler);
        IMManager.getInstance().removeSysNotifyHandler(sysNotifyHandler);
        IMManager.getInstance().removeMessageHandler(messageHandler);
        IMManager.getInstance().removeCommandHandler(commandHandler);
        IMManager.getInstance().removeLiveMessageHandler(liveMessageHandler);
        IMManager.getInstance().removeUnreadCountListener(unreadCountListener);

        liveInviteHandler.removeCallbacksAndMessages(null);
        if (notifyClickReceiver != null) {
            unregisterReceiver(notifyClickReceiver);
        }
        if (networkStatusReceiver != null) {
            unregisterReceiver(networkStatusReceiver);
        }

        if (mHeadsetReceiver != null) {
            unregisterReceiver(mHeadsetReceiver);
        }

        if (mSoundPoolManager != null) {
            mSoundPoolManager.stop(0);
            mSoundPoolManager.stop(1);
            mSoundPoolManager.stop(2);
            mSoundPoolManager.release();
        }

        if (publicAnchorDialog != null && publicAnchorDialog.isShow()) {
            publicAnchorDialog.dismissAllowingStateLoss();
        }
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Sends the user id and version code; both outcomes continue to requestConfig.
     */
    private void updateVersionInfo() {
        mVersionInfoDisposable = ApiServiceFactory.getShortTimeoutService()
                .versionInfo(AppPreferences.getInstance().getUserInfo().getUserId(), String.valueOf(ScreenUtils.getVersionCode(this)), UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onVersionInfoResponse(response);
                }, error -> {
                    onVersionInfoError(error);
                });
    }



    /**
     * A forced update's OK only opens the URL and leaves the dialog up; an optional update also
     * needs the preference on, and Cancel turns the preference off.
     */
    private void showUpdateDialog(VersionInfo.Version info) {
        if (isShowUpdateDialog) {
            isShowUpdateDialog = false;
            if (info.getForceUpdate() == 1) {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastonclickTime > 3000) {
                    lastonclickTime = uptimeMillis;
                    PublicDialog dialog = PublicDialog.create(getSupportFragmentManager(), false, true, getString(R.string.update_title), info.getContent(), getString(R.string.update_ok), getString(R.string.cancel), false, false);
                    dialog.show();
                    dialog.setOKOnclickListener(v -> onUpdateDialogConfirm(info, v));
                }
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastonclickTime > 3000) {
                    lastonclickTime = uptimeMillis;
                    if (AppPreferences.getInstance().isShowUpdateDialog()) {
                        PublicDialog dialog = publicDialog = PublicDialog.create(getSupportFragmentManager(), true, false, getString(R.string.update_title), info.getContent(), getString(R.string.update_ok), getString(R.string.cancel), false, false);
                        dialog.show();
                        dialog.setOKOnclickListener(v -> onUpdateDialogOk(info, dialog, v));
                        dialog.setCancelOnclickListener(v -> {
                            dialog.dismiss();
                            AppPreferences.getInstance().setShowUpdateDialog(false);
                        });
                    }
                }
            }
        }
    }

    private void onUpdateDialogConfirm(VersionInfo.Version info, View v) {
        AppUtils.openUrl(HomeActivity.this, info.getUrl());
    }


    /**
     * Records channel 6 as the gem purchase source before opening the pay screen.
     */
    private void onInsufficientBuyClick(PublicDialog dialog, View view) {
        Map<String, String> evtProps = new HashMap<>();
        evtProps.put("action", "buy");
        MobclickAgent.onEvent(SocialApplication.getContext(), "insufficient_popup_action", evtProps);
        AppPreferences.getInstance().setGemsChannel(6);
        dialog.dismiss();
        PayActivity.start(this);
    }


    /**
     * become_vip is sent once per activity when the user was not VIP at onCreate but is now.
     * Separately, a pending vip_report flag in preferences is sent and cleared.
     */
    private void checkAndSendVipEvent() {
        if (!isVipReported && !isVipOnStart && AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) {
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("user_id", AppPreferences.getInstance().getUserInfo().getUserId());
                param.put("user_status_new", String.valueOf(AppPreferences.getInstance().getConfigInfo().getUserStatus()));
                param.put("vip_channel", String.valueOf(AppPreferences.getInstance().getVipChannel()));

                EventTracker.getInstance().track("become_vip_app_live", new JSONObject(param));
            } catch (Exception e) {
                LogUtils.error(e);
            }

            isVipReported = true;
        }

        if (AppPreferences.getInstance().isVipReported()) {
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("user_id", AppPreferences.getInstance().getUserInfo().getUserId());
                EventTracker.getInstance().track("vip_report", new JSONObject(param));
            } catch (Exception e) {
                LogUtils.error(e);
            }
            AppPreferences.getInstance().setVipReported(false);
        }
    }



    /**
     * A balance above the onCreate value is reported once per activity; going from 50 to 80 gems
     * reports and moves balance to 80. A pending gems_report flag is sent and cleared.
     */
    private void checkAndSendGemsEvent() {
        if (!isGemsReported && AppPreferences.getInstance().getUserInfo().getGems() > balance) {
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("user_id", AppPreferences.getInstance().getUserInfo().getUserId());
                param.put("user_status_new", String.valueOf(AppPreferences.getInstance().getConfigInfo().getUserStatus()));
                param.put("gems_channel", String.valueOf(AppPreferences.getInstance().getGemsChannel()));
                EventTracker.getInstance().track("buy_gems_success", new JSONObject(param));
            } catch (Exception e) {
                LogUtils.error(e);
            }
            balance = AppPreferences.getInstance().getUserInfo().getGems();
            isGemsReported = true;
        }

        if (AppPreferences.getInstance().isGemsReported()) {
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("user_id", AppPreferences.getInstance().getUserInfo().getUserId());

                EventTracker.getInstance().track("gems_report", new JSONObject(param));
            } catch (Exception e) {
                LogUtils.error(e);
            }
            AppPreferences.getInstance().setGemsReported(false);
        }



    }



    /**
     * Deferred while the splash banner is up. For VIP users of type 1, 0 gems opens the check-in
     * check, and a balance from 1 up to one below the config minimum shows the low-balance dialog;
     * with a minimum of 10, 5 gems shows it and 10 does not.
     */
    private void checkGuide() {
        if (hasSplashBanner()) {
            delayedInfo.add(DelayedInfo.DailySign);
            return;
        }

        PreloadManager.getInstance().preload();

        UserInfo user = AppPreferences.getInstance().getUserInfo();
        if (user.getUserType() == 1 && user.getVipStatus() == 1) {
            if (user.getGems() == 0) {
                requestCheckInStatus();
            } else if (user.getGems() >= 1 && user.getGems() < AppPreferences.getInstance().getConfigInfo().getMinGems()) {
                PublicDialog dialog = PublicDialog.create(getSupportFragmentManager(), true, true, ResourceUtils.getString(R.string.low_balance_title), ResourceUtils.getString(R.string.low_balance_content),
                        getString(R.string.low_balance_buy), getString(R.string.low_balance_cancel), true, false);
                dialog.setOKOnclickListener(view -> onInsufficientBuyClick(dialog, view));
                dialog.setCancelOnclickListener(itemView -> {
                    Map<String, String> evtProps = new HashMap<>();
                    evtProps.put("action", "close");
                    MobclickAgent.onEvent(SocialApplication.getContext(), "insufficient_popup_action", evtProps);

                    dialog.dismiss();
                });
                dialog.setImgClickListener(itemView -> {
                    Map<String, String> evtProps = new HashMap<>();
                    evtProps.put("action", "close");
                    MobclickAgent.onEvent(SocialApplication.getContext(), "insufficient_popup_action", evtProps);
                    dialog.dismiss();
                });
                dialog.show();
                MobclickAgent.onEvent(SocialApplication.getContext(), "insufficient_popup_show");
            }
        }
    }


    /**
     * A rating of 5 or more offers the store page; lower ratings only show a toast.
     */
    private void clickSubmit() {
        AppPreferences.getInstance().setShowRateDialog(true);
        if (rateHomeDialog.getRate() >= 5) {
            rateHomeDialog.dismiss();
            PublicDialog publicDialog = PublicDialog.create(getSupportFragmentManager(), true, true, getString(R.string.rate_title), getString(R.string.rate_store_prompt), getString(R.string.confirm), getString(R.string.cancel), false, false);
            publicDialog.show();
            publicDialog.setCancelOnclickListener((View v) -> {
                publicDialog.dismiss();
            });
            publicDialog.setOKOnclickListener(view -> openStoreForRating(publicDialog, view));
        } else {
            ToastUtils2.show(false, getString(R.string.rate_title), R.drawable.ic_toast_success);
            rateHomeDialog.dismiss();
        }
    }

    /**
     * Tries the Google Play app first and falls back to the web store page when no app handles it;
     * the dialog is dismissed in all cases.
     */
    private void openStoreForRating(PublicDialog publicDialog, View itemView) {
        try {
            Intent goToMarket = null;
            //get the Uri for the id
            goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            //set the package as Google Play
            goToMarket.setPackage("com.android.vending");
            //try to start the Google Play app
            if (goToMarket.resolveActivity(getPackageManager()) != null) {
                startActivity(goToMarket);
            } else {
                Intent openAppStoreIntent = new Intent(Intent.ACTION_VIEW);
                openAppStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));
                if (openAppStoreIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(openAppStoreIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            LogUtils.log("GoogleMarket Intent not found");
        }
        publicDialog.dismiss();
    }


    /**
     * Not shown over room or call screens. Once shown, pending handler messages are cleared and
     * today's count, checked by isLiveInviteEnable, is incremented.
     */
    private void showLiveInviteDialog(InviteRecommend response) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        if ((activity instanceof AudioRoomActivity) || (activity instanceof VoiceCallActivity) || (activity instanceof LiveActivity)) {
            return;
        }
        InviteLiveVideoDialog liveVideoDialog = InviteLiveVideoDialog.create(((AppCompatActivity) activity).getSupportFragmentManager(), response);
        liveVideoDialog.show();
        liveVideoDialog.setOkClickListener((View v) -> onInviteAccepted(liveVideoDialog, response, v));
        liveVideoDialog.setOnDisMissListener(dialog -> {
            onLiveInviteDismiss(dialog);
        });

        isLiveInviteShowing = true;
        liveInviteHandler.removeCallbacksAndMessages(null);
        AppPreferences.getInstance().incrementLiveVideoInviteToday();
        MobclickAgent.onEvent(this, "invite_view");
        BehaviorTracker.getInstance().track("invite_view");
    }


    /**
     * Confirming clears the session and returns to login through onLoginErrorOk.
     */
    private void showOneLoginDialog() {
        LoginErrorDialog errorDialog = LoginErrorDialog.create(getSupportFragmentManager(), false, true, getString(R.string.dialog_tips),
                getString(R.string.login_error_content), getString(R.string.dialog_ok), getString(R.string.str_cancel));

        errorDialog.show();
        errorDialog.setOKOnclickListener((View v) -> onLoginErrorOk(errorDialog, v));
    }

    /**
     * Empty text shows nothing; the last dialog argument is false only for user type 6 with audit
     * status 11.
     */
    private void showAuditDialog(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        boolean cacnCel = !(AppPreferences.getInstance().getUserInfo().getUserType() == 6 && AppPreferences.getInstance().getUserInfo().getAuditStatus() == 11);
        auditDialog = AuditDialog.create(getSupportFragmentManager(), false, true, "", content, getString(R.string.audit_ok), "",
                false, false, cacnCel);
        auditDialog.show();

        auditDialog.setOKOnclickListener((View v) -> onAuditDialogOk(v));

    }

    /**
     * TextUtils.isEmpty treats null as empty, so an intent without the extra means no banner.
     */
    private boolean hasSplashBanner() {
        return !TextUtils.isEmpty(splashBanner);
    }

    private void clearSplashBanner() {
        splashBanner = "";
    }


    /**
     * Deferred while the banner is up. When the offer is active, the banner visibility is set for
     * the current page, the timer started, and the offer page opened if the manager asks for it.
     */
    private void checkLimitedGems() {
        if (hasSplashBanner()) {
            delayedInfo.add(DelayedInfo.LimitedGems);
            return;
        }

        if (LimitedGemsManager.getInstance().isActive()) {
            if (selectPosition > 0) {
                Fragment f = fragments.get(selectPosition);
                if (f instanceof MessageFragment || f instanceof HeartbeatFragment) {
                    mBinding.limitedTime.setVisibility(View.GONE);
                } else {
                    mBinding.limitedTime.setVisibility(View.VISIBLE);
                }
            }

            LimitedGemsManager.getInstance().startTimer();
            boolean show = LimitedGemsManager.getInstance().shouldShowPage();
            if (show) {
                LimitedGemsActivity.start(SocialApplication.getContext());
            }
        }

    }



    /**
     * Checks that checkGuide and checkLimitedGems defer while the splash banner is showing.
     */
    private enum  DelayedInfo {
        DailySign,
        LimitedGems,
    }


    /**
     * Turns the speaker on when a headset is unplugged or a Bluetooth headset disconnects, and off
     * when one connects; plug states other than 0 and 1 change nothing.
     */
    public static class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);

                if (BluetoothProfile.STATE_DISCONNECTED == a2dp) {
                    AudioRouteManager.getInstance().setSpeakerphoneOn(true);
                }
                if (BluetoothProfile.STATE_CONNECTED == a2dp) {
                    AudioRouteManager.getInstance().setSpeakerphoneOn(false);
                }
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action) && intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    AudioRouteManager.getInstance().setSpeakerphoneOn(true);
                } else if (intent.getIntExtra("state", 0) == 1) {
                    AudioRouteManager.getInstance().setSpeakerphoneOn(false);
                }
            }
        }
    }

    /**
     * Does nothing when PayActivity or WalletsActivity is on top; otherwise a non-null purchase
     * goes to PurchaseHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseEvent event) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof PayActivity || activity instanceof WalletsActivity) {
            return;
        }
        Purchase purchase = event.getPurchase();
        if (purchase != null) {
            PurchaseHelper.handlePurchase(purchase);
        }
    }

    /**
     * Shows the result unless the subscription screen is on top, and refreshes the country list
     * after any success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionEvent event) {
        if (event.isSuccess()) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (!(activity instanceof SubscriptionActivity)) {
                SubscriptionHelper.showResult(event.getData());
            }

            updateCountryList();
        }
    }

    /**
     * Closes any floating live window, builds the callee profile and analytics, then starts a
     * video call through an account request or a voice call at once.
     */
    @Subscribe
    public void onIMCallEvent(CallStartEvent event) {
        if (FloatingLiveWindow.getInstance().isAttached()) {
            FloatingLiveWindow.getInstance().hide();
            EventBus.getDefault().post("FINISH_LIVE");
            ZGBaseHelper.getInstance().stopPlayback();
        }
        if (event != null) {
            hotResponse = new FeedUserInfo();
            hotResponse.setUserId(event.getUser().getUin());
            hotResponse.setNickname(event.getUser().getNickname());
            hotResponse.setAvatar(event.getUser().getAvatar());
            hotResponse.setAge(!TextUtils.isEmpty(event.getUser().getAge()) ? Integer.valueOf(event.getUser().getAge()) : 0);
            hotResponse.setCountry(event.getUser().getCountryCode());
            hotResponse.setCountryIcon(event.getUser().getCountryIcon());
            hotResponse.setStatus(event.getUser().getStatus());
            ZGBaseHelper.getInstance().stopPlayback();
            HashMap<String, String> map = new HashMap<>();
            map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
            map.put("source", PurchaseTracker.getInstance().getSourceName(event.getSource()));
            MobclickAgent.onEvent(SocialApplication.getContext(), "match_request", map);

            IMMessenger.getInstance().setMatchTime(0L);
            IMMessenger.getInstance().setMatchUser(null);

            // call type 2 is a video call, 1 a voice call
            if (event.getCallType() == 2) {
                LiveRequestHelper.getInstance().request(new LiveRequestHelper.Callback() {
                    @Override
                    public void onRequestSuccess(@NonNull AccountResponse accountResponse) {
                        // Paid calls with enough balance open the call screen; without balance the
                        // error toast and pay screen appear instead. Free calls open directly.
                        if (accountResponse.isPaidCall()) {
                            if (accountResponse.hasEnoughBalance()) {
                                LiveActivity.start(HomeActivity.this, hotResponse, accountResponse.hasEnoughBalance(),
                                        accountResponse, event.getSource());
                            } else {
                                ToastUtils2.showError(1002);
                                PayActivity.start(HomeActivity.this);
                                if (event.getSource() == 10005) {
                                    MobclickAgent.onEvent(HomeActivity.this, "invite_accept_pay");
                                }
                            }
                        } else {
                            LiveActivity.start(HomeActivity.this, hotResponse, false, accountResponse, event.getSource());
                        }
                        AnalyticsTracker.getInstance().logEvent("call_video");
                        FirebaseTracker.getInstance().logEvent("call_video");

                        if ("live".equals(PurchaseTracker.getInstance().getSourceName(event.getSource()))) {
                            Map<String, String> map2 = new HashMap<>();
                            map2.put("country",event.getUser().getCountryCode());
                            MobclickAgent.onEvent(HomeActivity.this, "live_feed_join_success", map2);
                        }
                    }

                    @Override
                    public void onRequestError(int httpCode) {
                        ToastUtils2.show(false, getString(R.string.call_request_failed), R.drawable.ic_toast_error);
                    }
                }, event.getUser().getUin(), event.getUser().getCallPrice(), event.getUser().getChannelId(), CallPromptTracker.getInstance().getPromptId());
            }

            // A voice call starts only when no voice call screen is running.
            if (event.getCallType() == 1 && !VoiceCallActivity.isRunning) {
                VoiceCallActivity.start(this, hotResponse, false, 0L);
                AnalyticsTracker.getInstance().logEvent("call_voice");
                FirebaseTracker.getInstance().logEvent("call_voice");
            }
        }
    }


    /**
     * Events for an already-liked state are ignored; the others log, may toast unless quiet, and
     * play sound 2.
     */
    @Subscribe
    public void onLikeEvent(LikeEvent event) {
        if (event == null) {
            return;
        }

        if (event.isLiked()) {
            return;
        }


        AnalyticsTracker.getInstance().logEvent("like");
        FirebaseTracker.getInstance().logEvent("like");

        if (!event.isQuiet()) {
            ToastUtils2.showTopToast(true, ResourceUtils.getResources().getString(R.string.like_toast_title), ResourceUtils.getResources().getString(R.string.like_toast_content),
                    R.drawable.ic_toast_like, 3000, null);
        }

        mSoundPoolManager.play(2);
    }

    /**
     * Kept as a field because clickSubmit reads its rating and dismisses it after the submit
     * click.
     */
    private RateHomeDialog rateHomeDialog;

    /**
     * Switches to the target tab only when its view is visible, then posts the same id so the page
     * can show its guide.
     */
    public void showGuide(String id) {
        switch (id) {
            case "EVENT_GUIDE_QUICK_CALL":
                if (mBinding.clMessage.getVisibility() == View.VISIBLE) {
                    clickBottomView(mBinding.clMessage);
                    EventBus.getDefault().post("EVENT_GUIDE_QUICK_CALL");
                }
                break;
            case "EVENT_GUIDE_LIVE_REPORT":
                if (mBinding.clMe.getVisibility() == View.VISIBLE) {
                    clickBottomView(mBinding.clMe);
                    EventBus.getDefault().post("EVENT_GUIDE_LIVE_REPORT");
                }
                break;
        }
    }


}
