/*
 * Runs one video call or live session screen: an outgoing or incoming one-to-one video call, or a
 * live session that is either watched or hosted by a user of type 5. The start helpers pack intent
 * extras that initData2 reads, and initView2 then either logs a host into the room at once or
 * shows a calling screen and waits for account data, whose arrival in setAccountData triggers the
 * room login. After a successful login, initPush starts publishing and its success callback sends
 * the IM start, accept or call message, while initPlay and the IM listeners start pulling the peer
 * stream and switch to the connected screen. A one-second timer counts call time up, or down while
 * a preview video plays, and ends the call on balance or end errors. Most exits go through exit,
 * which shows a message and finishes 1.5 seconds later, and onDestroy unregisters listeners and
 * releases the shared IM, sound and engine state.
 */
package com.brisaria.live.zego.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cloud.im.IMManager;
import com.cloud.im.listener.LiveVideoListener;
import com.cloud.im.listener.MediaCallListener;
import com.cloud.im.call.CallChecker;
import com.cloud.im.command.CommandHandler;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.listener.LiveVideoAdapter;
import com.cloud.im.listener.MediaCallAdapter;
import com.cloud.im.model.live.LiveInputItem;
import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.ExtensionData;
import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.socket.IMSTracker;
import com.cloud.im.cache.MessageCache;
import com.cloud.im.ui.translate.TranslateHelper;
import com.cloud.im.ui.widget.IMGuideLayout;
import com.cloud.im.ui.widget.liveinput.IMLiveEditDialog;
import com.cloud.im.ui.widget.liveinput.InputCallback;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.util.FileChecker;
import com.cloud.im.utils.IMLogger;
import com.cloud.im.util.ResourceNames;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.api.model.RecordingState;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.base.config.api.ApiUrlConfig;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityLiveBinding;
import com.brisaria.live.firebase.FirebaseTracker;
import com.brisaria.live.helper.GiftHelper;
import com.brisaria.live.manager.PurchaseTracker;
import com.brisaria.live.ui.audio.AudioRoomActivity;
import com.brisaria.live.ui.audio.cache.FloatRoomCache;
import com.brisaria.live.ui.audio.dialog.QuickMessageDialog;
import com.brisaria.live.ui.audio.floatview.FloatWindowManager;
import com.brisaria.live.ui.audio.floatview.FloatWindowState;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.BehaviorTracker;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.FileUtils;
import com.brisaria.live.utils.LanguageUtils;
import com.brisaria.live.utils.RandomUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.widget.MessageToast;
import com.brisaria.live.widget.SoundPoolManager;
import com.brisaria.live.zego.ZegoRoomItem;
import com.brisaria.live.zego.contract.LivePresenter;
import com.brisaria.live.zego.contract.LiveView;
import com.brisaria.live.zego.floating.FloatingLiveWindow;
import com.brisaria.live.zego.helper.ZGBaseHelper;
import com.brisaria.live.zego.helper.ZegoConfigHelper;
import com.brisaria.live.zego.helper.ZegoEngineHelper;
import com.brisaria.live.zego.helper.ZegoLiveRoomHelper;
import com.brisaria.live.zego.helper.ZegoPlayerHelper;
import com.brisaria.live.zego.helper.ZegoRecordHelper;
import com.brisaria.live.zego.log.AppLogger;
import com.brisaria.live.zego.presenter.ZegoLivePresenter;
import com.brisaria.live.zego.ui.dialog.GiftAnimationDialog;
import com.brisaria.live.zego.ui.dialog.GiftUnRechargeDialog;
import com.brisaria.live.ui.audio.dialog.KeepCloseDialog;
import com.umeng.analytics.MobclickAgent;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Implements LiveView so the presenter built in initPresenter can hand back account data through
 * setData, the recording config through handleRecordConfig, and load or network errors and
 * exitLive, each of which drives the same call state held in the fields below.
 */
public class LiveActivity extends BaseMvpActivity<ActivityLiveBinding, LivePresenter, LiveView>
        implements LiveView {

    /**
     * Length of the vibration pattern; initSound fills every slot with 1000 ms, so vibrate(patter,
     * 0) loops one second off and one second on until resetSoundAndVibrator cancels it.
     */
    private static final int MAX_COUNT = 30;
    /**
     * Static and volatile, so the value is shared by every instance and visible across threads;
     * initView2 sets it, accept, connect and permission callbacks set it to true, and close,
     * cancel, kick out, balance errors and onDestroy clear it.
     */
    public static volatile boolean isLiving;
    /**
     * True from the end of a non-busy onCreate until onDestroy; a busy exit leaves it untouched.
     */
    public static volatile boolean isRunning;
    /**
     * Set when onCreate finishes at once because another call is in progress.
     */
    private boolean isBusyExit;
    /**
     * Both items are created in initExchange after a successful room login; myItem starts bound to
     * the full texture with the own user id, and exchangeView swaps it with peerItem.
     */
    private ZegoRoomItem myItem;
    /**
     * Bound first to the small texture with the true anchor id when one is set, otherwise the
     * target user id; onConnectNotify rewrites its streamId to the viewer that joined.
     */
    private ZegoRoomItem peerItem;
    /**
     * Registered in initListener only when isLive is false, while liveVideoHandler is registered
     * only when isLive is true; onDestroy removes both, so removal covers whichever one was added.
     */
    private MediaCallListener mediaCallHandler;
    private LiveVideoListener liveVideoHandler;
    /**
     * Registered for every session regardless of mode, so gift effects and balance errors are
     * handled in calls and live sessions alike.
     */
    private CommandHandler commandHandler4Gift;
    /**
     * Stream id reported by the last successful play callback and cleared to null on a failed one;
     * onStreamUpdated compares added or removed streams against it.
     */
    private String mStreamID;
    private boolean frontCam = true;
    /**
     * Own user id, used as the published stream id in startPush and as myItem's stream id.
     */
    private long mUserId;

    /**
     * Peer profile from the "USER" extra; it can be null, for example for a host started without a
     * user, so some paths check it before use.
     */
    private FeedUserInfo mHotResponse;
    /**
     * Chat target for live texts and gifts, built from mHotResponse in initData2 or from a
     * viewer's connect notify.
     */
    private ChatTarget targetUser;

    /**
     * Account response saved by setAccountData; while it is null no account data has arrived,
     * which onPassiveAcceptClick uses to show the transit screen instead of accepting.
     */
    private AccountResponse passiveData;
    /**
     * Created while the activity is built on the UI thread, so every runnable posted here runs on
     * that thread; onDestroy removes all of its callbacks and messages.
     */
    private Handler mHandler = new Handler();

    /**
     * onCreate sets both formats to UTC so a millisecond count prints as elapsed time, for example
     * 75000 gives "01:15" here.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    /**
     * The leading 00 is literal text, so only seconds change: 75000 ms prints "00:15"; used for
     * the recharge and preview countdowns.
     */
    private SimpleDateFormat mSecondSimpleDateFormat =
            new SimpleDateFormat("00:ss", Locale.getDefault());
    /**
     * Reused Date whose time is set to a duration before each formatting call.
     */
    private Date mDate = new Date();

    /**
     * Random delay in milliseconds from RandomUtils.nextDelay, set in setAccountData before
     * checkState reads it; startConnecting runs after this delay and pay or subscription prompts
     * after this delay plus 2000 ms.
     */
    private volatile int mRandom;
    /**
     * STREAM_ID extra, -1 when absent; a positive value also becomes roomId, and it is passed to
     * endLive, the floating window and, for a host, setLiveStreamId.
     */
    private long mStreamId;
    /**
     * True when this side receives the call; it picks the To steps in tracking, keeps roomId from
     * account data and answers instead of starting a call.
     */
    private boolean isPassive;
    /**
     * FROM_TYPE extra, -1 when absent; 10000 forces live mode in initView2, 10005 adds invite
     * analytics, and onNewIntent can replace it.
     */
    private int fromType;
    /**
     * Call length limit from the DURATION extra or onConnected; mTimerRunnable ends the call once
     * mConnectedTime exceeds it, and 0 disables the check.
     */
    private long mDuration;
    /**
     * Last error carried by a permission response; mTimerRunnable polls it each second for balance
     * and end errors.
     */
    public IMMediaCallError imMediaCallError;
    /**
     * Zego room to log into: the user's room, replaced by a positive stream id, by account data on
     * outgoing sessions, or by the own user id when it is still empty and a preview video exists.
     */
    private String roomId;
    private long targetUserId;
    /**
     * Live room and stream ids passed to startLiveCall, acceptLive, closeLive and cancelLive; they
     * come from account data or from accept, connect and permission notifies.
     */
    private String liveRoomId;
    private int liveStreamId;
    /** 自己是否是主播*/
    private boolean isAnchorOnLive;
    /**
     * Picks live or call mode: which IM listener is registered, which IM messages are sent, and
     * which gift scene is used.
     */
    private boolean isLive;
    /**
     * Set by updateConnectedUI; once true, publish state updates stop the ringing instead of
     * starting it, and onDestroy reports a normal end.
     */
    private volatile boolean isConnected;
    /**
     * Grows by 3 dp on every ripple frame, so the calling views drift further up as
     * applyRippleFrame runs.
     */
    private int animOffset;
    /**
     * Set by resetSoundAndVibrator so later publish state updates no longer restart the dialing
     * loop.
     */
    private boolean isShieldSound;
    /**
     * Set after a cancel, so a publish success arriving afterwards does not send startLiveCall.
     */
    private boolean isCanceled;
    /**
     * Set when decline is tapped, even if the fast-click check then rejects the tap, so
     * passiveAcceptClick returns without accepting.
     */
    private boolean isHang;

    /**
     * Sounds are loaded in initSound; index 0 is played as a loop while dialing and index 1 once
     * on hangup or error.
     */
    private volatile SoundPoolManager mSoundPoolManager;
    /**
     * Nulled by resetSoundAndVibrator after cancelling, so the incoming-call vibration in the
     * publish callback is skipped afterwards.
     */
    private volatile Vibrator mVibrator;
    private long[] patter = new long[MAX_COUNT];

    /**
     * ACCOUNT_DATA extra; when present initView2 applies it after 500 ms instead of loading it,
     * and the live viewer publish path parses its room id.
     */
    private AccountResponse accountResponse;
    /**
     * CONNECTION_INFO extra, replayed once the room login succeeds.
     */
    private IMLiveVideoConnectNotify mConnectInfo;


    /**
     * Builds the intent through getStartIntent and starts it from the given context.
     */
    public static void start(Context context, FeedUserInfo hotResponse,
            boolean isPassive, long duration, boolean isLive, long streamId, AccountResponse response, int fromType) {

        context.startActivity(getStartIntent(context, hotResponse,isPassive, duration, isLive, streamId, response,fromType));
    }

    /**
     * Incoming session with no duration limit, no account data and fromType -1.
     */
    public static void start(Context context, FeedUserInfo response, boolean isLive, long streamId) {
        start(context, response, true, 0, isLive, streamId, null, -1);
    }

    /**
     * Uses -1 as stream id so roomId stays the user's room.
     */
    public static void start(Context context, FeedUserInfo response, boolean isLive, boolean isPassive, long connectTime) {
        start(context, response, isPassive, connectTime, isLive, -1L, null, -1);
    }

    /**
     * Outgoing session with account data, stream id -1 and no duration limit.
     */
    public static void start(
        Context context,
        FeedUserInfo response,
        boolean isLive,
        AccountResponse accountResponse,
        int fromType) {
        start(context, response, false, 0, isLive, -1, accountResponse,fromType);
    }

    public static Intent getStartIntent(Context context, FeedUserInfo response, boolean isLive, boolean isPassive, long connectTime) {
        return getStartIntent(context, response, isPassive, connectTime, isLive, -1L, null, -1);
    }

    /**
     * Every extra is written, even null ones, so initData2 reads defaults for missing values and
     * null for absent objects.
     */
    public static Intent getStartIntent(
            Context context,
            FeedUserInfo hotResponse, boolean isPassive, long duration, boolean isLive, long streamId, AccountResponse response, int fromType) {
        Intent intent = new Intent(context, LiveActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already on top receives the intent in
        // onNewIntent, which only updates fromType, instead of a second screen starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("USER", hotResponse);
        intent.putExtra("IS_PASSIVE", isPassive);
        intent.putExtra("DURATION", duration);
        intent.putExtra("IS_LIVE", isLive);
        intent.putExtra("STREAM_ID", streamId);
        intent.putExtra("ACCOUNT_DATA", response);
        intent.putExtra("FROM_TYPE", fromType);
        return intent;
    }

    /**
     * Used when a live connection already exists. CONNECTION_INFO is replayed through
     * liveVideoHandler.onConnectNotify once the room is logged in. CONNECTION_DURATION seeds
     * mConnectedTime, which the timer counts up from.
     */
    public static void start(Context context, int fromType, long connectionDuration, FeedUserInfo user, long streamId, IMLiveVideoConnectNotify connectionInfo) {
        // Sets no IS_LIVE or IS_PASSIVE extra, so initData2 reads false for both; live mode then
        // depends on initView2 seeing fromType 10000.
        Intent intent = new Intent(context, LiveActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("CONNECTION_DURATION", connectionDuration);
        intent.putExtra("STREAM_ID", streamId);
        intent.putExtra("USER", user);
        intent.putExtra("FROM_TYPE", fromType);
        // The extra is left out when null, so mConnectInfo stays null and no connect notify is
        // replayed after login.
        if(connectionInfo != null){
            intent.putExtra("CONNECTION_INFO", (Serializable) connectionInfo);
        }

        context.startActivity(intent);
    }

    @Override protected int getContentView() {
        return R.layout.activity_live;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When another call is already active, the visit is still recorded, isBusyExit is set and
        // the screen finishes before any listener, sound or engine setup, which is why finish and
        // onDestroy skip their cleanup in that case.
        if (CallChecker.isBusy(false)) {
            try {
                mHotResponse = (FeedUserInfo) getIntent().getSerializableExtra("USER");
                if (mHotResponse != null) {
                    IMMessenger.getInstance().recordVisit(mHotResponse.getUserId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            isBusyExit = true;
            finish();
            return;
        }
        IMLogger.debug("media call", "\n\n=============video start");
        // Clears the true anchor id and current call left from an earlier session; initData2 may
        // set the anchor id again from account data.
        IMMessenger.getInstance().setTrueAnchorId(0L);
        IMMessenger.getInstance().setCurrentCall(null);
        // initData2 must run first because initView2 reads isLive, fromType, isPassive and
        // accountResponse that it fills in.
        initData2();
        initView2();
        isRunning = true;
        // Without UTC a zone offset would enter the elapsed time, for example a +05:30 zone would
        // print 75000 ms as "31:15".
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mSecondSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Map<String, String> map = new HashMap<>();
        // Counts the call start per user type in analytics.
        map.put("user_type", "" + AppPreferences.getInstance().getUserInfo().getUserType());
        MobclickAgent.onEvent(SocialApplication.get(), "aa_video_call_count", map);
    }

    private long mConnectedTime;
    private long mLeftTime;
    private boolean isRecharge;

    /**
     * Left empty; onCreate calls initData2 instead, after the busy check has passed.
     */
    @Override protected void initData() {

    }

    protected void initData2() {
        // Runs the base class initData explicitly, since this class's own override is empty.
        super.initData();
        try {
            Intent intent = getIntent();
            mHotResponse = (FeedUserInfo) intent.getSerializableExtra("USER");
            if (mHotResponse != null) {
                // Points the message list at the peer's conversation so live texts for this user
                // show in it.
                mBinding.includeConnected.msgList.setConvId(mHotResponse.getUserId());
                targetUser = ChatIdHelper.getChatId(mHotResponse);
                targetUserId = mHotResponse.getUserId();
                roomId = mHotResponse.getRoomId();
                IMMessenger.getInstance().recordVisit(targetUserId);
            }
            mUserId = AppPreferences.getInstance().getUserInfo().getUserId();
            isPassive = intent.getBooleanExtra("IS_PASSIVE", false);
            mDuration = intent.getLongExtra("DURATION", 0);
            isLive = intent.getBooleanExtra("IS_LIVE", false);
            mStreamId = intent.getLongExtra("STREAM_ID", -1);
            fromType = intent.getIntExtra("FROM_TYPE", -1);
            // A positive stream id replaces the room id, for example 123 becomes roomId "123".
            if (mStreamId >0) {
                roomId = String.valueOf(mStreamId);
            }
            accountResponse = (AccountResponse) intent.getSerializableExtra("ACCOUNT_DATA");
            // Only an outgoing video call with account data sets the true anchor id; an empty
            // value gives 0, and a positive one is then used instead of targetUserId by
            // startPlaying and initExchange; a non-numeric value throws and the catch below skips
            // the remaining reads.
            if (!isLive && !isPassive && accountResponse != null) {
                IMMessenger.getInstance().setTrueAnchorId(TextUtils.isEmpty(accountResponse.getTrueAnchorId()) ? 0 : Long.parseLong(accountResponse.getTrueAnchorId()));
            }

            // Opens the tracking session before the UI start step is recorded.
            IMSTracker.getInstance().startSession(isLive, isPassive, targetUserId);
            if(isLive){
                IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Live_To_UI_Start : IMSTracker.Step.Live_From_UI_Start);
            }else{
                IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Video_To_UI_Start : IMSTracker.Step.Video_From_UI_Start);
            }
            // Reads FROM_TYPE a second time with the same default, so fromType keeps the extra's
            // value.
            fromType = intent.getIntExtra("FROM_TYPE", -1);
            // Elapsed time of a handed-over connection, 0 when absent, so the timer starts from
            // zero.
            mConnectedTime = intent.getLongExtra("CONNECTION_DURATION", 0);
            mConnectInfo = (IMLiveVideoConnectNotify) intent.getSerializableExtra("CONNECTION_INFO");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; onCreate calls initView2 after initData2 instead.
     */
    @Override protected void initView() {

    }

    protected void initView2() {
        // Sounds and vibrator are set up first because the calling UI and callbacks below use
        // mSoundPoolManager.
        initSound();

        if(fromType == 10000){
            isLive = true;
        }

        // A host is a user of type 5 in a live session; a type 5 user in a plain call is not a
        // host.
        isAnchorOnLive = isLive && AppPreferences.getInstance().getUserInfo().getUserType() == 5;
        // True for calls and for live viewers, false for a host until a viewer connects, so the
        // host's message and gift paths treat it as not yet live.
        isLiving = !isLive || !isAnchorOnLive;

        // A host needs no account data, so the room login starts at once and the connected screen
        // shows a waiting label with the small card hidden.
        if(isAnchorOnLive){
            initLoginRoom();
            mBinding.includeConnected.cardSmall.setVisibility(View.INVISIBLE);
            mBinding.includeConnected.tvLiveWaitingUser.setVisibility(View.VISIBLE);
            changeUI(10001);
        }else{
            // Callers and viewers see the calling screen; account data from the extra is applied
            // after 500 ms, otherwise the presenter loads it and setData applies it, and either
            // path then logs into the room.
            initCalling();
            if(accountResponse != null ) mBinding.textureFull.postDelayed(this::applyAccountResponse, 500L);
            else mPresenter.loadAccountData(targetUserId, CallPromptTracker.getInstance().getSource());
        }
        // Fill mode, mirroring and audio are set before preview and publishing start.
        ZegoConfigHelper.getInstance().setFillMode(true);
        ZegoConfigHelper.getInstance().setMirror(true);
        ZegoConfigHelper.getInstance().setAudioEnabled(true);

        systemBar();
        //动态权限申请
        if (checkOrRequestPermission(101)) {
            //开始预览
            ZegoEngineHelper.getInstance().startPreview(mBinding.textureFull);
        }
        // Creates liveVideoHandler, which replays a handed-over connection once the room is logged in.
        initListener();
        // Dims the calling screen background.
        mBinding.includeCalling.vBg.setBackgroundColor(ResourceUtils.getResources().getColor(R.color.color_3D000000));
        mBinding.includeConnected.btnMessage.setOnClickListener(this::onMessageClick);
    }

    /**
     * Records the message button click and opens the text input dialog.
     */
    private void onMessageClick(View view) {

        MobclickAgent.onEvent(SocialApplication.getContext(), "liveroom_message_click");
        showInputDialog();
    }

    /**
     * peerItem exists only after initExchange, which runs at the end of initPlay after a successful
     * room login. Before that the swap does nothing.
     */
    private void exchangeView() {

        if(peerItem != null) peerItem.swapWith(myItem);
    }

    /**
     * Called at the end of initPlay, so the items are rebuilt on every successful login and
     * registered with the room helper as a list of two.
     */
    private void initExchange() {
        ArrayList<ZegoRoomItem> zegoRoomItemList = new ArrayList<>();
        myItem = new ZegoRoomItem(mBinding.textureFull, true, String.valueOf(mUserId));
        myItem.setLiveRoom(ZegoLiveRoomHelper.getInstance().getZegoLiveRoom());
        // A positive true anchor id wins over the target user id, for example anchor 77 with
        // target 12 gives stream "77"; startPlaying uses the same choice.
        long id = IMMessenger.getInstance().getTrueAnchorId() > 0 ? IMMessenger.getInstance().getTrueAnchorId() : targetUserId;
        peerItem = new ZegoRoomItem(mBinding.includeConnected.textureSmall, false, String.valueOf(id));
        peerItem.setLiveRoom(ZegoLiveRoomHelper.getInstance().getZegoLiveRoom());
        zegoRoomItemList.add(myItem);
        zegoRoomItemList.add(peerItem);
        ZegoLiveRoomHelper.getInstance().updateRoomList(zegoRoomItemList);

        // Tapping the small card swaps the two video views.
        mBinding.includeConnected.cardSmall.setOnClickListener(this::onSmallCardClick);
    }



    private void initListener() {
        // Media call listener for plain video calls; each error and finish branch plays the hangup
        // sound, shows a message through exit, finishes after 1.5 seconds and records a finish
        // reason.
        mediaCallHandler =
                new MediaCallAdapter() {
                    @Override public void onError(IMMediaCallErrorInfo errorInfo) {
                        IMLogger.debug("media", "onError");
                        // Busy, cancel and other errors differ only in the sound, message and
                        // analytics; all three end in finish.
                        if (errorInfo.error == IMMediaCallError.OTHER_BUSY) {
                            mSoundPoolManager.playOnce(1);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
                            MobclickAgent.onEvent(SocialApplication.getContext(), "match_busy", map);
                            IMLogger.debug("media call", "finish: onError type = OTHER_BUSY");
                            exit(this::finishBusy, ResourceUtils.getResources().getString(R.string.im_media_declined));
                            IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(errorInfo.error));
                        } else if (errorInfo.error == IMMediaCallError.MEDIA_CALL_CANCEL) {
                            mSoundPoolManager.playOnce(1);
                            IMLogger.debug("media call", "finish: onError type = MEDIA_CALL_CANCEL");
                            exit(this::finishCancel, ResourceUtils.getResources().getString(R.string.live_call_cancel));
                            IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(errorInfo.error));
                        } else {
                            IMLogger.debug("media call", "finish: onError type = " + errorInfo.error);
                            exit(this::finishError);
                            IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(errorInfo.error));
                        }
                    }

                    @Override public void onAccepted(IMMediaCallAcceptedInfo acceptedInfo) {
                        IMLogger.debug("media chatting", "onAccepted");
                    }

                    // Guards startPlaying so that whichever of onPermission or onConnected arrives
                    // first starts pulling once and the other does nothing.
                    private boolean started;

                    @Override public void onPermission(IMMediaCallPermissionInfo info) {
                        IMLogger.debug("media chatting", "onPermission" + info.leftTime);
                        imMediaCallError = info.error;

                        // Only the caller starts from a permission response, and only with
                        // MEDIA_CALL_START; the call timeout is stopped first so it does not end
                        // the call.
                        if (!isPassive && !started && imMediaCallError != null && imMediaCallError == IMMediaCallError.MEDIA_CALL_START) {
                            IMLogger.debug("media call", "onConnected from permission");
                            IMMessenger.getInstance().stopCallTimeout();
                            started = true;
                            startPlaying();
                        }
                        // Runs for every permission response, so the recharge countdown can start
                        // or stop while the call goes on.
                        checkRechargeTime(info.leftTime);
                    }

                    @Override public void onConnected(IMMediaCallConnectInfo connectedInfo) {
                        // The connect info sets the duration limit that mTimerRunnable checks.
                        mDuration = connectedInfo.duration;

                        IMLogger.debug("media chatting", "onConnected");
                        if (!started) {
                            started = true;
                            startPlaying();
                        }
                    }

                    @Override public void onFinished(IMMediaCallFinishInfo finishedInfo) {
                        // Finish messages from anyone other than the target user or the true
                        // anchor are ignored.
                        if(finishedInfo.fromUin !=  targetUserId && finishedInfo.fromUin != IMMessenger.getInstance().getTrueAnchorId()) return;
                        IMLogger.debug("media chatting", "onFinished");
                        if (finishedInfo.msgType == IMMediaCallMsgType.DECLINE_BY) {
                            mSoundPoolManager.playOnce(1);
                            IMLogger.debug("media call", "finish: onFinished type = DECLINE_BY");
                            exit(this::finishDeclined, ResourceUtils.getResources().getString(R.string.im_media_declined_by));
                            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.DeclineBy);
                        } else if (finishedInfo.msgType == IMMediaCallMsgType.CANCEL
                                   || finishedInfo.msgType == IMMediaCallMsgType.CANCEL_BY) {
                            mSoundPoolManager.playOnce(1);
                            IMLogger.debug("media call", "finish: onFinished type = CANCEL|CANCEL_BY");
                            exit(this::finishCancelled, ResourceUtils.getResources().getString(R.string.live_call_cancel));
                            IMSTracker.getInstance()
                              .trackFinish(
                                finishedInfo.msgType == IMMediaCallMsgType.CANCEL_BY
                                        ? IMSTracker.FinishReason.CancelBy
                                        : IMSTracker.FinishReason.Cancel);
                        } else {
                            // An end while the peer's account is of type 5 sets isClose, so
                            // onDestroy shows the keep dialog.
                            if (finishedInfo.msgType == IMMediaCallMsgType.END && passiveData != null && passiveData.getUserType() == 5) {
                                isClose = true;
                            }
                            IMLogger.debug("media call", "finish: onFinished type = END");
                            exit(this::finishEnded, ResourceUtils.getResources().getString(R.string.live_connecting));
                            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.CloseBy);
                        }

                        // Asks listeners to reload the own user info after any finish that passed
                        // the sender check.
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    }

                    // Each of these helpers only finishes the screen; exit posts them to run 1.5
                    // seconds after its toast.
                    private void finishEnded() {
                        finish();
                    }

                    private void finishCancelled() {
                        finish();
                    }

                    private void finishDeclined() {
                        finish();
                    }

                    private void finishError() {
                        finish();
                    }

                    private void finishCancel() {
                        finish();
                    }

                    private void finishBusy() {
                        finish();
                    }
                };

        // Live listener; for a host, errors are ignored and close or cancel notifies return to the
        // waiting state instead of finishing.
        liveVideoHandler =
                new LiveVideoAdapter() {
                    @Override public void onError(IMMediaCallErrorInfo errorInfo) {


                        // Viewers finish on busy, on cancel or end, and on any other error; a host
                        // skips all three branches.
                        if (!isAnchorOnLive && errorInfo.error == IMMediaCallError.OTHER_BUSY) {
                            mSoundPoolManager.playOnce(1);
                            IMLogger.debug("live video", "finish: onError type = OTHER_BUSY");
                            exit(this::finishBusy, ResourceUtils.getResources().getString(R.string.im_media_declined));
                            IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(errorInfo.error));
                        } else if (!isAnchorOnLive && (errorInfo.error == IMMediaCallError.MEDIA_CALL_CANCEL
                                   || errorInfo.error == IMMediaCallError.MEDIA_CALL_END)) {
                            mSoundPoolManager.playOnce(1);
                            IMLogger.debug("live video", "finish: onError type = MEDIA_CALL_CANCEL|MEDIA_CALL_END");
                            exit(this::finishEnded, ResourceUtils.getResources().getString(R.string.live_call_cancel));
                            IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(errorInfo.error));
                        } else if (!isAnchorOnLive){
                            IMLogger.debug("live video", "finish: onError type = " + errorInfo.error);
                            exit(this::finishError);
                            IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(errorInfo.error));
                        }
                    }

                    private void finishBusy() {
                        finish();
                    }

                    private void finishEnded() {
                        finish();
                    }

                    private void finishError() {
                        finish();
                    }

                    // Makes accept and permission start pulling once, whichever arrives first.
                    private boolean started;

                    // Viewer side: the host accepted, so the ids from the notify are stored before
                    // startPlaying pulls the host stream.
                    @Override public void onAcceptNotify(IMLiveVideoAcceptNotify acceptNotify) {
                        if (!started) {
                            IMSTracker.getInstance().setRoomId(acceptNotify.roomId);
                            targetUserId = acceptNotify.fromUin;
                            liveRoomId = acceptNotify.roomId;
                            liveStreamId = acceptNotify.streamId;

                            started = true;
                            isLiving = true;
                            startPlaying();
                        }
                        // fromType 10005 records an extra analytics event each time an accept
                        // arrives.
                        if(fromType == 10005){
                            MobclickAgent.onEvent(LiveActivity.this, "invite_accept_click_success");
                        }
                    }

                    // Recording stops before the sender check, so a close from any user stops a
                    // running host recording.
                    @Override public void onCloseNotify(IMLiveVideoCloseNotify closeNotify) {
                        isLiving = false;
                        if(isAnchorOnLive && ZegoRecordHelper.getInstance().isRecording()){
                            ZegoRecordHelper.getInstance().stopRecord();
                        }

                        // With a known target, notifies from other users are ignored; while
                        // targetUserId is 0 every close passes.
                        if(targetUserId > 0 && closeNotify.fromUin != targetUserId) return;

                        // Type 5 users go back to the waiting state; others leave after the exit
                        // delay.
                        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                            updateWaitForUI();
                            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.CloseBy);
                        } else {
                            IMLogger.debug("live video", "finish: onCloseNotify");
                            exit(this::finishClosed);
                            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.CloseBy);
                        }
                        // A viewer whose peer account is type 5 gets the keep dialog on destroy.
                        if (!isAnchorOnLive && passiveData != null && passiveData.getUserType() == 5) {
                            isClose = true;
                        }
                    }

                    private void finishClosed() {
                        finish();
                    }

                    // Mirrors onCloseNotify; for users not of type 5, the cancel reason is
                    // recorded only when the peer account is type 5.
                    @Override public void onCancelNotify(IMLiveVideoCancelNotify cancelNotify) {
                        isLiving = false;
                        if(isAnchorOnLive && ZegoRecordHelper.getInstance().isRecording()){
                            ZegoRecordHelper.getInstance().stopRecord();
                        }

                        if(targetUserId > 0 && cancelNotify.fromUin != targetUserId) return;

                        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                            updateWaitForUI();
                            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.CancelBy);
                        } else {
                            IMLogger.debug("live video", "finish: onCancelNotify");
                            exit(this::finishCancelled);
                        }
                        // Blocks a later publish success from sending startLiveCall.
                        isCanceled = true;
                        if (!isAnchorOnLive && passiveData != null && passiveData.getUserType() == 5) {
                            isClose = true;
                            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.CancelBy);
                        }
                    }

                    private void finishCancelled() {
                        finish();
                    }

                    // Host side: a viewer joined or a handed-over connection was replayed, so the
                    // ids are stored, publishing starts, the viewer is pulled onto the full
                    // texture and, for a host, the recording config is loaded.
                    @Override public void onConnectNotify(IMLiveVideoConnectNotify connectNotify) {
                        mBinding.includeConnected.msgList.setConvId(connectNotify.fromUin);
                        targetUser = ChatIdHelper.fromConnectNotify(connectNotify);
                        targetUserId = connectNotify.fromUin;
                        liveRoomId = connectNotify.roomId;
                        liveStreamId = connectNotify.streamId;
                        IMSTracker.getInstance().resumeSession(isLive, isPassive, targetUserId, true);
                        IMSTracker.getInstance().setRoomId(connectNotify.roomId);
                        startPush();
                        mBinding.includeConnected.cardSmall.setVisibility(View.VISIBLE);
                        mBinding.includeConnected.btnKickOut.setVisibility(View.VISIBLE);
                        mBinding.includeConnected.tvLiveWaitingUser.setVisibility(View.GONE);
                        // The small view now follows the viewer's stream id.
                        if(peerItem != null) peerItem.streamId = String.valueOf(targetUserId);
                        IMSTracker.getInstance().trackStep(IMSTracker.Step.Live_To_ZEGO_Pull);
                        ZegoPlayerHelper.getInstance()
                          .startPlaying(String.valueOf(targetUserId), mBinding.textureFull);
                        isLiving = true;
                        if(isAnchorOnLive) mPresenter.loadRecordConfig();
                        // The float button is hidden while a viewer is connected; updateWaitForUI
                        // shows it again.
                        mBinding.includeConnected.btnLiveFloat.setVisibility(View.INVISIBLE);
                    }

                    // Viewer side: MEDIA_CALL_START begins pulling with the ids from the response;
                    // MEDIA_CALL_CANCEL sends type 5 users back to waiting and finishes others.
                    @Override public void onPermission(IMLiveVideoPermissionRsp permissionRsp) {

                        imMediaCallError = permissionRsp.error;

                        if (!isAnchorOnLive && !started && imMediaCallError != null && imMediaCallError == IMMediaCallError.MEDIA_CALL_START) {
                            IMLogger.debug("live video", "onConnected from permission");
                            targetUserId = permissionRsp.fromUin;
                            liveRoomId = permissionRsp.roomId;
                            liveStreamId = permissionRsp.streamId;

                            IMMessenger.getInstance().stopCallTimeout();
                            started = true;
                            isLiving = true;
                            startPlaying();
                        } else if (imMediaCallError != null && imMediaCallError == IMMediaCallError.MEDIA_CALL_CANCEL){
                            if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                                updateWaitForUI();
                            } else {
                                IMLogger.debug("live video", "finish: onPermission type = MEDIA_CALL_CANCEL");
                                exit(this::finishPermissionCancel);
                                IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(imMediaCallError));
                            }
                            isLiving = false;
                            if(isAnchorOnLive && ZegoRecordHelper.getInstance().isRecording()){
                                ZegoRecordHelper.getInstance().stopRecord();
                            }
                            if (!isAnchorOnLive && passiveData != null && passiveData.getUserType() == 5) {
                                isClose = true;
                            }
                        }
                        // Every permission response updates the recharge countdown.
                        checkRechargeTime(permissionRsp.leftTime);
                    }

                    private void finishPermissionCancel() {
                        finish();
                    }
                };

        // Gift and balance commands; INSUFFICIENT_BALANCE shows error 1002 and GIFT_SENT_SUCCESS
        // has no action.
        commandHandler4Gift =
                new CommandHandler() {
                    @Override public void onCommand(CmdType type, Object param) {
                        if (type == CmdType.INSUFFICIENT_BALANCE) {
                            ToastUtils2.showError(1002);
                        } else if (type == CmdType.GIFT_SENT_SUCCESS) {
                        }
                    }

                    @Override public void onGiftMessage(IMMessage message, MsgGiftEntity giftData) {
                        // A gift with an effect file already on disk plays the dynamic effect and
                        // is marked as shown in the cache; otherwise a dialog shows the gift
                        // image.
                        if(CollectionUtils.isNotEmpty(giftData.effect) && FileChecker.exists(FileChecker.getGiftDir()+ ResourceNames.getFileName(giftData.effect))){
                            showDynamicGift(IMGiftBean.fromMsgGift(giftData));
                            giftData.isDynamicShowed = true;
                            MessageCache.getInstance().updateExtensionData(message);
                        }else
                        GiftAnimationDialog.create(getSupportFragmentManager(), giftData.image,
                        1001).show();
                    }
                };

        // Translate and gift-request taps in the message list go to onMessageItemAction.
        mBinding.includeConnected.msgList.setItemClickCallback(this::onMessageItemAction);
        // Exactly one call listener is registered, chosen by isLive after initView2 may have
        // forced it on.
        if(isLive)IMManager.getInstance().addLiveVideoHandler(liveVideoHandler);
        else IMManager.getInstance().addMediaCallHandler(mediaCallHandler);
        IMManager.getInstance().addCommandHandler(commandHandler4Gift);

        // The host's stream id is narrowed to int for the IM layer.
        if(isAnchorOnLive) IMMessenger.getInstance().setLiveStreamId((int)mStreamId);
    }

    private void onMessageItemAction(View view, String action, IMMessage message, int position) {
        switch (action) {
            case "ACTION_CLICK_TRANSLATE": {
                // Setting state 1 before the request and refreshing the row shows that the
                // translation is running.
                message.tranlateState = 1;
                mBinding.includeConnected.msgList.notifyItemChanged(position);
                String language = LanguageUtils.getTranslateLanguageCode(SocialApplication.getContext());
                IMLogger.debug("translate", "language=" + language);
                HashMap<String, String> map = new HashMap<>();
                map.put("language", language);
                MobclickAgent.onEvent(this, "chat_translate", map);
                AnalyticsTracker.getInstance().logEvent("chat_translate_client_try_times");
                // The result goes to TranslateCallback together with the message and its position
                // so that row can be updated.
                TranslateHelper.translate(language, message.getContent(), new TranslateCallback(this, message, position));
                break;
            }
            case "ACTION_CLICK_GIFT_REQUEST_SEND": {
                ExtensionData extensionData = message.extensionData;
                // Only messages carrying GiftRequestData send the requested gift.
                if (extensionData instanceof GiftRequestData) {
                    sendGift(IMGiftBean.fromMsgGiftRequest((GiftRequestData) extensionData));
                    MobclickAgent.onEvent(SocialApplication.getContext(), "live_gift_request_sent_click");
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Records the login step, then logs into roomId with role 1; the result arrives in
     * onLoginRoomResult, and type 5 users also set up the record helper.
     */
    private void initLoginRoom() {
        if(isLive){
            IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Live_To_ZEGO_Login : IMSTracker.Step.Live_From_ZEGO_Login);
            IMSTracker.getInstance().setRoomId(liveRoomId);
            if(isPassive) {
                IMSTracker.getInstance().setPassiveRoomId(roomId);
                IMSTracker.getInstance().setPassiveStartTime(System.currentTimeMillis());
            }
        }else{
            IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Video_To_ZEGO_Login : IMSTracker.Step.Video_From_ZEGO_Login);
            // Calls track roomId, while live sessions track liveRoomId and, for an incoming
            // session, the passive room id and start time.
            IMSTracker.getInstance().setRoomId(roomId);
        }
        //开始登录房间
        ZGBaseHelper.getInstance()
          .loginRoom(roomId, 1, this::onLoginRoomResult);

        if(AppPreferences.getInstance().getUserInfo().getUserType() == 5) ZegoRecordHelper.getInstance().init();

    }

    private void onLoginRoomResult(int errorCode, ZegoStreamInfo[] i) {
        IMSTracker.getInstance().onLoginRoom(errorCode);
        // Error code 0 means the login succeeded; any other code is logged, reported and shown as
        // a toast while the screen stays open.
        if (errorCode == 0) {
            AppLogger.getInstance()
                    .log(ZegoEngineHelper.class, "登录房间成功, errorCode : %s", errorCode);
            // Order matters: initPlay installs its own room callback through the same setter that
            // initPush used, and it creates myItem and peerItem.
            initPush();
            initPlay();
            if(mConnectInfo != null && liveVideoHandler != null) liveVideoHandler.onConnectNotify(mConnectInfo);
            // Accept was tapped before the account data arrived, and updateTransitUI was showing;
            // finish that accept now that playing can start.
            if(isTransition){
                passiveAcceptClick();
            }
        } else {

            HashMap<String, String> map = new HashMap<>();
            map.put("error_code", String.valueOf(errorCode));
            MobclickAgent.onEvent(SocialApplication.getContext(), "zego_loginroom_failed", map);
            AppLogger.getInstance()
                    .log(ZegoEngineHelper.class, "登录房间失败, errorCode : %s", errorCode);
            ToastUtils.makeText(this, "登录房间失败,code + " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    private void initPush() {
        //推流回调
        ZegoEngineHelper.getInstance().setPublisherCallback(new IZegoLivePublisherCallback() {
            @Override public void onPublishStateUpdate(int stateCode, String s, HashMap<String, Object> hashMap) {
                IMSTracker.getInstance().onPublishState(stateCode);
                if(isConnected) resetSoundAndVibrator();
                else if(!isShieldSound) mSoundPoolManager.play(0, true);
                // A successful publish sends the IM message that starts, accepts or answers the
                // session, depending on role.
                if (stateCode == 0) {
                    IMLogger.debug("media call", "推流成功, streamID: " + s);
                    AppLogger.getInstance()
                            .log(ZegoEngineHelper.class, "推流成功, streamID : %s", s);

                    // An incoming call that is not a host vibrates with the repeating pattern when
                    // the isVibrate preference is false.
                    if(isPassive && !isAnchorOnLive){
                        if(!AppPreferences.getInstance().isVibrate() && mVibrator != null) mVibrator.vibrate(patter, 0);
                    } else if(isLive){
                        if(!isAnchorOnLive){
                            // A null account response or non-numeric room id throws inside the try
                            // and leaves 0, for example "abc" gives 0, so no live call is started.
                            int streamId = 0;
                            try{streamId = Integer.parseInt(accountResponse.getRoomId());}
                            catch (Exception ignored){}
                            if(streamId > 0 && !isCanceled){
                                IMSTracker.getInstance().trackStep(IMSTracker.Step.Live_From_IM_Start);
                                IMMessenger.getInstance().startLiveCall(targetUserId, ChatIdHelper.getChatId(mHotResponse), accountResponse.getLiveRoomId(), streamId);
                            } else IMLogger.info("live video", "streamId is 0 or empty");
                        }else{
                            IMSTracker.getInstance().trackStep(IMSTracker.Step.Live_To_IM_Accept);
                            IMMessenger.getInstance().acceptLive(targetUserId, liveRoomId, liveStreamId);
                            if(liveStreamId == 0) IMLogger.info("live video", "streamId is 0 or empty");
                        }
                    }else{
                        // An outgoing call sends startMediaCall once; checkState also posts the
                        // pay or subscription prompt and blocks the call when it returns true.
                        if(!isSendStartMediaCall && !checkState(passiveData)){
                            IMSTracker.getInstance().trackStep(IMSTracker.Step.Video_From_IM_Start);
                            IMMessenger.getInstance().startMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), roomId,  IMMediaCallType.VIDEO);
                            isSendStartMediaCall = true;
                        }
                    }

                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("error_code", String.valueOf(stateCode));
                    MobclickAgent.onEvent(SocialApplication.getContext(), "zego_push_failed", map);
                    IMLogger.debug("media call", "推流失败, streamID: " + s + " errorCode: " + stateCode);
                    AppLogger.getInstance()
                            .log(ZegoEngineHelper.class, "推流失败, streamID : %s, errorCode : %d", s, stateCode);
                    // A failed publish retries startPush unless the state code is 10000105.
                    if (stateCode != 10000105) startPush();

                }

            }

            @Override public void onJoinLiveRequest(int i, String s, String s1, String s2) {
            }

            @Override public AuxData onAuxCallback(int i) {
                return null;
            }

            @Override public void onCaptureVideoSizeChangedTo(int i, int i1) {
            }

            @Override public void onCaptureVideoFirstFrame() {
            }

            @Override public void onCaptureAudioFirstFrame() {
            }

            @Override public void onPublishQualityUpdate(String s, ZegoPublishStreamQuality zegoPublishStreamQuality) {
            }

            @Override public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {
            }
        });

        mBinding.includeConnected.imgSwitchCamera.setOnClickListener(this::switchCamera);

        ZGBaseHelper.getInstance()
          .setRoomCallback(new IZegoRoomCallback() {
              @Override public void onKickOut(int i, String s, String s1) {
              }

              @Override public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos, String s) {
              }

              @Override public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {
              }

              @Override public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
              }

              @Override public void onDisconnect(int i, String s) {
                  AppLogger.getInstance()
                    .log(ZegoEngineHelper.class, "房间与server断开连接", s);
              }

              @Override public void onReconnect(int i, String s) {
              }

              @Override public void onTempBroken(int i, String s) {
              }
          });
        // A host does not publish until onConnectNotify starts it.
        if(!isAnchorOnLive)startPush();
    }

    /**
     * Flips between the front and back camera on each tap.
     */
    private void switchCamera(View ignored) {

        frontCam = !frontCam;
        ZegoConfigHelper.getInstance().setFrontCamera(frontCam);
    }

    private void initPlay() {
        //拉流回调
        ZegoPlayerHelper.getInstance()
          .setPlayerCallback(new IZegoLivePlayerCallback() {
              // On success, a passive call answers once, the stream id is kept, the views are
              // swapped and the connected screen is shown; on failure the stream id is cleared.
              @Override public void onPlayStateUpdate(int stateCode, String streamID) {
                  IMSTracker.getInstance().onPlayState(stateCode);
                  if (stateCode == 0) {
                      // Answering waits until the caller's stream is playing; the flag keeps
                      // repeated successes from answering twice.
                      if(isPassive && !isLive && !isSendAnswerMediaCall) {
                          HashMap<String, String> map = new HashMap<>();
                          map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
                          map.put("action", "accept");
                          MobclickAgent.onEvent(SocialApplication.getContext(), "match_action", map);
                          IMSTracker.getInstance().trackStep(IMSTracker.Step.Video_To_IM_Accept);
                          IMMessenger.getInstance().answerMediaCall(mHotResponse.getUserId(), roomId, IMMediaCallType.VIDEO);
                          isSendAnswerMediaCall = true;
                      }
                      mStreamID = streamID;
                      IMLogger.debug("media call", "拉流成功, streamID: " + streamID);
                      AppLogger.getInstance()
                          .log(ZegoEngineHelper.class, "拉流成功, streamID : %s", streamID);
                      mBinding.includeConnected.cardSmall.setVisibility(View.VISIBLE);

                      exchangeView();

                      if(isLive){
                          IMSTracker.getInstance().trackStep(isPassive? IMSTracker.Step.Live_To_UI_Connected: IMSTracker.Step.Live_From_UI_Connected);
                      }else{
                          IMSTracker.getInstance().trackStep(isPassive? IMSTracker.Step.Video_To_UI_Connected: IMSTracker.Step.Video_From_UI_Connected);
                      }
                      IMSTracker.getInstance().setConnectedTime(System.currentTimeMillis());
                      changeUI(10001);
                      // Applies play mode 1 to the stream that just started.
                      ZegoConfigHelper.getInstance()
                        .setPlayMode(1, mStreamID);

                      Map<String, String> connectedInfo = new HashMap<>();
                      connectedInfo.put("user_type", "" + AppPreferences.getInstance().getUserInfo().getUserType());
                      MobclickAgent.onEvent(SocialApplication.get(), "aa_video_call_connected_count", connectedInfo);

                  } else {
                      HashMap<String, String> map = new HashMap<>();
                      map.put("error_code", String.valueOf(stateCode));
                      MobclickAgent.onEvent(SocialApplication.getContext(), "zego_play_failed", map);
                      mStreamID = null;
                      IMLogger.debug("media call", "拉流失败, streamID: " + streamID + " errorCode: " + stateCode);
                      AppLogger.getInstance()
                          .log(ZegoEngineHelper.class, "拉流失败, streamID : %s, errorCode : %d", streamID, stateCode);
                  }
              }

              @Override public void onPlayQualityUpdate(String s,
                      ZegoPlayStreamQuality zegoPlayStreamQuality) {
              }

              @Override public void onVideoSizeChangedTo(String s, int i, int i1) {
              }

              @Override public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {
              }

              @Override public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
              }
          });
        ZGBaseHelper.getInstance()
          .setRoomCallback(new IZegoRoomCallback() {
              @Override public void onKickOut(int i, String s, String s1) {
              }

              // For callers and viewers, the stream being played is restarted on update type 2001
              // and stopped on 2002; a host ignores these updates.
              @Override public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos, String s) {
                  for (ZegoStreamInfo item : zegoStreamInfos) {
                      AppLogger.getInstance().log(ZegoEngineHelper.class, "Added" + item.streamID);
                      if(!isAnchorOnLive && item.streamID.equals(mStreamID)){
                          if (type == 2001) {
                              ZegoPlayerHelper.getInstance()
                                .startPlaying(mStreamID, mBinding.textureFull);
                          } else if (type == 2002) {
                              ZegoPlayerHelper.getInstance()
                                .stopPlaying(mStreamID);
                          }
                      }

                  }
              }

              @Override public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {
              }

              @Override public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
              }

              @Override public void onDisconnect(int i, String s) {
              }

              @Override public void onReconnect(int i, String s) {
              }

              @Override public void onTempBroken(int i, String s) {
              }
          });

        // Created last, after both callbacks are set.
        initExchange();
    }

    /**
     * Loads the dialing and hangup sounds and fills the vibration pattern.
     */
    private void initSound() {
        mSoundPoolManager = new SoundPoolManager();
        mSoundPoolManager.load(this, new int[]{R.raw.dialing, R.raw.hangup});
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        for (int i = 0; i < MAX_COUNT; i++) {
            patter[i] = 1000;
        }
    }

    /**
     * The MediaPlayer draws on videoView once its surface exists; setAccountData sets the data
     * source right after this runs.
     */
    private void initSurfaceView() {
        SurfaceHolder holder = mBinding.videoView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mMediaPlayer.setDisplay(surfaceHolder);
            }

            @Override public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1,
                    int i2) {
            }

            @Override public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
        holder.setKeepScreenOn(true);

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * VIP means the own VIP status is 1 or the target's type is 2; it returns false when no user
     * info is stored.
     */
    private boolean isVip() {
        if(CollectionUtils.isNull(AppPreferences.getInstance().getUserInfo())) return false;
        return AppPreferences.getInstance().getUserInfo().getVipStatus() == 1 || targetUser.getType() == 2;
    }

    /**
     * With enough gems for score, a translate purchase is sent with a random id and time, and the
     * result shows success or error 1002; without enough gems the pay screen opens.
     */
    private void onTranslateVipConfirm(PublicDialog dialog, int score, View ignored) {
        dialog.dismiss();
        if (AppPreferences.getInstance().getUserInfo().getGems() >= score) {
            ApiServiceFactory.getShortTimeoutService()
                    .translateBuy(UUID.randomUUID().toString(), System.currentTimeMillis())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (ResponseChecker.isSuccess(response) && response.getData()) {
                            ToastUtils2.show(false, ResourceUtils.getResources().getString(R.string.buying_auto_translate_success), R.drawable.toast_success_icon);
                        } else {
                            ToastUtils2.showError(1002);
                        }
                        // Runs for success and failed responses alike so the gem balance is
                        // reloaded.
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    }, throwable -> {
                        throwable.printStackTrace();
                        ToastUtils2.showError(1002);
                    });
        } else {
            ToastUtils2.showError(1002);
            PayActivity.start(this, false);

        }
    }

    private void showInputDialog(){
        IMLiveEditDialog dialog = new IMLiveEditDialog(this, R.style.liveinput_dialog_style, true);
        dialog.setInputCallback(new InputCallback() {
            @Override
            public void onSendText(String message, List<LiveInputItem> items) {
                // Texts go to the target on the live stream, or stream 1 when the id is not
                // positive; without a target or live session they are sent to uin 0 with an empty
                // target.
                if(CollectionUtils.isNotEmpty(message) && targetUser != null && isLiving){
                    IMMessenger.getInstance().sendLiveText(targetUser.getUin(), targetUser, liveStreamId > 0 ? liveStreamId : 1, message);
                }else{
                    IMMessenger.getInstance().sendLiveText(0, new ChatTarget(), 1, message);
                }
            }

            @Override public void onTextChanged(String text) {

            }

            @Override public void onVisibilityChanged(boolean visibility) {

            }
        });
        dialog.show();
    }

    /**
     * These flags keep the start and answer messages from being sent twice, since publish and play
     * callbacks can fire more than once.
     */
    private volatile boolean isSendStartMediaCall;
    private volatile boolean isSendAnswerMediaCall;


    /**
     * A decline tap wins over accept; a blocked account plays the preview video through
     * startVideo, otherwise pulling starts.
     */
    private void passiveAcceptClick() {

        if(isHang) return;
        if(checkState(passiveData, false)){
            startVideo();
        } else {
            IMSTracker.getInstance().trackStep(IMSTracker.Step.Video_To_UI_Accept);
            startPlaying();
        }
    }

    /**
     * Quick messages picked in the dialog are sent by sendQuickMessage, which also closes it.
     */
    private void showQuickMessageDialog() {
        QuickMessageDialog dialog = QuickMessageDialog.create(getSupportFragmentManager());
        dialog.show();
        dialog.setQuickMessageClickListener((quickMessage, position) -> sendQuickMessage(dialog, quickMessage, position));
    }

    /**
     * Preview video URL from account data; a non-empty value lets checkState defer prompts, lets
     * startVideo play, and hides decline in checkHangup.
     */
    private volatile String mRobotUrl;

    /**
     * Cycles 0 to 3 dots every 500 ms, for example frame 5 gives "."; the text switches to
     * connecting once startConnecting sets mChangeConnecting.
     */
    private Runnable mLoadingTextAnim = new Runnable() {
        private int frame;

        @Override public void run() {
            String point;

            switch (frame % 4) {
                case 0:
                default:
                    point = "";
                    break;
                case 1:
                    point = ".";
                    break;
                case 2:
                    point = "..";
                    break;
                case 3:
                    point = "...";
                    break;
            }
            String text;
            if(mChangeConnecting) text = mContext.getString(R.string.connecting, point);
            else text = mContext.getString(R.string.calling, point);

            ((ActivityLiveBinding)mBinding).includeCalling.tvCalling.setText(text);
            mHandler.postDelayed(this, 500);

            frame++;
        }
    };

    /**
     * Back presses are swallowed; the screen is left through its buttons.
     */
    @Override public void onBackPressedSupport() {
    }

    /**
     * Parses a room id as int, for example "42" gives 42, while null or "abc" gives 0.
     */
    private int roomId2StreamId(String roomId) {
        int id;
        try{
            id = Integer.parseInt(roomId);
        }catch (Exception e){
            id = 0;
        }
        return id;
    }

    /**
     * Set by startVIP so later startSubscription calls do nothing.
     */
    private boolean isRechargeSubscription;

    /**
     * GiftHelper may return null, in which case nothing is sent; the scene follows isLive.
     */
    private void sendGift(IMGiftBean giftData) {
        GiftHelper helper = GiftHelper.create(this, null,
                ((ActivityLiveBinding)mBinding).giftDynamic, targetUserId, targetUser,
                giftData, isLive ? GiftScene.LIVE : GiftScene.MEDIA_CALL);
        if (helper != null) {
            helper.send();
        }
    }

    /**
     * Posted from initView2 so extra account data is applied 500 ms after the view is set up.
     */
    private void applyAccountResponse(){
        setAccountData(accountResponse);
    }

    /**
     * Order matters: mRandom must be set before checkState uses it for delays, and roomId before
     * initLoginRoom. An accept tapped early finishes once the room is logged in (onLoginRoomResult).
     */
    private void setAccountData(AccountResponse response) {
        if (response == null) return;

        mRobotUrl = response.getVideoUrl();
        passiveData = response;
        mRandom = RandomUtils.nextDelay();

        // Incoming sessions keep their own room id; outgoing ones use the account's room.
        if(!isPassive) roomId = response.getRoomId();
        if(isLive) {
            // For live sessions the stream id is the account room id parsed as int, 0 when not
            // numeric.
            liveStreamId = roomId2StreamId(response.getRoomId());
            liveRoomId = response.getLiveRoomId();
        }

        // A blocked outgoing call still shows the connecting animation after mRandom ms, while
        // checkState posts the prompt at mRandom plus 2000 ms, for example 1500 ms and 3500 ms.
        if(!isPassive && !isLive && checkState(response)) mHandler.postDelayed(this::startConnecting, mRandom);

        // With a preview URL, a missing room id falls back to the own user id and the player is
        // prepared with a proxied URL or a local file when one exists.
        if (!TextUtils.isEmpty(mRobotUrl)) {
            if (TextUtils.isEmpty(roomId)) {
                roomId = String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId());
            }

            initSurfaceView();

            String url =SocialApplication.getProxy().getProxyUrl(mRobotUrl);
            try {
                final String localizationDataString = getLocationVideoUrl();
                if (!TextUtils.isEmpty(localizationDataString)) {
                    url = localizationDataString;
                }

                mMediaPlayer.setDataSource(url);
                mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                // Incoming calls for user type 1 show the free guide hint.
                if (isPassive && AppPreferences.getInstance().getUserInfo().getUserType() == 1) {
                    mBinding.includePassiveCalling.tvFreeGuide.setVisibility(View.VISIBLE);
                    mBinding.includePassiveCalling.imgTriangle.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed data source clears the URL, so checkState and startVideo treat the
                // account as having no preview.
                mRobotUrl = null;
            }

        }
        // Login comes last, after roomId and the live ids have their final values.
        initLoginRoom();
        updatePrice(response);
    }

    /**
     * Shorthand that lets checkState post or open the prompt itself.
     */
    private boolean checkState(AccountResponse response) {
        return checkState(response, true);
    }

    /** Returns true when the call may not go on and a VIP or gem purchase is required. */
    private boolean checkState(AccountResponse response, boolean delayed) {
        boolean vip = AppPreferences.getInstance().getUserInfo().getVipStatus() == 1;
        boolean hasRobot = !TextUtils.isEmpty(mRobotUrl);
        // A free live session is never blocked, whatever the VIP status.
        if (isLive && response != null && response.isLiveFree()) {
            return false;
        }
        // Non-VIP: an outgoing call posts the subscription prompt after mRandom plus 2000 ms;
        // other sessions return at once when a preview exists, otherwise open the subscription
        // now.
        if (!vip) {
            if (delayed) {
                if (!isPassive && !isLive) {
                    mHandler.postDelayed(goSubscription, mRandom + 2000L);
                } else {
                    if (hasRobot) return true;
                    startSubscription();
                }
            } else {
                if (hasRobot) return true;
                startSubscription();
            }
            return true;
        }
        // A VIP whose account allows the call may go on.
        if (response != null && response.isEnableCall()) {
            return false;
        }
        // A VIP without call permission gets the pay prompt by the same delayed or immediate
        // rules.
        if (delayed) {
            if (!isPassive && !isLive) {
                mHandler.postDelayed(goPay, mRandom + 2000L);
            } else {
                if (hasRobot) return true;
                startPay();
            }
        } else {
            if (hasRobot) return true;
            startPay();
        }
        return true;
    }

    /**
     * Returns the local video path stored under the user's id, or "" when there is no file or no
     * user.
     */
    private String getLocationVideoUrl() {
        if (mHotResponse == null) return "";
        long userId = mHotResponse.getUserId();
        if (FileUtils.exists(String.valueOf(userId))) {
            final String mp4ActivityVideo = FileUtils.getVideoPath(String.valueOf(userId));
            return mp4ActivityVideo;
        } else {
            return "";
        }
    }

    /**
     * Switches the calling text to connecting and runs the connecting animation.
     */
    private void startConnecting() {
        mChangeConnecting = true;
        changeUI(10004);
    }

    /**
     * Same routing as showInputDialog, then closes the dialog and records the text in analytics.
     */
    private void sendQuickMessage(QuickMessageDialog dialog, QuickMessage message, int position) {
        if(CollectionUtils.isNotEmpty(message.content) && targetUser != null && isLiving){
            IMMessenger.getInstance().sendLiveText(targetUser.getUin(), targetUser, liveStreamId > 0 ? liveStreamId : 1, message.content);
        }else{
            IMMessenger.getInstance().sendLiveText(0, new ChatTarget(), 1, message.content);
        }
        dialog.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("content", message.content);
        MobclickAgent.onEvent(SocialApplication.getContext(), "live_quick_reply_message_click", map);
    }


    /**
     * Kept as a field so startPay can remove it from the handler if it is still pending.
     */
    private Runnable goPay = () -> startPay();


    /**
     * A positive start time delays recording by that many milliseconds, and applyRecordConfig
     * checks again then; otherwise recording starts at once with the given durations.
     */
    @Override
    public void handleRecordConfig(BaseResponse<RecordingState> accountResponse) {
        if(accountResponse.getData() != null && accountResponse.getData().isRecording()){
            RecordingState recordingState = accountResponse.getData();
            if(recordingState.getRecordingStartTime() > 0){
                mHandler.postDelayed(() ->applyRecordConfig(recordingState), recordingState.getRecordingStartTime());
            }else {
                ZegoRecordHelper.getInstance().startRecord(AppPreferences.getInstance().getUserInfo().getUserId(), recordingState.getRecordingDuration(), recordingState.getMinRecordingDuration());
            }
        }

    }

    /**
     * Presenter callback for loaded account data.
     */
    @Override
    public void setData(BaseResponse<AccountResponse> response) {
        setAccountData(response.getData());
    }

    private void applyRecordConfig(RecordingState recordingState) {
        // A host whose viewer left during the delay does not start recording.
        if(isAnchorOnLive && !isLiving) return;
        ZegoRecordHelper.getInstance().startRecord(AppPreferences.getInstance().getUserInfo().getUserId(), recordingState.getRecordingDuration(), recordingState.getMinRecordingDuration());
    }

    /**
     * When true, onDestroy shows the keep dialog on whatever activity is on top.
     */
    private boolean isClose =false;

    /**
     * Incoming-call dot animation, 500 ms per frame like mLoadingTextAnim.
     */
    private Runnable mPassiveLoadingTextAnim = new Runnable() {
        private int frame;

        @Override public void run() {
            String point;

            switch (frame % 4) {
                case 0:
                default:
                    point = "";
                    break;
                case 1:
                    point = ".";
                    break;
                case 2:
                    point = "..";
                    break;
                case 3:
                    point = "...";
                    break;
            }
            String text;

            text = mContext.getString(R.string.connect_calling, point);

            ((ActivityLiveBinding)mBinding).includePassiveCalling.tvCalling.setText(text);
            mHandler.postDelayed(this, 500);

            frame++;
        }
    };


    /**
     * Presenter callback that closes the screen and records ExitLive.
     */
    @Override public void exitLive() {
        IMLogger.info("live video", "finish: exitLive");
        finish();
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.ExitLive);
    }




    private void showDynamicGift(IMGiftBean giftInfo){
        GiftHelper.showDynamic(this, ((ActivityLiveBinding)mBinding).giftDynamic, giftInfo);
    }

    /**
     * Shown once, when neither the guide layout nor the gift flag says it has been seen; tapping
     * the highlight closes it and clicks the send gift button.
     */
    public void showGiftGuide(View view){
        if(!IMGuideLayout.hasShown(this) && !AppPreferences.getInstance().isGiftGuideShowed()){
            IMGuideLayout mGuideLayout = IMGuideLayout.attach(this);
            mGuideLayout.setBlockOutsideHighLight(false);
            mGuideLayout.setHighLightView(view,null,0,0);
            mGuideLayout.setGuideLayout(R.layout.layout_guide_gift, Gravity.TOP);
            mGuideLayout.setCenterAlignViews(new int[]{R.id.bottom_sheet_layout, R.id.content});
            mGuideLayout.setClickViews(new int[]{R.id.bottom_sheet_layout, R.id.content}, v -> {});
            mGuideLayout.setOnHighLightClickListener(()->onGuideHighlightClick(mGuideLayout));
        }

    }

    private void onGuideHighlightClick(IMGuideLayout mGuideLayout) {
        mGuideLayout.dismiss();
        mBinding.includeConnected.btnSendGift.callOnClick();
    }

    /**
     * Ends the session with error 1002 and records an insufficient balance finish.
     */
    @Override public void showLoadingError() {
        errorExit(1002);
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
    }

    /**
     * VIPs are offered to pay score gems for auto translation; non-VIPs are sent to subscribe.
     */
    public void handleTranslateError(int score) {
        PublicDialog publicDialog;
        if (isVip()) {
            publicDialog = PublicDialog.create(getSupportFragmentManager(), true, false, getString(R.string.params_error),
                    String.format(getString(R.string.is_deduct_buying_auto_translate), score),
                    getString(R.string.comfirm), getString(R.string.cancel), false, false);
            publicDialog.show();
            publicDialog.setCancelOnclickListener(view -> publicDialog.dismiss());
            publicDialog.setOKOnclickListener(view -> onTranslateVipConfirm(publicDialog, score, view));
        } else {
            publicDialog = PublicDialog.create(getSupportFragmentManager(), true, false, getString(R.string.params_error),
                    getString(R.string.use_translate_vip), getString(R.string.subscribe_and_get_discount), getString(R.string.cancel), false, false);
            publicDialog.show();
            publicDialog.setCancelOnclickListener(view -> publicDialog.dismiss());
            publicDialog.setOKOnclickListener(view -> onSubscribeConfirm(publicDialog, view));
        }
    }

    /**
     * Closes the dialog and opens the subscription screen with source 1.
     */
    private void onSubscribeConfirm(PublicDialog publicDialog, View ignored) {
        publicDialog.dismiss();
        ToastUtils2.showError(1001);
        SubscriptionActivity.start(this, 1);
    }

    /**
     * A lost network ends the session with error 1000.
     */
    @Override protected void onNetWorkDisconnection() {
        showErrorNetwork();
    }

    @Override public void showErrorNetwork() {
        errorExit(1000);
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.NetFail);
    }

    @Override public void loadRequestStarted() {

    }

    @Override public void loadRequestCompleted() {

    }

    @Override public Context getViewContext() {
        return mContext;
    }

    @Override protected boolean isSecure() {
        return true;
    }

    /**
     * Scales the icon from 1 to 1.5 and moves it and its labels up by the scale plus animOffset;
     * if 3 dp is 9 px, after three frames animOffset is 27 and a value of 1.2 gives offset -28.2.
     */
    private void applyRippleFrame(ValueAnimator animation) {
        float interpolatedTime = (float) animation.getAnimatedValue();

        ((ActivityLiveBinding)mBinding).includeCalling.imgIcon.setScaleX(interpolatedTime);
        ((ActivityLiveBinding)mBinding).includeCalling.imgIcon.setScaleY(interpolatedTime);

        float offset = -interpolatedTime - animOffset;

        ((ActivityLiveBinding)mBinding).includeCalling.imgIcon.setTranslationY(offset);
        ((ActivityLiveBinding)mBinding).includeCalling.ripple.setTranslationY(offset);
        ((ActivityLiveBinding)mBinding).includeCalling.tvName.setTranslationY(offset + ScreenUtils.dp2px(2));
        ((ActivityLiveBinding)mBinding).includeCalling.clLocation.setTranslationY(offset + ScreenUtils.dp2px(2));
        animOffset += ScreenUtils.dp2px(3);
    }

    /**
     * Can run many times; the dialing loop stops, the vibrator is cancelled and dropped, and
     * isShieldSound keeps the publish callback from restarting sound.
     */
    private void resetSoundAndVibrator() {
        isShieldSound = true;
        if(mSoundPoolManager != null) mSoundPoolManager.stop(0);
        if(mVibrator != null){
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    /**
     * Only fromType is taken from a reused intent; other extras are ignored.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fromType = intent.getIntExtra("FROM_TYPE", -1);
    }

    @Override protected boolean isOpenFastClick() {
        return false;
    }

    @Override
    @Subscribe
    public void onMessageEvent(@NonNull String event) {
        if (TextUtils.equals("EVENT_FINISH_CALLING_NO_VIP", event)) {
            cancelAndFinish(false, AppPreferences.getInstance().getNotVipMessaging() == 1);
            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
        } else if (TextUtils.equals("EVENT_FINISH_CALLING_NO_GEM", event)) {
            cancelAndFinish(false, AppPreferences.getInstance().getVipMessaging() == 1);
            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
        }

        if(TextUtils.equals("FINISH_LIVE", event)){
            mPresenter.endLive(mStreamId);
            finish();
        }
    }

    private volatile boolean mChangeConnecting;

    private void onFloatClick(View ignored) {
        showFloatVideo();
    }

    /**
     * With overlay permission the floating window opens at once; otherwise permission is requested
     * and onActivityResult with code 99 tries again.
     */
    private void showFloatVideo() {
        if (FloatWindowManager.getInstance()
          .hasFloatingPermission(getApplicationContext())) {
            showFloatVideoManager();
        } else {
            FloatWindowManager manager = FloatWindowManager.getInstance();
            manager.attach(this);
            manager.requestPermission(this);
        }
    }

    /**
     * Set before finish when moving to the floating window, so finish keeps the engine alive for
     * it.
     */
    private boolean unDestroy;

    private void showFloatVideoManager() {
        if (FloatWindowManager.getInstance()
          .hasFloatingPermission(getApplicationContext())) {
            // Must be set before finish, which checks it; the floating window gets the stream id,
            // elapsed time and user profile.
            unDestroy = true;
            FloatingLiveWindow.getInstance().setLiveId(mStreamId);
            FloatingLiveWindow.getInstance().setDurationBase(mConnectedTime);
            FloatingLiveWindow.getInstance().setLiveInfo(mHotResponse);
            finish();
            FloatingLiveWindow.getInstance().show();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            showFloatVideoManager();
        }
    }

    /**
     * Hides the audio room floating window while this screen is in front.
     */
    @Override public void onResume() {
        super.onResume();
        FloatWindowManager.getInstance().hide();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Starts preview after the permission dialog regardless of the grant result.
        if (requestCode == 101) {
            ZegoEngineHelper.getInstance().startPreview(mBinding.textureFull);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Host action: closes the viewer's live session, stops any recording and returns to the
     * waiting state.
     */
    private void onKickOutClick(View ignored) {
        IMLogger.info("live video", "close: click kick out");
        IMMessenger.getInstance().closeLive(targetUserId, liveRoomId, liveStreamId);
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.KickOut);
        isLiving = false;
        if(isAnchorOnLive && ZegoRecordHelper.getInstance().isRecording()) ZegoRecordHelper.getInstance().stopRecord();
        updateWaitForUI();
    }

    private void onQuickMessageClick(View ignored) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "live_button_quick_reply_click");
        showQuickMessageDialog();
    }

    private void onGiftRequestClick(View ignored) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "live_button_gift_request_click");
        showGiftDialog(true);
    }

    /**
     * Type 5 users see the host price with the charm label, others see the gem price per minute
     * only when showPrice is 1, for example "20 " followed by that label.
     */
    private void updatePrice(AccountResponse response) {
        if(AppPreferences.getInstance().getUserInfo().getUserType() == 5){
            String text = response.getHostPrice() + " " + ResourceUtils.getString(R.string.charm_value_second);
            mBinding.includePassiveCalling.tvPrice.setText(text);
            mBinding.includePassiveCalling.tvPrice.setVisibility(View.VISIBLE);
            mBinding.includeCalling.tvPrice.setText(text);
            mBinding.includeCalling.tvPrice.setVisibility(View.VISIBLE);
        }else if(response.getShowPrice() == 1){
            String text = response.getPrice() + " " + ResourceUtils.getString(R.string.gems_minutes);
            mBinding.includePassiveCalling.tvPrice.setText(text);
            mBinding.includePassiveCalling.tvPrice.setVisibility(View.VISIBLE);
            mBinding.includeCalling.tvPrice.setText(text);
            mBinding.includeCalling.tvPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pulls the peer stream into the small view; if it cannot start, the session ends with error
     * 1003.
     */
    private void startPlaying() {
        if(isLive){
            IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Live_To_ZEGO_Pull : IMSTracker.Step.Live_From_ZEGO_Pull);
        }else{
            IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Video_To_ZEGO_Pull: IMSTracker.Step.Video_From_ZEGO_Pull);
        }
        long id = IMMessenger.getInstance().getTrueAnchorId() > 0 ? IMMessenger.getInstance().getTrueAnchorId() : targetUserId;
        if (!ZegoPlayerHelper.getInstance().startPlaying(String.valueOf(id), mBinding.includeConnected.textureSmall)) {
            AppLogger.getInstance()
                    .log(ZegoEngineHelper.class, "拉流失败, streamID ");
            errorExit(1003);
            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.PullFail);
        }

    }

    private void startPush() {

        if(isLive){
            IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Live_To_ZEGO_Push : IMSTracker.Step.Live_From_ZEGO_Push);
        }else{
            IMSTracker.getInstance().trackStep(isPassive ? IMSTracker.Step.Video_To_ZEGO_Push : IMSTracker.Step.Video_From_ZEGO_Push);
        }

        // Push mode 1 adds a second publish target made of the publish URL and the own user id.
        if(AppPreferences.getInstance().getConfigInfo().getPushMode() == 1){
            ZGBaseHelper.getInstance().getZegoLiveRoom().addPublishTarget(ApiUrlConfig.getPublishUrl() + mUserId, String.valueOf(mUserId), (i, s) -> {
                AppLogger.getInstance().log(ZegoEngineHelper.class, "addPublishTarget, i : %d ; s : %s", i, s);
            });
        }

        // The own user id is the stream id the peer pulls.
        if (!ZegoEngineHelper.getInstance()
          .startPublishing(String.valueOf(mUserId),"", 0)) {

            AppLogger.getInstance()
                    .log(ZegoEngineHelper.class, "推流失败, streamID : %s", String.valueOf(mUserId));
        }

    }

    private void initCalling() {

        // Incoming calls hide all buttons here; changeUI 10005 then lets checkHangup decide which
        // to show.
        if (isPassive) {
            mBinding.includePassiveCalling.imgHang.setVisibility(View.INVISIBLE);
            mBinding.includePassiveCalling.tvDecline.setVisibility(View.INVISIBLE);
            mBinding.includePassiveCalling.imgAccept.setVisibility(View.INVISIBLE);
            mBinding.includePassiveCalling.tvAccept.setVisibility(View.INVISIBLE);
            changeUI(10005);

        } else {

            changeUI(10000);
            startLoadingTextAnim();
        }
    }

    /**
     * 10000 shows the outgoing calling screen, 10004 the connecting animation, 10005 the incoming
     * screen, 10006 the connected screen without starting the timer, and 10001 the connected
     * screen with the timer.
     */
    private void changeUI(int status) {
        switch (status) {

            case 10000:
                mBinding.includeCalling.getRoot().setVisibility(View.VISIBLE);
                mBinding.includeConnected.getRoot().setVisibility(View.INVISIBLE);
                callingUI();
                break;
            case 10004:
                updateConnectingUI();
                break;
            case 10005:
                checkHangup();
                mBinding.includePassiveCalling.getRoot().setVisibility(View.VISIBLE);
                mBinding.includeConnected.getRoot().setVisibility(View.INVISIBLE);

                passiveCallingUI();
                break;
            case 10006:
                mBinding.includePassiveCalling.getRoot().setVisibility(View.INVISIBLE);
                mBinding.includeCalling.getRoot().setVisibility(View.INVISIBLE);
                mBinding.includeConnected.getRoot().setVisibility(View.VISIBLE);
                updateConnectedUI(false);
                break;
            case 10001:
                // A type 5 user who is not hosting loads the recording config on connect.
                if(AppPreferences.getInstance().getUserInfo().getUserType() == 5 && !isAnchorOnLive) mPresenter.loadRecordConfig();
                mBinding.includePassiveCalling.getRoot().setVisibility(View.INVISIBLE);
                mBinding.includeCalling.getRoot().setVisibility(View.INVISIBLE);
                mBinding.includeConnected.getRoot().setVisibility(View.VISIBLE);
                updateConnectedUI(true);
                break;
            default:
                break;
        }
    }

    /**
     * With a preview URL and the hangup preference at 0, decline is hidden and accept is centred
     * with bias 0.5; otherwise all four controls show.
     */
    private void checkHangup() {
        if(!TextUtils.isEmpty(mRobotUrl) && AppPreferences.getInstance().getKeyCallShowHangup() == 0){
            mBinding.includePassiveCalling.imgHang.setVisibility(View.INVISIBLE);
            mBinding.includePassiveCalling.tvDecline.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)mBinding.includePassiveCalling.imgAccept.getLayoutParams();
            layoutParams.horizontalBias = 0.5f;
            mBinding.includePassiveCalling.imgAccept.setLayoutParams(layoutParams);
            mBinding.includePassiveCalling.imgAccept.setVisibility(View.VISIBLE);
            mBinding.includePassiveCalling.tvAccept.setVisibility(View.VISIBLE);
        }else{
            mBinding.includePassiveCalling.imgHang.setVisibility(View.VISIBLE);
            mBinding.includePassiveCalling.tvDecline.setVisibility(View.VISIBLE);
            mBinding.includePassiveCalling.imgAccept.setVisibility(View.VISIBLE);
            mBinding.includePassiveCalling.tvAccept.setVisibility(View.VISIBLE);
        }
    }

    private void startLoadingTextAnim() {
        mHandler.post(mLoadingTextAnim);
    }

    private void startPassiveLoadingTextAnim() {
        mHandler.post(mPassiveLoadingTextAnim);
    }

    private void startPassiveTransitLoadingTextAnim() {
        mHandler.post(mPassiveTransitLoadingTextAnim);
    }

    /**
     * The ripple starts only after the avatar loads; returning false lets Glide still set the
     * image.
     */
    private void passiveCallingUI() {
        if (mHotResponse != null) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "video_call_show");

            Glide.with(this)
                    .load(mHotResponse.getAvatar())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .circleCrop()
                            .placeholder(R.drawable.default_head))
                    .listener(new RequestListener<Drawable>() {
                        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override public boolean onResourceReady(Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {
                            mBinding.includePassiveCalling.ripple.setResource(R.drawable.shape_calling_ripple);
                            mBinding.includePassiveCalling.ripple.startRipple();
                            return false;
                        }
                    })
                    .into(mBinding.includePassiveCalling.imgIcon);
            mBinding.includePassiveCalling.rippleAccept.setResource(R.drawable.shape_answer_btn_ripple);
            mBinding.includePassiveCalling.rippleAccept.startRipple();
            String name = mHotResponse.getNickname();
            int age = mHotResponse.getAge();
            String text = name + ResourceUtils.getResources().getString(R.string.comma) + age;
            mBinding.includePassiveCalling.tvName.setText(text);

            Glide.with(this)
                    .load(mHotResponse.getCountryIcon())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.includePassiveCalling.imgLocation);
            mBinding.includePassiveCalling.tvLocation.setText(mHotResponse.getCountry());
            mBinding.includePassiveCalling.imgAccept.setOnClickListener(this::onPassiveAcceptClick);
            mBinding.includePassiveCalling.imgHang.setOnClickListener(this::onPassiveHangClick);
        }
        startPassiveLoadingTextAnim();
    }

    /**
     * isHang is set before the fast-click check, so even a rejected tap cancels a pending accept;
     * a decline message is sent and the screen finishes.
     */
    private void onPassiveHangClick(View ignored) {
        isHang = true;
        if(isFastClick()) return;

        if(!TextUtils.isEmpty(mRobotUrl)) MobclickAgent.onEvent(SocialApplication.getContext(), "call_video_hangup");
        mBinding.includePassiveCalling.imgHang.setEnabled(false);
        IMMessenger.getInstance().declineMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), IMMediaCallType.VIDEO, roomId);
        IMLogger.debug("live video", "finish: click decline");
        exit(this::finishActivity);
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Decline);
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Before account data arrives the transit screen is shown, and onLoginRoomResult completes the
     * accept after setAccountData logs in.
     */
    private void onPassiveAcceptClick(View ignored) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "video_call_accept");
        if(isFastClick()) return;

        if (passiveData == null) {
            updateTransitUI();
        } else {
            passiveAcceptClick();
        }
    }


    /**
     * Time at which the preview started, used to report the preparation time in seconds.
     */
    private volatile long oldDuration;
    private void startVideo() {

        oldDuration = System.currentTimeMillis();
        // Without a preview URL nothing else happens here.
        if(TextUtils.isEmpty(mRobotUrl)) return;

        String videoMp4 = getLocationVideoUrl();
        HashMap<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(videoMp4)) {
            data.put("type", "1");
        } else {
            data.put("type", "0");
        }
        MobclickAgent.onEvent(SocialApplication.getContext(), "call_video_playable", data);
        FirebaseTracker.getInstance().logEvent("call_video_playable", data);
        // Switches the timer format to plain seconds, for example 15000 ms prints "15".
        mSimpleDateFormat = new SimpleDateFormat("s",Locale.getDefault());
        ((ActivityLiveBinding)mBinding).includeConnected.clRecharge.setVisibility(View.INVISIBLE);
        mBinding.loadingProgress.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(SocialApplication.getContext(), "call_video_accept");
        // isReciprocal makes mTimerRunnable count down from the video length instead of up.
        isReciprocal = true;
        mBinding.videoView.setVisibility(View.VISIBLE);
        exchangeView();
        changeUI(10006);

        mMediaPlayer.setOnPreparedListener(this::onVideoPrepared);
        mMediaPlayer.setOnCompletionListener(this::onVideoCompletion);

        try {
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MediaPlayer mMediaPlayer;
    private volatile boolean timeRunnableIsRunning;
    private volatile boolean isReciprocal;

    /**
     * At the end of the preview, purchase type 1 opens the pay screen and other types the
     * subscription screen.
     */
    private void onVideoCompletion(MediaPlayer mediaPlayer) {

        boolean purchase = MeInfo.getInstance().getPurchaseType() == 1;

        if(purchase) startPay();
        else startSubscription();
    }

    private long mMediaPlayerDuration;
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        mBinding.loadingProgress.setVisibility(View.INVISIBLE);
        ((ActivityLiveBinding)mBinding).includeConnected.clRecharge.setVisibility(View.VISIBLE);
        HashMap<String, String> data = new HashMap<>();
        // Reports preparation time in whole seconds, for example 3400 ms gives "3".
        data.put("duration", String.valueOf((System.currentTimeMillis() - oldDuration)/1000));
        MobclickAgent.onEvent(SocialApplication.getContext(), "call_video_duration", data);
        long time = mediaPlayer.getDuration();
        // The timer counts down from the video length, for example 30000 ms.
        mConnectedTime = time;
        if (time > 0) {
            mMediaPlayerDuration = time;
            mDate.setTime(time);
            ((ActivityLiveBinding)mBinding).includeConnected.tvLiveRechargeTime.setText(mSimpleDateFormat.format(mDate));
        }
        SvgaLoader.load("reciprocal.svga",
                ((ActivityLiveBinding)mBinding).includeConnected.svgRechargeFree);
        if(!mMediaPlayer.isPlaying()){
            mMediaPlayer.start();
        }
        // The timer is started once; later prepares do not post it again.
        if (!timeRunnableIsRunning){
            mHandler.post(mTimerRunnable);
        }
    }

    private void startPay() {

        // Removes a still-pending goPay so the pay screen is not opened twice; incoming calls use
        // the gems_answer_video trigger.
        mHandler.removeCallbacks(goPay);
        resetSoundAndVibrator();
        ToastUtils2.showError(1002);
        String trigger_action = isPassive ? "gems_answer_video" : CallPromptTracker.getInstance().getPayAction();
        CallPromptTracker.getInstance().setPayAction(trigger_action);
        PayActivity.start(this);
    }

    private void checkRechargeTime(long millis) {

        // Only user type 1 gets the countdown; a non-positive time changes nothing.
        if (AppPreferences.getInstance().getUserInfo().getUserType() != 1) return;
        if(millis > 0){
            // Below the recharge threshold the countdown starts once; at or above it the panel
            // hides and the countdown stops, for example 45000 ms under 60000 starts it.
            if (millis < AppPreferences.getInstance().getRechargeTime()) {
                if (!isRecharge) {
                    mLeftTime = millis;
                    isRecharge = true;
                    mDate.setTime(millis);
                    SvgaLoader.load("reciprocal.svga",
                            ((ActivityLiveBinding)mBinding).includeConnected.svgRechargeFree);
                    ((ActivityLiveBinding)mBinding).includeConnected.clRecharge.setVisibility(View.VISIBLE);

                    mHandler.postDelayed(mRechargeTimeRunnable, 1000);
                }
            } else {
                ((ActivityLiveBinding)mBinding).includeConnected.clRecharge.setVisibility(View.GONE);
                isRecharge = false;
                mHandler.removeCallbacks(mRechargeTimeRunnable);
            }
        }

    }

    /**
     * Each second the progress is used time over total, for example total 60000 and 45000 left
     * gives 25, then 1000 ms are taken off and "00:44" is shown; below zero it stops and leaves
     * the panel visible.
     */
    private Runnable mRechargeTimeRunnable = new Runnable() {
        @Override public void run() {
            if (mLeftTime < 0) {
                ((ActivityLiveBinding)mBinding).includeConnected.clRecharge.setVisibility(View.VISIBLE);
                isRecharge = false;

                mHandler.removeCallbacks(mRechargeTimeRunnable);
                return;
            }

            Long total = AppPreferences.getInstance().getRechargeTime();
            int progress = (int) ((total - mLeftTime) / (total / 100));
            mLeftTime -= 1000;

            mDate.setTime(mLeftTime);
            ((ActivityLiveBinding)mBinding).includeConnected.progress.setProgress(progress);
            ((ActivityLiveBinding)mBinding).includeConnected.tvLiveRechargeTime.setText(mSecondSimpleDateFormat.format(mDate));
            mHandler.postDelayed(mRechargeTimeRunnable, 1000);
        }
    };

    /**
     * Marks that accept was tapped before account data arrived.
     */
    private boolean isTransition;
    /**
     * Same dot cycle as the other animations but with the connecting text on the incoming screen.
     */
    private Runnable mPassiveTransitLoadingTextAnim = new Runnable() {
        private int frame;

        @Override public void run() {
            String point;

            switch (frame % 4) {
                case 0:
                default:
                    point = "";
                    break;
                case 1:
                    point = ".";
                    break;
                case 2:
                    point = "..";
                    break;
                case 3:
                    point = "...";
                    break;
            }
            String text;

            text = mContext.getString(R.string.connecting, point);

            ((ActivityLiveBinding)mBinding).includePassiveCalling.tvCalling.setText(text);
            mHandler.postDelayed(this, 500);

            frame++;
        }
    };

    /**
     * Hides accept, stops sound, and applies accept's layout params with bias 0.5 to the decline
     * button.
     */
    private void updateTransitUI() {
        isTransition = true;
        mHandler.removeCallbacks(mPassiveLoadingTextAnim);
        startPassiveTransitLoadingTextAnim();
        mBinding.includePassiveCalling.rippleAccept.setVisibility(View.INVISIBLE);
        mBinding.includePassiveCalling.tvAccept.setVisibility(View.INVISIBLE);
        mBinding.includePassiveCalling.imgAccept.setVisibility(View.INVISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)mBinding.includePassiveCalling.imgAccept
                .getLayoutParams();
        layoutParams.horizontalBias = 0.5f;
        mBinding.includePassiveCalling.imgHang.setLayoutParams(layoutParams);
        resetSoundAndVibrator();
    }

    @Override protected void onDestroy() {
        // A busy exit set nothing up, so only the base cleanup runs.
        if (isBusyExit) {
            super.onDestroy();
            return;
        }

        // mDate keeps the elapsed time for the keep dialog shown below.
        mDate.setTime(mConnectedTime);
        // Removes the timers and every pending exit before the listeners go away.
        mHandler.removeCallbacksAndMessages(null);
        IMManager.getInstance().removeMediaCallHandler(mediaCallHandler);
        IMManager.getInstance().removeLiveVideoHandler(liveVideoHandler);
        IMManager.getInstance().removeCommandHandler(commandHandler4Gift);
        IMMessenger.getInstance().stopCallTimeout();
        IMMessenger.getInstance().stopPermissionTimer();
        IMMessenger.getInstance().stopHeartbeat();
        // Clears the IM call timers and state so the next call starts fresh.
        IMMessenger.getInstance().clearCallState();
        IMMessenger.getInstance().setInCall(false);
        ZegoRecordHelper.getInstance().release();
        EventBus.getDefault().post("EVENT_UPDATE_AUDIO_ROOM_STATUS");
        EventBus.getDefault().post("SHOW_ANCHOR_DIALOG");
        super.onDestroy();
        isRunning = false;
        isLiving = false;
        if (mSoundPoolManager != null) {
            mSoundPoolManager.release();
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The keep dialog needs an AppCompatActivity on top; its duration text uses
        // mSimpleDateFormat, which is seconds only after a preview.
        if(isClose &&  ActivityStack.getInstance().getTopActivity() instanceof AppCompatActivity){
            KeepCloseDialog.show(((AppCompatActivity)ActivityStack.getInstance().getTopActivity()).getSupportFragmentManager(), String.valueOf(mHotResponse.getUserId()),
                mHotResponse.getAvatar(), mHotResponse.getNickname(), mHotResponse.getCountryIcon(), mSimpleDateFormat.format(mDate));

        }

        // Returning to an audio room hides its floating window; elsewhere the window is shown
        // again, and in both cases a room being shown is cached.
        if (ActivityStack.getInstance().getTopActivity() instanceof AudioRoomActivity) {
            if (FloatWindowState.getInstance().isShowing()) {
                FloatWindowManager.getInstance().hide();
                if (FloatWindowState.getInstance().getRoomInfo() != null) {
                    FloatRoomCache.put(String.valueOf(FloatWindowState.getInstance().getRoomInfo().getRoomId()), FloatWindowState.getInstance().getRoomInfo());
                }
            }
        } else {
            if (FloatWindowState.getInstance().isShowing()) {
                FloatWindowManager.getInstance().show(getApplicationContext());
                if (FloatWindowState.getInstance().getRoomInfo() != null) {
                    FloatRoomCache.put(String.valueOf(FloatWindowState.getInstance().getRoomInfo().getRoomId()), FloatWindowState.getInstance().getRoomInfo());

                }
            }
        }
        IMLogger.debug("media call", "=============video end\n\n" + FloatWindowState.getInstance().getState() + " room id " + FloatWindowState.getInstance().isShowing());

        // A session that reached the connected UI is counted as a normal end.
        if(isConnected){
            Map<String, String> map = new HashMap<>();
            map.put("user_type", "" + AppPreferences.getInstance().getUserInfo().getUserType());
            MobclickAgent.onEvent(SocialApplication.get(), "aa_video_call_normal_end_count", map);
        }

    }

    @Override public void finish() {
        // The base finish runs first; a busy exit skips the rest.
        super.finish();
        if (isBusyExit) return;
        // Keeps the engine alive when the floating window takes over.
        if(!unDestroy) ZGBaseHelper.getInstance().release();
        UserInfo mUserInfo = AppPreferences.getInstance().getUserInfo();
        if(mUserInfo.getUserType() == 5) {
            if(ZegoRecordHelper.getInstance().isRecording()) ZegoRecordHelper.getInstance().stopRecord();
        }
        // VIPs of type 1 report spent gems, with minutes rounded up: 125000 ms gives 2 minutes
        // plus 5 seconds, so 3 times the video price.
        if(mConnectedTime > 0 && mUserInfo != null && mUserInfo.getVipStatus() == 1 &&  mUserInfo.getUserType() == 1){
            long time = mConnectedTime;
            long second = time/1000%60;
            long duration = time/1000/60;
            if(second != 0)
                duration ++;
            Map<String, Object> params = new HashMap<>();
            params.put("item_name", "video_call");
            params.put("virtual_currency_name", "gem");
            params.put("value", String.valueOf(duration * AppPreferences.getInstance().getCallVideoPrice()));
            FirebaseTracker.getInstance().logEvent("spend_virtual_currency",
                    params);
        }


    }

    /**
     * Runs each second from the connected UI or the preview; it ends the session on limit or
     * balance errors, stops at negative time, and otherwise updates the time and reposts itself.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override public void run() {
            // Parsed as (mDuration not 0 and time over mDuration) or insufficient balance; with a
            // limit of 60000 it fires on the tick where the time reaches 61000.
            if(mDuration != 0 && mConnectedTime > mDuration || (imMediaCallError != null && imMediaCallError == IMMediaCallError.INSUFFICIENT_BALANCE)){
                // Non-hosts leave with error 1002 and stop the timer; a host closes the live
                // session but keeps ticking.
                if(!isAnchorOnLive) {
                    errorExit(1002);
                    IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
                }
                if(isLive){
                    if(isLiving){
                        IMLogger.info("live video", "close: error = INSUFFICIENT_BALANCE");
                        IMMessenger.getInstance().closeLive(targetUserId, liveRoomId, liveStreamId);
                        isLiving = false;
                        if(isAnchorOnLive && ZegoRecordHelper.getInstance().isRecording()) ZegoRecordHelper.getInstance().stopRecord();
                    }
                }else {
                    int duration = (int) mConnectedTime;
                    IMMessenger.getInstance().endMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), IMMediaCallType.VIDEO, duration, roomId);
                }
                if(!isAnchorOnLive && passiveData != null && passiveData.getUserType() == 5) isClose = true;
                if(!isAnchorOnLive) return;
            }else if(imMediaCallError != null && imMediaCallError == IMMediaCallError.MEDIA_CALL_END){
                if(!isAnchorOnLive) {
                    errorExit(1004);
                    IMSTracker.getInstance().trackFinish(IMSTracker.getInstance().reasonOf(imMediaCallError));
                }
                if(isLive){
                    if(isLiving){
                        IMLogger.info("live video", "close: error = MEDIA_CALL_END");
                        IMMessenger.getInstance().closeLive(targetUserId, liveRoomId, liveStreamId);
                        isLiving = false;
                        if(isAnchorOnLive && ZegoRecordHelper.getInstance().isRecording()) ZegoRecordHelper.getInstance().stopRecord();
                    }

                }else {
                    int duration = (int) mConnectedTime;
                    IMMessenger.getInstance().endMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), IMMediaCallType.VIDEO, duration, roomId);
                }
                if (!isAnchorOnLive && passiveData != null && passiveData.getUserType() == 5) isClose = true;
                if(!isAnchorOnLive) return;

            }
            // A countdown that passed zero stops for non-hosts.
            if(mConnectedTime < 0 && !isAnchorOnLive ){
                mHandler.removeCallbacks(mTimerRunnable);
                return;
            }

            timeRunnableIsRunning = true;
            mDate.setTime(mConnectedTime);
            mBinding.includeConnected.tvAllTime.setText(mSimpleDateFormat.format(mDate));
            ((ActivityLiveBinding)mBinding).includeConnected.tvLiveTime.setText(mSimpleDateFormat.format(mDate));
            int progress;
            // Countdown progress is remaining share of the video, for example length 30000 and
            // time 12000 gives 18000 over 300, which is 60.
            if(isReciprocal){
                long l = mMediaPlayerDuration / 100;
                if(l>0){
                    progress = (int) ((mMediaPlayerDuration - mConnectedTime)/l);
                }else {
                    progress = 0;
                }
                ((ActivityLiveBinding)mBinding).includeConnected.progress.setProgress(progress);
                mBinding.includeConnected.tvLiveRechargeTime.setText(mSecondSimpleDateFormat.format(mDate));
                mConnectedTime -= 1000;
            }else {
                mConnectedTime += 1000;
            }
            mHandler.postDelayed(this, 1000);
            // Reports the current elapsed time to the IM layer after each tick.
            IMMessenger.getInstance().updateCallDuration((int) mConnectedTime);
        }
    };


    @Override protected LivePresenter initPresenter() {
        return new ZegoLivePresenter();
    }

    /**
     * Does nothing after startVIP; otherwise cancels a pending goSubscription, stops sound, shows
     * error 1001 and opens subscription with source 6.
     */
    private void startSubscription(){
        if(isRechargeSubscription) return;
        String trigger_action = isPassive ? "vip_answer_video" : CallPromptTracker.getInstance().getVipAction();
        mHandler.removeCallbacks(goSubscription);
        resetSoundAndVibrator();
        ToastUtils2.showError(1001);
        CallPromptTracker.getInstance().setVipAction(trigger_action);
        SubscriptionActivity.start(this, 6 );
    }

    private Runnable goSubscription = () -> startSubscription();

    /**
     * Sets the flag first so delayed subscription prompts do nothing after this.
     */
    private void startVIP() {
        isRechargeSubscription = true;
        SubscriptionActivity.start(this, 6);
    }

    /**
     * Returns to the waiting state: the float button shows, the viewer's card and kick-out hide,
     * views swap back, publishing and the viewer's pull stop, and preview restarts.
     */
    private void updateWaitForUI() {

        mBinding.includeConnected.btnLiveFloat.setVisibility(View.VISIBLE);
        mBinding.includeConnected.cardSmall.setVisibility(View.INVISIBLE);
        mBinding.includeConnected.btnKickOut.setVisibility(View.INVISIBLE);
        mBinding.includeConnected.tvLiveWaitingUser.setVisibility(isAnchorOnLive ? View.VISIBLE : View.GONE);
        exchangeView();
        ZegoEngineHelper.getInstance().stopPublishing();
        ZegoEngineHelper.getInstance().stopPlaying(String.valueOf(targetUserId));
        ZegoEngineHelper.getInstance().startPreview(mBinding.textureFull);
    }

    private void onSmallCardClick(View ignored) {
        exchangeView();
    }

    private void updateConnectedUI(boolean connected) {
        // Set even when connected is false, so the preview screen also stops the ringing logic.
        isConnected = true;
        // With a peer profile, decline ends the session through onExitClick; without one it shows
        // the exit dialog and kick-out is wired.
        if (mHotResponse != null) {
            String name = mHotResponse.getNickname();
            int age = mHotResponse.getAge();
            String text = name + ResourceUtils.getResources().getString(R.string.comma) + age;
            mBinding.includeConnected.tvName.setText(text);

            Glide.with(this)
                    .load(mHotResponse.getCountryIcon())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.includeConnected.imgLocation);

            Glide.with(this)
                    .load(mHotResponse.getAvatar())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .circleCrop()
                            .placeholder(R.drawable.default_head))
                    .into(mBinding.includeConnected.imgHeader);

            mBinding.includeConnected.tvLocation.setText(mHotResponse.getCountry());
            mBinding.includeConnected.imgDecline.setOnClickListener(this::onExitClick);
        } else {
            mBinding.includeConnected.imgDecline.setOnClickListener(this::onExitClickUnused);
            mBinding.includeConnected.btnKickOut.setOnClickListener(this::onKickOutClick);
        }

        // Only a real connection logs the match and shows host time or the gift, VIP and camera
        // controls.
        if (connected) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
            MobclickAgent.onEvent(SocialApplication.getContext(), "match_success", map);

            mBinding.includeConnected.clRecharge.setVisibility(View.INVISIBLE);
            if (isAnchorOnLive) {
                SvgaLoader.load("live_playing.svga", mBinding.includeConnected.svgLiveTime);
                mBinding.includeConnected.clDefCard.setVisibility(View.INVISIBLE);
                mBinding.includeConnected.clLiveTime.setVisibility(View.VISIBLE);
            } else {
                if(AppPreferences.getInstance().getUserInfo().getUserType() == 5){
                    mBinding.includeConnected.btnQuickMsg.setVisibility(View.VISIBLE);
                    mBinding.includeConnected.btnRequestGift.setVisibility(View.VISIBLE);
                    mBinding.includeConnected.btnSendGift.setVisibility(View.VISIBLE);
                }else {
                    mBinding.includeConnected.btnGift.setVisibility(View.VISIBLE);
                    mBinding.includeConnected.btnVip.setVisibility(View.VISIBLE);
                }
                mBinding.includeConnected.tvAllTime.setVisibility(View.VISIBLE);
                mBinding.includeConnected.imgSwitchCamera.setVisibility(View.VISIBLE);
            }
        }

        // Type 5 users get quick message and gift buttons, the float button only while not live,
        // and the gift guide.
        if(AppPreferences.getInstance().getUserInfo().getUserType() == 5){
            mBinding.includeConnected.btnQuickMsg.setVisibility(View.VISIBLE);
            mBinding.includeConnected.btnRequestGift.setVisibility(View.VISIBLE);
            mBinding.includeConnected.btnSendGift.setVisibility(View.VISIBLE);
            mBinding.includeConnected.btnLiveFloat.setVisibility(isLiving ? View.INVISIBLE : View.VISIBLE);
            showGiftGuide(mBinding.includeConnected.btnSendGift);
        }

        mBinding.includeConnected.btnVip.setOnClickListener(this::onPurchaseClick);
        mBinding.includeConnected.btnGift.setOnClickListener(this::onGiftClick);
        mBinding.includeConnected.btnRequestGift.setOnClickListener(this::onGiftRequestClick);
        mBinding.includeConnected.btnSendGift.setOnClickListener(this::onSendGiftClick);
        mBinding.includeConnected.btnLiveFloat.setOnClickListener(this::onFloatClick);
        mBinding.includeConnected.btnQuickMsg.setOnClickListener(this::onQuickMessageClick);

        // Stops both calling dot animations.
        mHandler.removeCallbacks(mLoadingTextAnim);
        mHandler.removeCallbacks(mPassiveLoadingTextAnim);
        // The preview path starts the timer in onVideoPrepared instead.
        if(!timeRunnableIsRunning && connected) mHandler.post(mTimerRunnable);
        resetSoundAndVibrator();
        mBinding.includeConnected.clRecharge.setOnClickListener(this::onRechargeClick);
        mBinding.includeConnected.tvRecharge.setOnClickListener(this::onVipClick);
    }

    private void onRechargeClick(View ignored) {
        PayActivity.start(this, false);
        MobclickAgent.onEvent(SocialApplication.getContext(), "call_countdown_time_click");
    }

    /**
     * VIPs go to the pay screen, others to the subscription screen through startVIP.
     */
    private void onVipClick(View ignored) {
        if(AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) PayActivity.start(this, false);
        else startVIP();
    }

    private void onSendGiftClick(View ignored) {
        showGiftDialog(false);
    }

    private void onPurchaseClick(View ignored) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "liveroom_purchase_click");
        PayActivity.start(this, false);
    }

    private void onGiftClick(View ignored) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "liveroom_gift_click");
        BehaviorTracker.getInstance().track("liveroom_gift_click");
        showGiftDialog(false);
    }

    /**
     * Live sessions ask first; a call sends its end with the elapsed milliseconds and finishes; a
     * type 5 peer sets isClose either way.
     */
    private void onExitClick(View ignored) {
        if(isFastClick()) return;
        if (isLive) showExitDialog();
        else {
            int duration = (int) mConnectedTime;
            IMMessenger.getInstance().endMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), IMMediaCallType.VIDEO, duration, roomId);
            IMLogger.debug("live video", "finish: click close");
            exit(this::exitActivity);
            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Close);
        }
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        if (passiveData != null && passiveData.getUserType() == 5) isClose = true;
    }

    private void exitActivity() {
        finish();
    }

    /**
     * Gifts target the peer profile, then the chat target, and otherwise an empty target.
     */
    private void showGiftDialog(boolean isRequest) {
        AnalyticsTracker.getInstance().logEvent("gift");
        FirebaseTracker.getInstance().logEvent("gift");
        MobclickAgent.onEvent(SocialApplication.getContext(), "video_call_gift");
        if (mHotResponse != null) {
            GiftUnRechargeDialog.create(getSupportFragmentManager(),
                    ChatIdHelper.getChatId(mHotResponse), isRequest, isLive ? GiftScene.LIVE.value() : GiftScene.MEDIA_CALL.value())
                    .show();
        } else if(targetUser != null){
            GiftUnRechargeDialog.create(getSupportFragmentManager(),
                    targetUser, isRequest, isLive ? GiftScene.LIVE.value() : GiftScene.MEDIA_CALL.value())
                    .show();
        }else{
            GiftUnRechargeDialog.create(getSupportFragmentManager(),
                    new ChatTarget(), isRequest, isLive ? GiftScene.LIVE.value() : GiftScene.MEDIA_CALL.value())
                    .show();
        }
    }

    /**
     * Decline handler used when there is no peer profile; it shows the exit dialog.
     */
    private void onExitClickUnused(View ignored) {
        showExitDialog();
    }

    /**
     * Grows the icon from 1 to 1.5 over 400 ms, then pulses 1.5, 1.8, 1.5 three times at 250 ms
     * each, then loops the connecting animation.
     */
    private void updateConnectingUI() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
        MobclickAgent.onEvent(SocialApplication.getContext(), "match_connect", map);

        mBinding.includeCalling.ripple.stopRipple();
        ValueAnimator animation = ValueAnimator.ofFloat(1, 1.5f);
        animation.addUpdateListener(this::applyRippleFrame);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(400);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                ValueAnimator annotator = ValueAnimator.ofFloat(1.5f, 1.8f, 1.5f);
                annotator.setDuration(1000 / 4);
                annotator.addUpdateListener(this::applyIconScale);
                annotator.addListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        SvgaLoader.load("connecting.svga", mBinding.includeCalling.svgConnecting);
                        mBinding.includeCalling.svgConnecting.setLoops(-1);
                        mBinding.includeCalling.imgIcon.setBackgroundResource(R.drawable.shape_calling_ripple_connecting);
                        mBinding.includeCalling.ripple.setResource(R.drawable.shape_calling_ripple_connecting);
                        mBinding.includeCalling.ripple.startRipple();
                    }
                });
                annotator.setRepeatCount(2);
                annotator.setInterpolator(new LinearInterpolator());
                annotator.start();
            }

            private void applyIconScale(ValueAnimator anim) {
                float interpolatedTime = (float) anim.getAnimatedValue();
                ((ActivityLiveBinding)mBinding).includeCalling.imgIcon.setScaleX(interpolatedTime);
                ((ActivityLiveBinding)mBinding).includeCalling.imgIcon.setScaleY(interpolatedTime);
            }
        });
        animation.start();
        resetSoundAndVibrator();
    }

    /**
     * Fills the outgoing screen with the peer's avatar, name, age and country; the ripple starts
     * after the avatar loads.
     */
    private void callingUI() {

        if (mHotResponse != null) {
            Glide.with(this)
                    .load(mHotResponse.getAvatar())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .circleCrop()
                            .placeholder(R.drawable.default_head))
                    .listener(new RequestListener<Drawable>() {
                        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override public boolean onResourceReady(Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {
                            mBinding.includeCalling.ripple.setResource(R.drawable.shape_calling_ripple);
                            mBinding.includeCalling.ripple.startRipple();
                            return false;
                        }
                    })
                    .into(mBinding.includeCalling.imgIcon);
            String name = mHotResponse.getNickname();
            int age = mHotResponse.getAge();
            String text = name + ResourceUtils.getResources().getString(R.string.comma) + age;
            mBinding.includeCalling.tvName.setText(text);

            Glide.with(this)
                    .load(mHotResponse.getCountryIcon())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.includeCalling.imgLocation);
            mBinding.includeCalling.tvLocation.setText(mHotResponse.getCountry());
            mBinding.includeCalling.imgDecline.setOnClickListener(this::onCancelClick);
        }
    }

    private void finishCalling() {
        finish();
    }

    /**
     * Plays the hangup sound, shows the error code and finishes after the exit delay.
     */
    private void errorExit(int errorCode) {
        mSoundPoolManager.playOnce(1);
        ToastUtils2.showError(errorCode);
        IMLogger.debug("live video", "finish: errorExit type = " + errorCode);
        exit(this::finishOnError);
    }

    private void finishOnError() {
        finish();
    }

    private void exit(Runnable runnable) {
        exit(runnable,ResourceUtils.getResources().getString(R.string.live_connecting));
    }

    /**
     * Stops ringing, shows the message and runs the finish step 1.5 seconds later; onDestroy drops
     * it if the screen dies first.
     */
    private void exit(Runnable runnable, String message) {
        IMLogger.debug("media call", "exit msg = " + message);
        resetSoundAndVibrator();

        MessageToast.show(message);
        mHandler.postDelayed(runnable, 1500);
    }

    private void onCancelClick(View ignored) {

        if(isFastClick()) return;

        if(isLive && fromType == 10005) MobclickAgent.onEvent(this, "invite_accept_cacel_click");

        // With account data, call permission decides; without it, a type 1 user who is not VIP or
        // has under 100 gems counts as lacking, for example a VIP with 80 gems.
        boolean hasGem = true;
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if(passiveData != null) hasGem = passiveData.isEnableCall();
        else if (userInfo.getUserType() == 1 && (userInfo.getVipStatus() != 1 || userInfo.getGems() < 100)) hasGem = false;
        cancelAndFinish(false, hasGem);
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Cancel);
    }

    private void showExitDialog() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
        MobclickAgent.onEvent(SocialApplication.getContext(), "liveroom_close_click ", map);


        final String tips;
        if(AppPreferences.getInstance().getUserInfo().getUserType() == 5){
            tips = ResourceUtils.getString(R.string.live_end_hint);
        }else{
            tips = ResourceUtils.getString(R.string.close_live_hint);
        }
        // The button labelled with the cancel string gets the OK listener and only closes the
        // dialog; the one labelled with the exit string confirms.
        PublicDialog exitDialog = PublicDialog.create(getSupportFragmentManager(), true, true, tips,
                "", getString(R.string.cancel), getString(R.string.file_exit), false, true);
        exitDialog.setOKOnclickListener(view -> exitDialog.dismiss());
        exitDialog.setCancelOnclickListener(view -> onCloseConfirmed(exitDialog, view));
        exitDialog.show();
    }

    private void onCloseConfirmed(PublicDialog exitDialog, View ignored) {

        HashMap<String, String> map = new HashMap<>();
        map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
        MobclickAgent.onEvent(SocialApplication.getContext(), "liveroom_close_click_success ", map);

        // The IM close is sent only while a session is live.
        if(isLiving){
            IMLogger.info("live video", "close: click close");
            IMMessenger.getInstance().closeLive(targetUserId, liveRoomId, liveStreamId);
        }
        // A host asks the presenter to end the live and does not finish here; others finish after
        // the exit delay.
        if (isAnchorOnLive) {
            mPresenter.endLive(mStreamId);
        } else {
            IMLogger.debug("live video", "finish: click close");
            exit(this::closeActivity);
            IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.Close);
        }
        exitDialog.dismiss();
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Live sessions send cancelLive and set isCanceled; calls send a decline or a cancel with
     * isOK, then finish after the exit delay.
     */
    private void cancelAndFinish(boolean isVideo, boolean isOK) {
        mSoundPoolManager.playOnce(1);
        if (isLive) {
            IMMessenger.getInstance().cancelLive(targetUserId, liveRoomId, liveStreamId);
            isCanceled = true;
        } else if (isVideo) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_property", PurchaseTracker.getInstance().getUserProperty());
            map.put("action", "cancel");
            MobclickAgent.onEvent(SocialApplication.getContext(), "match_action", map);
            IMMessenger.getInstance().declineMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), IMMediaCallType.VIDEO, roomId);
        }else {
            IMMessenger.getInstance().cancelMediaCall(mHotResponse.getUserId(), ChatIdHelper.getChatId(mHotResponse), IMMediaCallType.VIDEO, roomId, isOK);
        }
        IMLogger.debug("live video", "finish: click cancel");
        exit(this::finishCalling);
    }

}
