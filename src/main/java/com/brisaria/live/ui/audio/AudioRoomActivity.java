/*
 * Runs the live audio room screen. It joins the room over IM and the Zego media session, loads
 * room, seat and online-user data through the presenter, and draws the results when they come back
 * through the AudioRoomView callbacks. IM pushes arrive in handleLiveMessage and update the seats,
 * the online count, the gift and emoji animation queues and the expiry countdown. EventBus events
 * from dialogs and trackers (MasterEvent, TipsEvent, SeatItem, RoomExpireEvent, plain strings) are
 * turned into seat requests to the presenter. Seat state lives in the SeatAdapter list, indexed by
 * seat id minus one, and updateMenuAffectedBySeat derives the mic, speak and emoji menus from it
 * again after each change. Static fields shared by all instances, with FloatViewInfo, carry the
 * current room, the timing for duration reports and the floating-window state across screens.
 */
package com.brisaria.live.ui.audio;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.IMManager;
import com.cloud.im.LiveCommandHandler;
import com.cloud.im.LiveMessageHandler;
import com.cloud.im.http.IMHttpCallback;
import com.cloud.im.http.IMHttpEntity;
import com.cloud.im.http.model.IMLiveGiftBean;
import com.cloud.im.http.model.IMLiveGiftList;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.manager.LiveRoomManager;
import com.cloud.im.model.live.IMLiveRoomAction;
import com.cloud.im.model.live.IMLiveRoomSeatAction;
import com.cloud.im.model.live.LiveAtUser;
import com.cloud.im.model.live.LiveEmojiExt;
import com.cloud.im.model.live.LiveExtData;
import com.cloud.im.model.live.LiveGiftExt;
import com.cloud.im.model.live.LiveGiftInfo;
import com.cloud.im.model.live.LiveInviteExt;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.model.live.LiveRenewExt;
import com.cloud.im.model.live.LiveRoomExt;
import com.cloud.im.model.live.LiveRoomInfo;
import com.cloud.im.model.live.LiveSeatExt;
import com.cloud.im.model.live.LiveSeatUser;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.ui.effect.IMLiveEffectLoader;
import com.cloud.im.ui.widget.livegift.IMLiveGiftCommonView;
import com.cloud.im.ui.widget.livegift.IMLiveGiftGlobalView;
import com.cloud.im.ui.widget.liveinput.IMLiveGiftCallback;
import com.cloud.im.ui.widget.liveinput.IMLiveInputCallback;
import com.cloud.im.ui.widget.liveinput.IMLiveInputView;
import com.cloud.im.ui.widget.liveinput.IMLiveMenuCallback;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.utils.DensityUtils;
import com.cloud.im.utils.IMLogger;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.api.model.OnlineUserResponse;
import com.brisaria.live.api.model.PriceListResponse;
import com.brisaria.live.api.model.RoomInfo;
import com.brisaria.live.api.model.RoomInfoResponse;
import com.brisaria.live.api.model.SeatInfo;
import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.api.model.SeatOperationResult;
import com.brisaria.live.api.model.SeatUser;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.MusicPreferences;
import com.brisaria.live.databinding.ActivityAudioRoomBinding;
import com.brisaria.live.helper.CreateRoomDialog;
import com.brisaria.live.ui.anchor.media.MusicDao;
import com.brisaria.live.ui.anchor.media.MusicInfo;
import com.brisaria.live.ui.audio.adapter.OnlineUserAdapter;
import com.brisaria.live.ui.audio.adapter.SeatAdapter;
import com.brisaria.live.ui.audio.contract.AudioRoomPresenter;
import com.brisaria.live.ui.audio.contract.AudioRoomView;
import com.brisaria.live.ui.audio.dialog.AddRoomTimeConfirmDialog;
import com.brisaria.live.ui.audio.dialog.RoomTimeDialog;
import com.brisaria.live.ui.audio.dialog.GiftRecordsDialog;
import com.brisaria.live.ui.audio.dialog.InviteEnterSeatDialog;
import com.brisaria.live.ui.audio.dialog.KeepCloseDialog;
import com.brisaria.live.ui.audio.dialog.MusicSelectDialog;
import com.brisaria.live.ui.audio.dialog.OnlineUserDialog;
import com.brisaria.live.ui.audio.dialog.RoomContributionDialog;
import com.brisaria.live.ui.audio.dialog.SetDownConfirmDialog;
import com.brisaria.live.ui.audio.dialog.ShareSelectUsersDialog;
import com.brisaria.live.ui.audio.dialog.SicBoGameRecordDialog;
import com.brisaria.live.ui.audio.dialog.UserDetailsDialog;
import com.brisaria.live.ui.audio.floatview.FloatViewInfo;
import com.brisaria.live.ui.audio.floatview.FloatWindowManager;
import com.brisaria.live.ui.audio.room.AudioRoomManager;
import com.brisaria.live.ui.audio.game.GameSelectorDialog;
import com.brisaria.live.ui.audio.manager.MusicPlayer;
import com.brisaria.live.ui.audio.manager.SeatTimeTracker;
import com.brisaria.live.ui.audio.popup.RoomSeatPopupWindow;
import com.brisaria.live.ui.audio.presenter.AudioRoomPresenterImpl;
import com.brisaria.live.ui.audio.stream.PlayStreamHelper;
import com.brisaria.live.ui.details.ReportDetailsActivity;
import com.brisaria.live.ui.details.dialog.ReportSelectDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.event.LikeEvent;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.utils.BehaviorTracker;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.StreamUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.TipToast;
import com.brisaria.live.zego.helper.ZGBaseHelper;
import com.brisaria.live.zego.log.AppLogger;
import com.brisaria.live.zego.ui.LiveActivity;
import com.brisaria.live.zego.ui.VoiceCallActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.brisaria.live.R;
import com.umeng.analytics.MobclickAgent;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class AudioRoomActivity extends BaseMvpActivity<ActivityAudioRoomBinding, AudioRoomPresenter, AudioRoomView>
        implements AudioRoomView {

    /**
     * Extra keys for the launch intent: the room id as a long, the room type, and a flag set when
     * the floating window reopens the room, which stops onCreate and onNewIntent from resetting
     * enterTime.
     */
    private static final String INTENT_ROOM_INFO = "intent_room_info";
    private static final String INTENT_ROOM_TYPE = "intent_room_type";
    private static final String INTENT_IS_FROM_FLOAT = "intent_is_from_float";

    /**
     * Cap for the horizontal avatar strip. A JOIN push adds the user to the strip only while the
     * displayed total is below 20, but the total label still counts up past it.
     */
    private static final int MAX_ONLINE_COUNT = 20;

    /**
     * Becomes true once initSeat has bound an adapter. Pushed seat updates (isAsync) are dropped
     * until then, because mSeatAdapter is still null before it.
     */
    private boolean hasSeatsInit;

    @Override
    public void setOnlineUsers(BaseResponse<OnlineUserResponse> response) {
        initOnlineUsers(response);
    }

    @Override
    public void setSeatInfo(BaseResponse<SeatInfo> baseResponse) {
        initSeat(baseResponse);
        // The message list fills the gap between the seat grid and the input bar. Measuring 200 ms
        // later lets the grid lay out with its new seats first.
        mBinding.msgList.postDelayed(this::resetMsgListHeight, 200);
    }

    @Override
    public void setRoomInfo(BaseResponse<RoomInfoResponse> baseResponse) {
        initRoomInfo(baseResponse);
    }

    /**
     * Builds a new adapter on every seat load, so a reload or a room switch replaces the old list.
     * A null or empty seat list leaves the previous adapter and hasSeatsInit as they were.
     */
    private void initSeat(BaseResponse<SeatInfo> baseResponse) {
        SeatInfo seatInfo = baseResponse.getData();
        if (seatInfo == null) {
            return;
        }
        ArrayList<SeatItem> seats = seatInfo.getSeats();
        if (seats != null && seats.size() > 0) {
            mSeatAdapter = new SeatAdapter();
            // Four columns with vertical scrolling turned off, so eight seats show as two fixed
            // rows.
            mBinding.rvSeat.setLayoutManager(new GridLayoutManager(this, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mSeatAdapter.bindToRecyclerView(mBinding.rvSeat);
            mSeatAdapter.setNewData(seats);
            mSeatAdapter.setOnItemChildClickListener(this::onSeatItemClick);
            // Seats now exist, so the mic, speak and emoji menus can be derived from whether this
            // user holds one.
            updateMenuAffectedBySeat("seat init");
            hasSeatsInit = true;
        }
    }

    /**
     * Status 200 applies the room to the views, the shared singletons and the countdown. Status
     * 30002 shows the room-ended dialog. Any other status changes nothing.
     */
    private void initRoomInfo(BaseResponse<RoomInfoResponse> baseResponse) {
        switch (baseResponse.getStatus()) {
            case 200:
                if (baseResponse.getData() != null && baseResponse.getData().getRoomInfo() != null) {
                    mRoomInfo = baseResponse.getData().getRoomInfo();
                    mRoomType = mRoomInfo.getRoomType();
                    // FloatViewInfo is the singleton that the floating window reads, so it gets
                    // the fresh room and avatar here.
                    mFloatViewDismissBean.setRoomInfo(mRoomInfo);
                    mFloatViewDismissBean.setAvatar(mRoomInfo.getAvatar());

                    // Remaining room time in milliseconds. mTimerRunnable counts it down by 1000
                    // on each tick.
                    mExpire = mRoomInfo.getExpire();
                    // Lets the IM layer tag outgoing room messages with the current room, owner
                    // and type.
                    LiveRoomManager.getInstance().setRoomInfo(mRoomInfo.getRoomId(), mRoomInfo.getUserId(), mRoomInfo.getRoomType());

                    mBinding.tvName.setText(mRoomInfo.getName());
                    Glide.with(this)
                            .load(mRoomInfo.getAvatar())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.placeholder_avatar))
                            .into(mBinding.imgHeader);
                    // A master status of 1 shows the owner's avatar on the owner seat. Any other
                    // value shows the empty-seat image, and a later JOIN push from the owner fills
                    // it in.
                    if (mRoomInfo.getMasterStatus() == 1) {
                        Glide.with(this)
                                .load(mRoomInfo.getAvatar())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.placeholder_avatar))
                                .into(mBinding.imgMaster);
                    } else {
                        mBinding.imgMaster.setImageResource(R.drawable.ic_owner_seat_empty);
                    }

                    // Compares the stored user id with the room owner's id. The result then drives
                    // owner-only views here and also seat clicks, getMySeatId and
                    // updateMenuAffectedBySeat.
                    isMaster = AppPreferences.getInstance().getUserInfo().getUserId() == mRoomInfo.getUserId();
                    mRoomInfoUserId = mRoomInfo.getUserId();
                    //主播自己
                    if (isMaster) {
                        mBinding.imgLike.setVisibility(View.GONE);
                        mBinding.imgEdit.setVisibility(View.VISIBLE);
                        FloatViewInfo.getInstance().setPublishUserId(mRoomInfo.getUserId());
                        // The owner starts publishing as soon as the room loads, without taking a
                        // numbered seat.
                        startVideoCommunication(mRoomInfo.getUserId());

                        // For the owner the user box becomes 30% of the parent width with a 102:32
                        // aspect ratio.
                        ConstraintLayout.LayoutParams clParam = (ConstraintLayout.LayoutParams) mBinding.clUser.getLayoutParams();
                        clParam.dimensionRatio = "102:32";
                        clParam.matchConstraintPercentWidth = 0.3f;
                        mBinding.clUser.setLayoutParams(clParam);

                    } else {
                        mBinding.imgLike.setVisibility(View.VISIBLE);
                        mBinding.imgEdit.setVisibility(View.INVISIBLE);
                    }

                    // Kept locally so onLikeClick can flip it and pick the matching icon without
                    // another request.
                    liked = mRoomInfo.isLiked();
                    mBinding.imgLike.setOnClickListener(this::onLikeClick);
                    mBinding.imgLike.setImageResource(liked ? R.drawable.ic_room_liked : R.drawable.ic_room_like);

                    // Shows the topic with a hash prefix, so the topic "music" displays as "#
                    // music".
                    String topic = "# " + mRoomInfo.getTopic();
                    mBinding.tvTopic.setText(topic);

                    Glide.with(this)
                            .load(mRoomInfo.getCountryIcon())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(2))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .into(mBinding.imgLocation);

                    mBinding.imgHeader.setOnClickListener(this::onOwnerHeaderClick);
                    mBinding.imgMaster.setOnClickListener(this::onOwnerSeatClick);
                }

                // The countdown starts (again, on a reload after an edit) only for a positive expiry.
                mHandler.removeCallbacks(mTimerRunnable);
                if (mExpire > 0){
                    mHandler.post(mTimerRunnable);
                }

                // Runs even when the response lacked room data, deriving the menus again from the
                // current seat list, which may still be empty.
                updateMenuAffectedBySeat("room init");

                // Input bar owner mode is decided by the IM uin, while isMaster above uses the
                // stored profile id.
                if (mRoomInfo.getUserId() == IMManager.getInstance().getMyUin()) {
                    mBinding.inputView.setMaster(true);
                } else {
                    mBinding.inputView.setMaster(false);
                }
                break;
            // Room no longer available: show the ended dialog, whose OK finishes the screen.
            case 30002:
                showErrorExit();
                break;
        }

    }

    public void exitRoom(BaseResponse<String> response) {

    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    /**
     * Length of the incoming-call vibration pattern.
     */
    private static final int MAX_COUNT = 30;
    public static Intent getStartIntent(Context context, long roomId, int roomType) {
        return getStartIntent(context, roomId, roomType, false);
    }
    /**
     * CLEAR_TOP together with SINGLE_TOP makes an existing room screen on top receive onNewIntent
     * instead of a second copy being created. Android requires NEW_TASK when the context is not an
     * Activity, such as the application context.
     */
    public static Intent getStartIntent(Context context, long roomId, int roomType, boolean isFromFloat) {
        Intent intent = new Intent(context, AudioRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(INTENT_ROOM_INFO, roomId);
        intent.putExtra(INTENT_ROOM_TYPE, roomType);
        intent.putExtra(INTENT_IS_FROM_FLOAT, isFromFloat);
        return intent;
    }

    public static void start(Context context, long roomId, int roomType) {
        start(context, roomId, roomType, false);
    }
    /**
     * Convenience entry that builds the intent and starts it with the given context.
     */
    public static void start(Context context, long roomId, int roomType, boolean isFromFloat) {
        context.startActivity(getStartIntent(context, roomId, roomType, isFromFloat));
    }

    /**
     * Kept as fields so onDestroy can unregister the exact instances that initIMLive registered
     * with IMManager.
     */
    private LiveMessageHandler liveMessageHandler;
    private LiveCommandHandler liveCommandHandler;

    private long mRoomId;
    private int mRoomType;
    private RoomInfo mRoomInfo;
    /**
     * Owner id kept apart from mRoomInfo for the sound-level check that shows the owner's talking
     * animation.
     */
    private long mRoomInfoUserId;

    /**
     * True when the logged-in user owns the room. Set in initRoomInfo and false until the room
     * loads.
     */
    private boolean isMaster;
    private SeatAdapter mSeatAdapter;
    private boolean liked;
    /**
     * Set by onSeatInfoReset when a seat times out, so the next stand-up result reports stand-up
     * type 3 instead of 1.
     */
    private boolean isSeatTimeOut;
    private FloatViewInfo mFloatViewDismissBean;
    /**
     * Whether the most recent loud sound level belonged to the owner's stream.
     */
    private boolean isSoundMonitor;

    /**
     * Static so they outlive one instance. currentRoomId lets release() and onDestroy tell whether
     * a newer room has taken over. enterTime marks room entry and is kept across returns from the
     * floating window. seatStartTime and seatStartType mark the start of the current seat session
     * for sendSeatEvent.
     */
    public static long currentRoomId;
    public static long enterTime;
    public static long seatStartTime;
    public static int seatStartType;

    private AudioManager audioManager;
    private ValueAnimator mMusicValueAnimator;
    private RoomSeatPopupWindow mRoomSeatPopupWindow;
    /**
     * Created in init(), once per room, and shown from the time bar.
     */
    private RoomTimeDialog mAddRoomTimeDialog;
    private GameSelectorDialog mGameSelectorDialog;
    private OnlineUserDialog onlineUserDialog;
    private GiftRecordsDialog giftRecordsDialog;
    /**
     * Local copy of the user's gem count, refreshed by setInputBalance.
     */
    private int balance;
    private SicBoGameRecordDialog sicBoGameRecordDialog;
    private long gameStartTime = 0;
    private int currentGameId = 0;
    private boolean videoOrVoice;//视频为true,语音为false
    /**
     * Stream ids that Zego reports for this room. They are stopped on leaving or on a room switch,
     * and handed to FloatViewInfo when the room is minimized.
     */
    private ArrayList<String> playStreamIds = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // Reads the room id and type before the views and presenter calls use them.
        setIntentData(getIntent());

    }

    @Override
    protected AudioRoomPresenter initPresenter() {
        return new AudioRoomPresenterImpl();
    }

    /**
     * A missing extra gives room id 0 and type 0. Also records the room as current, both in the
     * static field and in IMManager, which release() and onDestroy compare against later.
     */
    private void setIntentData(Intent intent) {
        if (intent != null) {
            mRoomId = intent.getLongExtra(INTENT_ROOM_INFO, 0);
            mRoomType = intent.getIntExtra(INTENT_ROOM_TYPE, 0);
            currentRoomId = mRoomId;
            IMManager.getInstance().setCurrentRoomId(currentRoomId);
            IMLogger.debug("live room", "roomId = " + mRoomId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Activity.onNewIntent does not call setIntent, so getIntent() here still returns the
        // earlier intent. The float flag tested is the new intent's flag, not that one's.
        if (intent != null && !intent.getBooleanExtra(INTENT_IS_FROM_FLOAT, false)) {
            enterTime = System.currentTimeMillis();
        }
        super.onNewIntent(intent);

        // The same room id, as when reopening from the floating window, reloads nothing. A
        // different room tears down the old one first. release() runs before setIntentData, so
        // currentRoomId still names the old room and that room's music and seat timer are stopped.
        if (intent != null && mRoomId != intent.getLongExtra(INTENT_ROOM_INFO, 0)) {
            PlayStreamHelper.stopPlayStreams(playStreamIds);
            release();
            setIntentData(intent);
            // Joins the new IM room. Clearing roomActive makes init() log into the new media room
            // instead of only reattaching callbacks.
            LiveRoomManager.getInstance().joinRoom(mRoomId, mRoomType);
            FloatViewInfo.getInstance().setRoomActive(false);
            init();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i("float -- ?> ", "onRestart");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i("float -- ?> ", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("float -- ?> ", "onResume");
        // While the full room screen is showing, the floating window is hidden, and music-stream
        // audio focus is requested again each time the screen resumes.
        FloatWindowManager.getInstance().hideFloatView();
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_audio_room;
    }

    @Override
    protected void initView() {
        // Kept for the audio focus request in onResume, so it must exist before the first resume.
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        systemBar();

        checkAudioPermission(101);

        // Registers the IM handlers and wires the input and gift panels before init() starts the
        // loads whose results they update.
        initIMLive();

        init();

        // Installed after init(), so these listeners replace the ones init() sets on the same
        // views. After a room switch init() runs again and its listeners take effect instead.
        mBinding.imgClose.setOnClickListener(this::onCloseClick);
        mBinding.imgEdit.setOnClickListener(this::onRoomEditViewClick);
        mBinding.tvTotalCount.setOnClickListener(this::onOnlineUserClick);
        mBinding.tvGift.setOnClickListener(this::onGiftRecordClick);
        mBinding.tvContributions.setOnClickListener(this::onContributesClick);
        mBinding.clTime.setOnClickListener(this::onAddTimeViewClick);

        initVibrator();

        // Posted so the call panel has a measured height. It is then slid up by that full height,
        // out of view, until a call event arrives.
        mBinding.includeCall.getRoot().post(this::hideCallPanel);
    }

    private void onCloseClick(View v) {
        // Records the analytics event, then asks whether to minimize or leave instead of closing
        // straight away.
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_close_click");
        keepCloseDialog();
    }

    private void onRoomEditViewClick(View v) {
        // The edit dialog works on this room id. When it posts EVENT_UPDATE_ROOM_INFO,
        // onMessageEvent reloads the room.
        CreateRoomDialog.getInstance().showEdit(getSupportFragmentManager(), mRoomId);
    }

    private void onOnlineUserClick(View v) {
        showOnlineUserDialog();
    }

    private void onGiftRecordClick(View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_gift_record_click");
        showGiftRecordsDialog();
    }

    private void onContributesClick(View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_contributes_click");
        showRoomRankingDialog();
    }

    private void onAddTimeViewClick(View v) {
        // mAddRoomTimeDialog is created in init(), which runs in initView before any click can
        // happen.
        mAddRoomTimeDialog.show();
    }

    /**
     * Per-room setup. It runs once from initView and again on each room switch from onNewIntent.
     */
    private void init() {
        LogUtils.i("float -- ?> ","initView");
        // UTC stops the HH:mm:ss formatter from adding the device's time-zone offset, so a
        // remaining time of 3,725,000 ms prints as 01:02:05.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The preference is in seconds. A value of 300 becomes 300000 ms, and the countdown bar
        // stays hidden until the remaining time drops below it.
        roomCountdown = AppPreferences.getInstance().getRoomCountdown() * 1000L;
        mFloatViewDismissBean = FloatViewInfo.getInstance();
        mFloatViewDismissBean.setRoomId(mRoomId);
        mFloatViewDismissBean.setRoomType(mRoomType);
        // Three independent requests. Their results arrive in setRoomInfo, setSeatInfo and
        // setOnlineUsers in no fixed order, and each handler copes with the others not having run
        // yet.
        mPresenter.loadRoomInfo(mRoomId);
        mPresenter.loadSeatInfo(mRoomId);
        mPresenter.loadOnlineUsers(mRoomId);

        mBinding.imgClose.setOnClickListener(this::onImgCloseClick);
        mBinding.imgEdit.setOnClickListener(this::onRoomEditClick);
        mBinding.tvTotalCount.setOnClickListener(this::onOnlineChartClick);
        mBinding.tvGift.setOnClickListener(this::onGiftRecordsClick);
        mBinding.tvContributions.setOnClickListener(this::onContributionClick);
        mBinding.clTime.setOnClickListener(this::onAddTimeClick);

        // A room kept alive by the floating window is already logged in, so only the callbacks are
        // reattached. Otherwise the app logs in and marks the room active.
        if(!FloatViewInfo.getInstance().isRoomActive()){
            initZego();
            FloatViewInfo.getInstance().setRoomActive(true);
        }else{
            initZegoCalback();
        }
        initMusic();

        initAddTimeDialog();

    }

    private void initAddTimeDialog() {
        mAddRoomTimeDialog = RoomTimeDialog.create(getSupportFragmentManager());
        // Choosing a price closes the list and opens a confirmation for that price.
        mAddRoomTimeDialog.setOnPriceInfoSelectedListener(item -> showAddTimeConfirm(item));
    }

    private void showAddTimeConfirm(PriceListResponse.PriceItem priceInfo) {
        mAddRoomTimeDialog.dismiss();
        AddRoomTimeConfirmDialog confirmDialog = AddRoomTimeConfirmDialog.create(getSupportFragmentManager(), priceInfo);
        // The confirmation callback is bound to this dialog and this price, so confirming
        // dismisses the right dialog and renews with the price the user chose.
        confirmDialog.setOnPriceInfoSelectedListener(selected -> onAddTimeConfirmed(confirmDialog, priceInfo, selected));
        confirmDialog.show();
    }

    /**
     * The price renewed is the captured priceInfo; the selected argument is not read.
     */
    private void onAddTimeConfirmed(AddRoomTimeConfirmDialog confirmDialog, PriceListResponse.PriceItem priceInfo,
                                    PriceListResponse.PriceItem selected) {
        confirmDialog.dismiss();
        addTime(priceInfo);
    }

    /**
     * A null price does nothing. Otherwise the presenter's result comes back in renew().
     */
    private void addTime(PriceListResponse.PriceItem priceInfo) {
        if (priceInfo != null) {
            mPresenter.renewRoom(mRoomId, priceInfo.getPriceId());
        }
    }


    @Override
    protected void onDestroy() {
        // Posts the same refresh event as showErrorExit before teardown, then unregisters this
        // screen's IM handlers.
        EventBus.getDefault().post("EVENT_UPDATE_AUDIO_FRAGMENT");
        super.onDestroy();
        IMManager.getInstance().removeLiveMessageHandler(liveMessageHandler);
        IMManager.getInstance().removeLiveCommandHandler(liveCommandHandler);
        // a room entered from this one (an accepted invitation) is current by now and stays so
        if (IMManager.getInstance().getCurrentRoomId() == mRoomId) {
            IMManager.getInstance().setCurrentRoomId(-1);
        }
        release();
    }

    /**
     * Reused on every tick to format the remaining milliseconds without allocating a new Date.
     */
    private Date mDate = new Date();
    private Handler mHandler = new Handler();
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private long mExpire;
    private long roomCountdown;

    /**
     * Ticks once a second. A non-positive remainder stops the chain and shows the room-ended
     * dialog. Otherwise the time is shown once it is below roomCountdown, the next tick is
     * scheduled and 1000 ms are subtracted. For example, mExpire 2500 shows 00:00:02, 00:00:01 and
     * 00:00:00, and the fourth tick, at -500, ends the room.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (mExpire <= 0) {
                mHandler.removeCallbacks(mTimerRunnable);
                showErrorExit();
                return;
            }

            if (mExpire < roomCountdown) {
                mDate.setTime(mExpire);
                mBinding.tvTime.setText(mSimpleDateFormat.format(mDate));
                // Once shown, the bar stays visible until onUpdateRoomEvent hides it after a
                // renewal.
                mBinding.clTime.setVisibility(View.VISIBLE);
            }
            mHandler.postDelayed(mTimerRunnable, 1000);
            mExpire -= 1000;
        }
    };

    /**
     * Posts the refresh event and shows the room-ended dialog. Its OK button finishes the
     * activity, which leads to onDestroy and release().
     */
    private void showErrorExit(){
        EventBus.getDefault().post("EVENT_UPDATE_AUDIO_FRAGMENT");
        PublicDialog exitDialog = PublicDialog.create(getSupportFragmentManager(), false, true, ResourceUtils.getString(R.string.room_ended_title), ResourceUtils.getString(R.string.room_ended_message),
                getString(R.string.confirm), getString(R.string.cancel), false, false);
        exitDialog.setOKOnclickListener(view -> onErrorExitConfirmed(exitDialog, view));
        exitDialog.show();
    }

    private void onErrorExitConfirmed(PublicDialog exitDialog, View view) {
        exitDialog.dismiss();
        finish();
    }

    /**
     * Turns the mic and speaker on and starts sound-level sampling every 500 ms to drive the
     * speaking marks. The actual mic state is set later by updateMenuAffectedBySeat, once room or
     * seat data has loaded.
     */
    public void initZegoCalback(){
        enableMic(true);
        enableSpeaker(true);

        // Both the per-stream array callback and the single capture callback feed
        // updateSeatSoundMonitor, so local and remote voices light up seats the same way.
        ZegoSoundLevelMonitor.getInstance().setCallback(new IZegoSoundLevelCallback() {
            @Override
            public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
                updateSeatSoundMonitor(zegoSoundLevelInfos);
            }
            @Override
            public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
                LogUtils.log(TAG, "onSoundLevelUpdate: " + zegoSoundLevelInfo.soundLevel);
                updateSeatSoundMonitor(zegoSoundLevelInfo);
            }
        });
        ZegoSoundLevelMonitor.getInstance().setCycle(500);
        ZegoSoundLevelMonitor.getInstance().start();
    }

    /**
     * Replaces the helper's callback with one that tracks this room's stream ids, then logs into
     * the media room named after the room id, using the logged-in user id.
     */
    private void initZego() {
        ZGBaseHelper.getInstance().setCallback(new ZGBaseHelper.ZegoCallback() {
            @Override
            public void onStreamAdded(ZegoStreamInfo zegoStream) {
                // Added and removed by id, so playStreamIds always mirrors the streams the helper
                // reports for this room.
                playStreamIds.add(zegoStream.streamID);
            }

            @Override
            public void onStreamRemoved(ZegoStreamInfo zegoStream) {
                playStreamIds.remove(zegoStream.streamID);

            }

            @Override
            public void onLoginFailed(int erroCode) {
                // Login failures are only logged, with code 12 getting its own message. Publish
                // failures are logged the same way.
                if (12 == erroCode) {
                    AppLogger.getInstance().log(ZGBaseHelper.class, "房间已满人," + erroCode);
                } else {
                    AppLogger.getInstance().log(ZGBaseHelper.class, "登录房间失败," + erroCode);
                }
            }

            @Override
            public void onPublishFailed(int errorCode) {
                AppLogger.getInstance().log(ZGBaseHelper.class, "开启视频通话失败," + errorCode);
            }
        });
        ZGBaseHelper.getInstance().loginRoom(String.valueOf(mRoomId), String.valueOf(FloatViewInfo.getInstance().getLoginUserId()));
        initZegoCalback();
    }

    /**
     * Shared teardown for onNewIntent and onDestroy. It closes the seat popup and stops the
     * countdown, the vibration and the music-disc animation.
     */
    private void release() {
        dismissPopup();
        // a room entered from this one (an accepted invitation) has the seat timer and music by now
        if (currentRoomId == mRoomId) {
            SeatTimeTracker.getInstance().cancel();
            MusicPlayer.getInstance().stop(false);
        }
        mHandler.removeCallbacks(mTimerRunnable);
        resetVibrator();
        resetAnim();
    }

    private void initAnim() {
        // Spins the music status icon a full 360 degrees every 1500 ms at constant speed,
        // repeating until resetAnim cancels it.
        mMusicValueAnimator = ValueAnimator.ofFloat(0F, 360);
        mMusicValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mMusicValueAnimator.setRepeatMode(ValueAnimator.INFINITE);
        mMusicValueAnimator.addUpdateListener(this::onMusicAnimUpdate);
        mMusicValueAnimator.setDuration(1500);
        mMusicValueAnimator.setInterpolator(new LinearInterpolator());
        mMusicValueAnimator.start();
    }

    private void onMusicAnimUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        mBinding.includeMusic.imgStatus.setRotation(value);
    }

    private void resetAnim() {
        if (mMusicValueAnimator != null) {
            // Listeners are removed before cancelling, so no final update touches the view.
            mMusicValueAnimator.removeAllListeners();
            mMusicValueAnimator.cancel();
        }
    }

    private void dismissPopup() {
        if (mRoomSeatPopupWindow != null && mRoomSeatPopupWindow.isShowing()) {
            mRoomSeatPopupWindow.dismiss();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back first hides the music panel if it is showing. Otherwise it only dismisses the seat
        // popup. super is never called, so back alone does not close the room; leaving goes
        // through the close dialog.
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_return");
        if (mBinding.includeMusic.getRoot().getVisibility() == View.VISIBLE) {
            mBinding.includeMusic.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        dismissPopup();
    }

    @Override
    protected boolean isOpenFastClick() {
        return false;
    }

    /**
     * Reads the gem count from the stored user profile into balance and the gift panel. It runs
     * during IM setup and on EVENT_USER_INFO_UPDATED, and is skipped when the profile or binding
     * is null.
     */
    private void setInputBalance() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if(mBinding != null && userInfo != null){
            balance = userInfo.getGems();
            mBinding.giftPanel.setGiftBalance(userInfo.getGems());
        }
    }

    @Deprecated
    private void updateBalance(int price) {
        int remain = balance - price;
        balance = remain;
        if (remain <= 0) {
            remain = 0;
        }
        balance = remain;
        if (mBinding != null) {
            mBinding.giftPanel.setGiftBalance(remain);
        }
    }

    /**
     * Wires the music control panel. Moving the slider sets the player volume. The slider starts
     * at the saved volume, and if that differs from its current progress, onProgressChanged sends
     * that volume to the player too.
     */
    private void initMusic() {
        mBinding.includeMusic.imgList.setOnClickListener(this::onMusicListClick);
        mBinding.includeMusic.imgBefore.setOnClickListener(v -> MusicPlayer.getInstance().previous(false));
        mBinding.includeMusic.imgNext.setOnClickListener(v -> MusicPlayer.getInstance().next(false));
        mBinding.includeMusic.imgStart.setOnClickListener(this::togglePlayMusic);
        mBinding.includeMusic.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MusicPlayer.getInstance().setVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mBinding.includeMusic.vClick.setOnClickListener(this::hideMusicPanel);
        mBinding.includeMusic.imgLoop.setOnClickListener(this::onLoopClick);
        mBinding.includeMusic.seekBar.setProgress(MusicPreferences.getInstance().getVolume());

        initAnim();
    }

    private void onLoopClick(View v) {
        setLoop(true);
    }

    /**
     * Loop modes cycle 10000 to 10001 to 10002 and back to 10000 on each click, with a tip and
     * icon for the new mode. Without a click it only refreshes the icon for the saved mode. For
     * example, a click in mode 10001 saves 10002, shows the random tip and keeps the initial
     * random icon. An unknown saved mode is kept as it is and shows the list icon and tip.
     */
    private void setLoop(boolean isClick) {
        int loop = MusicPreferences.getInstance().getLoopMode();
        int image = R.drawable.ic_music_loop_random;
        if (isClick) {
            int tip = R.string.music_loop_list;
            switch (loop) {
                case 10000:
                    loop = 10001;
                    tip = R.string.music_loop_single;
                    image = R.drawable.ic_music_loop_single;
                    break;
                case 10001:
                    loop = 10002;
                    tip = R.string.music_loop_random;
                    break;
                case 10002:
                    loop = 10000;
                    // falls through to the default mode icon
                default:
                    image = R.drawable.ic_music_loop_list;
                    break;
            }
            TipToast.show(ResourceUtils.getString(tip));
        } else {
            switch (loop) {
                case 10001:
                    image = R.drawable.ic_music_loop_single;
                    break;
                case 10002:
                    break;
                default:
                    image = R.drawable.ic_music_loop_list;
                    break;
            }
        }
        mBinding.includeMusic.imgLoop.setImageResource(image);
        // Only a click changes the stored mode. A refresh from onMusicClick just redraws the icon.
        if (isClick) {
            MusicPreferences.getInstance().setLoopMode(loop);
        }
    }

    private void hideMusicPanel(View v) {
        mBinding.includeMusic.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * The icon always shows the opposite action to the new state: pause while playing, play while
     * paused.
     */
    private void togglePlayMusic(View v) {
        if (MusicPlayer.getInstance().isPlaying()) {
            MusicPlayer.getInstance().pause();
            mBinding.includeMusic.imgStart.setImageResource(R.drawable.ic_music_play);

        } else {
            MusicPlayer.getInstance().play();
            mBinding.includeMusic.imgStart.setImageResource(R.drawable.ic_music_pause);
        }
    }

    private void onMusicListClick(View v) {
        // Hides the panel before opening the song picker so the two do not overlap.
        mBinding.includeMusic.getRoot().setVisibility(View.INVISIBLE);
        openMusicSelectDialog();
    }

    private void openMusicSelectDialog() {
        MusicSelectDialog.create(getSupportFragmentManager()).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The entry time for the room-duration report is reset only on a normal launch. A launch
        // from the floating window keeps the earlier time, so one stay is reported once.
        if (getIntent() != null && !getIntent().getBooleanExtra(INTENT_IS_FROM_FLOAT, false)) {
            enterTime = System.currentTimeMillis();
        }
        super.onCreate(savedInstanceState);
        // Keeps the display on while the room screen is in the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void onOnlineChartClick(View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_online_chart_click");
        showOnlineUserDialog();
    }

    private void onImgCloseClick(View v) {
        keepCloseDialog();
    }

    private void onContributionClick(View v) {
        showRoomRankingDialog();
    }

    private void onRoomEditClick(View v) {
        CreateRoomDialog.getInstance().showEdit(getSupportFragmentManager(), mRoomId);
    }

    private void onAddTimeClick(View v) {
        mAddRoomTimeDialog.show();
    }

    private void onGiftRecordsClick(View v) {
        showGiftRecordsDialog();
    }

    /**
     * OK minimizes the room into the floating window; cancel leaves the room completely.
     */
    private void keepCloseDialog() {
        KeepCloseDialog closeDialog = KeepCloseDialog.create(getSupportFragmentManager());
        closeDialog.show();
        closeDialog.setOKOnclickListener(v -> onKeepCloseOk(closeDialog, v));
        closeDialog.setCancelOnclickListener(v -> onKeepCloseCancel(closeDialog, v));
    }

    /**
     * Keeps the media session alive. The stream ids go to FloatViewInfo, and with overlay
     * permission roomActive stays true, so a later init() skips the login. Without permission a
     * broadcast is sent instead. Both paths finish the activity, and neither calls leaveRoom.
     */
    private void onKeepCloseOk(KeepCloseDialog closeDialog, View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_close_Exit");
        FloatViewInfo.getInstance().setPlayStreamIds(playStreamIds);
        if (FloatWindowManager.getInstance().hasFloatingPermission(getApplicationContext())) {
            FloatViewInfo.getInstance().setRoomActive(true);
            FloatWindowManager.getInstance().showFloatView(this);
            finish();
        } else {
            Intent intent = new Intent("com.tencent.testand.DynamicBroadcast");
            intent.putExtra("key", "I'm dynamic broadcast");
            sendBroadcast(intent);
            finish();
        }
        closeDialog.dismiss();
    }

    /**
     * Full exit: stops the played streams, leaves the room, hides any floating window and reports
     * how long the user stayed.
     */
    private void onKeepCloseCancel(KeepCloseDialog closeDialog, View v) {
        PlayStreamHelper.stopPlayStreams(playStreamIds);
        AudioRoomManager.leaveRoom(mRoomId);
        FloatWindowManager.getInstance().hideFloatView();
        finish();
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_close_click");
        closeDialog.dismiss();
        // enterTime 0 means the stay was already reported; resetting it at the end prevents a
        // second report.
        if (enterTime > 0) {
            Map<String, Object> duration = new HashMap<>();
            duration.put("startTime", enterTime);
            duration.put("endTime", System.currentTimeMillis());
            duration.put("userId", AppPreferences.getInstance().getUserInfo().getUserId());
            duration.put("userType", AppPreferences.getInstance().getUserInfo().getUserType());
            duration.put("roomId", mRoomId);
            duration.put("roomType", mRoomType);
            duration.put("isMaster", isMaster);
            BehaviorTracker.getInstance().track("t_audio_room_behavior", "e_room_duration", duration);
            // The owner makes no sit-down request, so its seat session is reported as starting at
            // entry, with sit-down type 3.
            if (isMaster) {
                seatStartTime = enterTime;
                seatStartType = 3;
            }
            sendSeatEvent(1);
        }
        enterTime = 0;
    }


    /**
     * The owner always counts as seated. Anyone else counts only when a seat's user id matches the
     * IM uin. Used to skip seat invitations for users who already hold a seat.
     */
    private boolean isMyselfOnSeat() {
        if (mRoomInfo != null && mRoomInfo.getUserId() == IMManager.getInstance().getMyUin()) {
            return true;
        }

        BaseQuickAdapter adapter = mSeatAdapter;
        if (adapter != null) {
            List<SeatItem> items = mSeatAdapter.getData();
            for (SeatItem item : items)
                if (item.getSeatUser() != null && item.getSeatUser().getUserId() == IMManager.getInstance().getMyUin()) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Returns the first seat whose user id matches, or null when none does or the seats have not
     * loaded yet.
     */
    private SeatItem getSeatInfoByUserId(long userId) {
        BaseQuickAdapter adapter = mSeatAdapter;
        if (adapter != null) {
            List<SeatItem> items = mSeatAdapter.getData();
            for (SeatItem item : items) {
                if (item.getSeatUser() != null && item.getSeatUser().getUserId() == userId)
                    return item;
            }
        }
        return null;
    }

    private boolean hasSomeOneOnSeat(int seatId) {
        return mSeatAdapter != null && mSeatAdapter.getData().size() >= 8 && seatId >= 1 && seatId <= 8
                && mSeatAdapter.getData().get(seatId - 1) != null;
    }

    private String checkLanguage(String language) {
        return !Arrays.asList(new String[]{"ar", "en", "es", "fr", "in", "pt", "th", "tr", "vi", "zh_CN", "zh_TW"})
                .contains(language) ? "en" : language;
    }

    private Vibrator mVibrator;
    /**
     * Thirty entries of 1000 ms each. With repeat index 0, vibrate waits 1 s, vibrates 1 s, pauses
     * 1 s and so on, looping from the start until cancel().
     */
    private long[] patter = new long[MAX_COUNT];

    private void initVibrator() {
        // Needed before the first call event, since onCallEvent vibrates through this field.
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        for (int i = 0; i < MAX_COUNT; i++) {
            patter[i] = 1000;
        }
    }

    /**
     * 重置震动
     */
    private void resetVibrator() {
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    /**
     * Animates the trailing dots of the incoming-call text. Frames cycle through "", ".", ".." and
     * "..." every 500 ms, so frame 6 gives "..". It reposts itself until removeLoadingTextRunnable
     * removes it.
     */
    private Runnable mLoadingTextAnim = new Runnable() {
        private int frame;

        @Override
        public void run() {
            String loadText;
            switch (frame % 4) {
                case 1:
                    loadText = ".";
                    break;
                case 2:
                    loadText = "..";
                    break;
                case 3:
                    loadText = "...";
                    break;
                default:
                    loadText = "";
            }
            // The video flag set in onCallEvent picks the video or voice wording.
            String text = videoOrVoice ? mContext.getString(R.string.call_video_incoming, loadText) : mContext.getString(R.string.call_voice_incoming, loadText);
            mBinding.includeCall.tvContent.setText(text);
            mHandler.postDelayed(this, 500);
            frame++;
        }
    };

    /**
     * 通话事件：展示来电面板
     */
    @Subscribe
    public void onCallEvent(final AudioCallEvent callEvent) {
        // Fills the panel from the caller and the call type, and wires accept and decline. A
        // finished call stops the dots and the vibration and slides the panel out. An active call
        // starts both and slides the panel in.
        if (callEvent != null) {
            IMMediaCallConnectInfo connectInfo = callEvent.getConnectInfo();
            FeedUserInfo from = callEvent.getUser();
            if (connectInfo != null && from != null) {
                mBinding.includeCall.tvName.setText(from.getNickname() + " ," + from.getAge());
                Glide.with(mBinding.includeCall.imgHeader)
                        .load(from.getAvatar())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.placeholder_avatar))
                        .into(mBinding.includeCall.imgHeader);

                Glide.with(mBinding.includeCall.imgLocation)
                        .load(from.getCountryIcon())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(2))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(mBinding.includeCall.imgLocation);
                // Only VIDEO and VOICE set the flag; any other type keeps the previous value.
                if (connectInfo.mediaType == IMMediaCallType.VIDEO) {
                    videoOrVoice = true;
                }

                if (connectInfo.mediaType == IMMediaCallType.VOICE) {
                    videoOrVoice = false;
                }

                mBinding.includeCall.imgAccept.setOnClickListener(v -> onCallAcceptClick(connectInfo, from, v));
                mBinding.includeCall.imgCancel.setOnClickListener(v -> onCallCancelClick(from, connectInfo, v));

                if (callEvent.isFinished()) {
                    removeLoadingTextRunnable();
                } else {
                    mHandler.post(mLoadingTextAnim);
                }

            }
            mBinding.includeCall.getRoot().setVisibility(View.VISIBLE);
            // Posted so the slide runs after the panel has become visible and been laid out.
            mBinding.includeCall.getRoot().post(() -> animateCallPanel(callEvent));

            if (!callEvent.isFinished()) {
                // Repeat index 0 loops the whole pattern until resetVibrator cancels it.
                mVibrator.vibrate(patter, 0);
            } else {
                resetVibrator();
            }
        }
    }



    /**
     * While music is playing, opens the control panel with the current loop icon. Otherwise starts
     * song selection, first sending the user to add songs when the local list is empty.
     */
    private void onMusicClick() {
        if (MusicPlayer.getInstance().isPlaying()) {
            setLoop(false);
            mBinding.includeMusic.getRoot().setVisibility(View.VISIBLE);
        } else {
            List<MusicInfo> musicInfos = MusicDao.getInstance().getMusicList();
            if (musicInfos == null || musicInfos.size() == 0) {
                AddMusicActivity.start(this,true);
            } else {
                showMusicSelectDialog();
            }
        }
    }

    private void showMusicSelectDialog() {
        // Opens the picker 100 ms later instead of at once.
        mBinding.includeMusic.getRoot().postDelayed(this::openMusicSelectDialog, 100);
    }

    private void onCallAcceptClick(IMMediaCallConnectInfo info, FeedUserInfo from, View v) {
        startCall(info, from);
    }

    private void removeLoadingTextRunnable() {
        mHandler.removeCallbacks(mLoadingTextAnim);
    }

    /**
     * Logs out of the room's media session before opening the call screen. VIDEO opens
     * LiveActivity and VOICE opens VoiceCallActivity, each with the call's duration. The panel,
     * the vibration and the dots are then cleared.
     */
    private void startCall(IMMediaCallConnectInfo info, FeedUserInfo from) {
        ZGBaseHelper.getInstance().logoutRoom();
        if (info.mediaType == IMMediaCallType.VIDEO) {
            LiveActivity.start(this, from, false, true, info.duration);
        }
        if (info.mediaType == IMMediaCallType.VOICE) {
            VoiceCallActivity.start(this, from, true, info.duration);
        }
        mBinding.includeCall.getRoot().setVisibility(View.INVISIBLE);
        resetVibrator();
        removeLoadingTextRunnable();
    }

    /**
     * Stops the dots, declines through IM using the caller's chat id and the call's room id, then
     * hides the panel and stops the vibration.
     */
    private void onCallCancelClick(FeedUserInfo from, IMMediaCallConnectInfo info, View v) {
        removeLoadingTextRunnable();
        IMMessenger.getInstance().declineMediaCall(from.getUserId(), ChatIdHelper.getChatId(from), IMMediaCallType.VIDEO, info.roomId);
        mBinding.includeCall.getRoot().setVisibility(View.INVISIBLE);
        resetVibrator();
    }



    /**
     * 加特效弹窗
     */
    private void animateCallPanel(final AudioCallEvent callEvent) {
        // A finished call slides the panel up by its own height, so a 240 px panel goes to -240;
        // an active call brings it back to 0.
        mBinding.includeCall.getRoot().animate()
                .translationY(callEvent.isFinished() ? -mBinding.includeCall.getRoot().getHeight() : 0).start();
    }

    private void hideCallPanel() {
        mBinding.includeCall.getRoot()
                .animate()
                .translationY(-mBinding.includeCall.getRoot().getHeight())
                .start();
    }

    /**
     * 开启视频通信
     */
    private void startVideoCommunication(final long from) {
        // Records the publisher in FloatViewInfo and starts publishing under the user id, so the
        // floating window knows who is on air.
        FloatViewInfo.getInstance().setPublishUserId(from);
        ZGBaseHelper.getInstance().startPublishing(String.valueOf(from));
    }


    /**
     * 检查如果自己在麦位上，则开启视频通信
     */
    private void checkSeat() {
        // Needs mSeatAdapter, which only exists after the seats have loaded. Publishes for the
        // first seat held by the stored user id, then stops looking.
        List<SeatItem> seatItems = mSeatAdapter.getData();
        for (int i = 0; i < seatItems.size(); i++) {
            SeatItem item = seatItems.get(i);
            if (item.getSeatUser() != null) {
                SeatUser seatUser = item.getSeatUser();
                if (seatUser.getUserId() ==
                        AppPreferences.getInstance().getUserInfo().getUserId()) {
                    startVideoCommunication(seatUser.getUserId());
                    return;
                }
            }
        }

    }

    /**
     * String events from EventBus. An unknown string is ignored.
     */
    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_UPDATE_ROOM_INFO":
                // After a room edit, the reload restarts the countdown from the fresh expiry in
                // initRoomInfo.
                ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.room_updated), R.drawable.ic_toast_success);
                mPresenter.loadRoomInfo(mRoomId);
                break;
            case "EVENT_USER_INFO_UPDATED":
                setInputBalance();
                break;
            case "EVENT_UPDATE_MUSIC_LIST_FOR_EMPTY":
                showMusicSelectDialog();
                break;
            case "EVENT_UPDATE_AUDIO_ROOM_STATUS":
                // Logs into the media room again with fresh callbacks, then publishes again if
                // this user holds a seat.
                initZego();
                checkSeat();
                break;
        }
    }

    /**
     * Sets the new remaining time from a renew response or push, and restarts the chain from it.
     * The time bar hides until the runnable shows it again below the countdown threshold. Zero
     * stops the countdown without restarting it.
     */
    @Subscribe
    public void onUpdateRoomEvent(RoomExpireEvent event) {
        if (event != null) {
            mExpire = event.getExpire();
            mHandler.removeCallbacks(mTimerRunnable);
            if (mExpire > 0){
                mHandler.post(mTimerRunnable);
                mBinding.clTime.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe
    public void onMusicEvent(MusicChangeEvent event) {
        if (event != null) {
            mBinding.includeMusic.tvMusicName.setText(event.getName());
            // A song change means playback is running, so the button switches to its pause icon.
            mBinding.includeMusic.imgStart.setImageResource(R.drawable.ic_music_pause);
        }
    }

    /**
     * State 1 is passed on as 1; every other state becomes 0 for the input bar's music menu.
     */
    @Subscribe
    public void onMusicStateEvent(MusicStateEvent event) {
        if (event != null) {
            if (event.getState() == 1) {
                mBinding.inputView.setCurrentMusicState(1);
            } else {
                mBinding.inputView.setCurrentMusicState(0);
            }
        }
    }

    /**
     * Joins the IM room, loads the gift catalogue and its quick amounts, and wires the input bar,
     * emoji panel and gift panel to this screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initIMLive() {
        LiveRoomManager.getInstance().joinRoom(mRoomId, mRoomType);
        mPresenter.loadGiftList();
        mPresenter.loadGiftNums();

        // The block view sits over the room while a panel is open; see onBlockTouch.
        mBinding.blockView.setOnTouchListener(this::onBlockTouch);

        mBinding.msgList.setItemClickCallback(this::onMsgItemClick);

        mBinding.inputView.setEmojiPanel(mBinding.emojiPanel);
        mBinding.inputView.setGiftPanel(mBinding.giftPanel);

        mBinding.emojiPanel.setEmojiLayout(getSupportFragmentManager());
        mBinding.inputView.setInputCallback(new IMLiveInputCallback() {
            @Override
            public void onSendText(String msg, List<LiveAtUser> atUsers) {
                // Blank text is never sent. At-mentions go along with the text so the server can
                // tag those users.
                if (CollectionUtils.hasText(msg)) {
                    LiveRoomManager.getInstance().sendText(mRoomId, msg, atUsers);
                }
            }

            @Override
            public void onTextChanged(String msg) {
            }

            @Override
            public void onKeyboardToggle(boolean open) {
            }
        });

        mBinding.inputView.setMenuCallback(new IMLiveMenuCallback() {
            @Override
            public void onEmojiMenuClick(int result) {
                // Result 1 only records a failure event; other results do nothing here.
                if (result == 1) {
                    if (AudioRoomActivity.this.isHostRoom()) {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_emoji_fail");
                    } else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_emoji_fail");
                    }
                }

            }

            @Override
            public void onShareClick() {
                ShareSelectUsersDialog shareSelectUsersDialog = ShareSelectUsersDialog.create(getSupportFragmentManager());
                shareSelectUsersDialog.show();
                // The static selection is copied before it is cleared, so the share call keeps its
                // own list.
                shareSelectUsersDialog.setSendClickListener(v -> {
                    shareSelectUsersDialog.dismiss();
                    if (mRoomInfo != null) {
                        LiveRoomManager.getInstance().shareRoom(mRoomInfo.getLiveRoomInfo(), new ArrayList<>(ShareSelectUsersDialog.getSelectedUsers()));
                        ShareSelectUsersDialog.getSelectedUsers().clear();
                        ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.room_shared), R.drawable.ic_toast_share);
                        HashMap<String, String> props = new HashMap<>();
                        props.put("isHost", isMaster ? "true" : "false");
                        if (AudioRoomActivity.this.isHostRoom()) {
                            MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_share_complete", props);
                        } else {
                            MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_share_complete", props);
                        }
                    }
                });

                HashMap<String, String> props = new HashMap<>();
                props.put("isHost", isMaster? "true" : "false");
                if (AudioRoomActivity.this.isHostRoom()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_share_click", props);
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_share_click", props);
                }
            }

            @Override
            public void onGiftClick() {
                // Needs the seats to be loaded. Builds the receiver list: the owner when it is not
                // this user, then each seat with status 2 and a user other than this user.
                if (mSeatAdapter == null) {
                    return;
                }
                List chatTargets = new ArrayList<>();
                if (mRoomInfo != null && mRoomInfo.getUserId() != IMManager.getInstance().getMyUin()) {
                    chatTargets.add(mRoomInfo.getOwnerSeatUser());
                }
                for (SeatItem seatItem : mSeatAdapter.getData()) {
                    if (seatItem.getStatus() == 2 && seatItem.getSeatUser() != null && seatItem.getUserId() != IMManager.getInstance().getMyUin()) {
                        chatTargets.add(seatItem.toSeatUser());
                    }
                }
                mBinding.giftPanel.setGiftReceivers(chatTargets, true);
                if (AudioRoomActivity.this.isHostRoom()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_gift_click");
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_gift_click");
                }
            }

            @Override
            public void onMicClick(int state) {
                // State 0 turns the mic on. State 1 turns it off and is recorded as a close event.
                enableMic(state == 0);
                if (state == 1) {
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(),"room_host_close_mic");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(),"room_user_close_mic");
                    }
                }
            }

            @Override
            public void onSpeakerClick(int state) {
                // Same mapping as the mic: 0 turns the speaker on, and 1 turns it off and is
                // recorded.
                enableSpeaker(state == 0);
                if (state == 1) {
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(),"room_host_close_speaker");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(),"room_user_close_speaker");
                    }
                }
            }

            @Override
            public void onMusicMenuClick(int state) {
                AudioRoomActivity.this.onMusicClick();
            }
        });

        mBinding.emojiPanel.setEmojiCallback(this::sendEmojiToSeat);

        mBinding.giftPanel.setGiftCallback(new IMLiveGiftCallback() {
            @Override
            public void onRechargeClick(View recharge) {
                PayActivity.start(AudioRoomActivity.this);
                if(isHostRoom()){
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_gift_recharge");
                }else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_gift_recharge");
                }
            }

            // Joins the receivers' uins with commas, skipping entries without a target, so uins 11
            // and 22 give "11,22". The panel collapses back to the plain input bar before the
            // request goes out.
            @Override
            public void onSendGift(int price, IMLiveGiftBean giftBean, List<LiveSeatUser> seatUsers, int giftNum) {
                IMLogger.debug("live msg", "发送礼物 giftId=" + giftBean.getId() + " num=" + giftNum + " members="+seatUsers.size());

                StringBuilder sb = new StringBuilder();
                for(int i = 0; i< seatUsers.size(); i++){
                    ChatTarget target = seatUsers.get(i).target;
                    if(target != null){
                        sb.append(target.getUin());
                        if(i < seatUsers.size()-1){
                            sb.append(",");
                        }
                    }
                }

                mBinding.inputView.setInputType(IMLiveInputView.IMInputType.COMMON);
                mPresenter.sendGift(mRoomId, String.valueOf(giftBean.getId()), sb.toString(), giftNum);

                if(isHostRoom()){
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_gift_send");
                }else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_gift_send");
                }
            }
        });

        // The message handler is this screen's dispatcher. The command handler is the shared
        // default one.
        liveMessageHandler = this::handleLiveMessage;
        liveCommandHandler = LiveCommandHandlers.DEFAULT;

        IMManager.getInstance().addLiveMessageHandler(liveMessageHandler);
        IMManager.getInstance().addLiveCommandHandler(liveCommandHandler);

        setInputBalance();

        // Sets the system notice that the message list shows for this room.
        LiveRoomManager.getInstance().setRoomText(mRoomId, getString(R.string.room_system_notice));
        // Message delivery starts only after the message list has been laid out.
        mBinding.msgList.post(() -> LiveRoomManager.getInstance().start());

        //设置交互表情
        LiveRoomManager.getInstance().setOnEmojiFinishedListener(seatId -> showNextEmojiOnSeat(seatId));
    }

    /**
     * Only ACTION_CLICK_ITEM on messages whose sender type is not 2 opens a profile, so those
     * messages stay inert.
     */
    private void onMsgItemClick(View view, String action, LiveMessage message, int position) {
        if (action.equals("ACTION_CLICK_ITEM") && message.fromUserType != 2) {
            showDetailsDialog(mRoomId, message.fromUin);
            if (isHostRoom()) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_chat_list_click");
            } else {
                MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_chat_list_click");
            }
        }
    }

    /**
     * Height is the input bar's top minus the grid's bottom minus 10 dp, never below 0. For
     * example, grid bottom 900, input top 1500 and 10 dp = 30 px give 570 px.
     */
    private void resetMsgListHeight() {
        float bottom = mBinding.rvSeat.getY() + mBinding.rvSeat.getHeight();
        float top = mBinding.inputView.getTop();

        int remainHeight = (int) (top - bottom);

        mBinding.msgList.setVisibility(View.VISIBLE);

        mBinding.msgList.getLayoutParams().height = Math.max((int) (remainHeight - DensityUtils.dp2px(10.0F)), 0);
        mBinding.msgList.requestLayout();
    }

    /**
     * Dispatches room pushes by type. Each branch checks the ext type before casting and ignores
     * any mismatch.
     */
    private void handleLiveMessage(LiveMessage message) {
        switch (message.msgType) {
            case LIVE_AUDIO_ROOM_ACTION://进入（退出）房间通知
                // Built from the sender's fields so it can be matched against, or added to, the
                // avatar strip.
                OnlineUserResponse.OnlineUser user = OnlineUserResponse.OnlineUser.fromMessage(message);
                LiveExtData extData = message.extData;
                if (extData instanceof LiveRoomExt) {
                    IMLiveRoomAction action = ((LiveRoomExt) extData).roomActionType;
                    //退出房间
                    if (action == IMLiveRoomAction.EXIT) {
                        //主播退出房间
                        if (mRoomInfo != null && mRoomInfo.getUserId() == message.fromUin) {
                            // The owner leaving only empties the owner seat image; the owner's
                            // JOIN later fills it in again.
                            mBinding.imgMaster.setImageResource(R.drawable.ic_owner_seat_empty);

                        } else {
                            // A seated user who leaves frees the seat. The change goes through
                            // updateSeatInfo as an async action 7, so it is dropped if the seats
                            // have not loaded yet.
                            SeatItem seatItem = getSeatInfoByUserId(message.fromUin);
                            if (seatItem != null) {
                                seatItem.setStatus(0);
                                seatItem.setSeatUser(null);

                                SeatOperationResult operationResult = new SeatOperationResult();
                                operationResult.setSeatItem(seatItem);
                                operationResult.setAction(7);
                                updateSeatInfo(operationResult, true);
                            }
                        }
                        // The total is read back from the label. Non-numeric or zero text is left
                        // unchanged, otherwise "5" becomes "4".
                        String numStr = mBinding.tvTotalCount.getText().toString();
                        if (!TextUtils.isEmpty(numStr) && StreamUtils.isNumeric(numStr)) {
                            if (Integer.parseInt(numStr) > 0) {
                                mBinding.tvTotalCount.setText(String.valueOf(Integer.parseInt(numStr) - 1));
                            }
                        }
                        // Removes only the first strip entry with the leaver's id.
                        if (onlineUserAdapter != null) {
                            List<OnlineUserResponse.OnlineUser> users = onlineUserAdapter.getData();
                            for (int i = 0; i < users.size(); i++) {
                                OnlineUserResponse.OnlineUser onlineUser = users.get(i);
                                if (onlineUser.getUserId() == user.getUserId()) {
                                    onlineUserAdapter.remove(i);
                                    break;
                                }
                            }
                        }
                    } else if (action == IMLiveRoomAction.JOIN) {
                        // Glide.with throws on a destroyed activity, hence the check before
                        // loading the owner avatar.
                        if (!isDestroyed() && !isFinishing()){
                            if (mRoomInfo != null && mRoomInfo.getUserId() == message.fromUin){
                                Glide.with(this)
                                        .load(mRoomInfo.getAvatar())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.placeholder_avatar))
                                        .into(mBinding.imgMaster);
                            }
                        }
                        // The user's own JOIN echo changes neither the count nor the strip.
                        if (user.getUserId() == AppPreferences.getInstance().getUserInfo().getUserId()) {
                            return;
                        }
                        String numStr = mBinding.tvTotalCount.getText().toString();
                        if (!TextUtils.isEmpty(numStr) && StreamUtils.isNumeric(numStr)) {
                            int num = Integer.parseInt(numStr);
                            // New users are added to the front only while the shown total is under
                            // 20 and the strip does not already contain them by OnlineUser.equals.
                            // The total grows by one either way.
                            if (num < MAX_ONLINE_COUNT) {
                                if (onlineUserAdapter != null) {
                                    if (!onlineUserAdapter.getData().contains(user)) {
                                        onlineUserAdapter.addData(0, user);
                                        mBinding.rvOnline.scrollToPosition(0);
                                    }
                                }
                            }
                            mBinding.tvTotalCount.setText(String.valueOf(num + 1));
                        }
                    }
                }
                break;
            case LIVE_AUDIO_ROOM_SEAT_ACTION://房间麦位行为通知

                LiveExtData ext = message.extData;
                if (ext instanceof LiveSeatExt) {
                    LiveSeatExt seatExt = (LiveSeatExt) ext;
                    IMLogger.debug("live seat", "座位变更通知 seatId=" + seatExt.seatId + " action=" + seatExt.seatAction);
                    // Pushed seat changes are applied without side effects, and only once the
                    // seats have loaded.
                    updateSeatInfo(SeatOperationResult.fromSeatAction(message, seatExt), true);

                    LiveSeatUser target = seatExt.seatInfo;
                    ChatTarget targetUser = target != null ? target.target : null;
                    // A CLOSE_MIC aimed at this user forces the mic off and the speak menu to
                    // state 2. An OPEN_MIC aimed at this user re-enables the mic only if the
                    // user's own last choice was 0 (on).
                    if (targetUser != null && targetUser.getUin() == IMManager.getInstance().getMyUin() && seatExt.seatAction == IMLiveRoomSeatAction.CLOSE_MIC) {
                        enableMic(false);
                        mBinding.inputView.setCurrentSpeakState(2);
                        IMLogger.info("live mic", "disable by seat action");
                    } else if (targetUser != null && targetUser.getUin() == IMManager.getInstance().getMyUin() && seatExt.seatAction == IMLiveRoomSeatAction.OPEN_MIC) {
                        enableMic(mBinding.inputView.getLastSpeakState() == 0);
                        mBinding.inputView.setCurrentSpeakState(0);
                        IMLogger.info("live mic", "enable by seat action");
                    }

                    // Seat actions aimed at this user close the seat-time report: REMOVE as
                    // stand-up type 2, GRAB as type 4.
                    if (targetUser != null && targetUser.getUin() == IMManager.getInstance().getMyUin()) {
                        if (seatExt.seatAction == IMLiveRoomSeatAction.REMOVE) {
                            sendSeatEvent(2);
                        }else if (seatExt.seatAction == IMLiveRoomSeatAction.GRAB) {
                            sendSeatEvent(4);
                        }
                    }
                }
                break;
            case LIVE_EMOJI://房间交互表情通知
                LiveExtData ext1 = message.extData;
                if (ext1 instanceof LiveEmojiExt) {
                    LiveEmojiExt emojiExt = (LiveEmojiExt) ext1;
                    // Only one emoji plays per seat at a time. Later ones wait in emojiQueues
                    // until the finished listener pulls them.
                    if (LiveRoomManager.getInstance().isEmojiPlaying(emojiExt.seatId)) {
                        offerEmojiBySeat(emojiExt.seatId, message);
                    } else {
                        showEmojiOnSeat(message.fromUin, emojiExt);
                    }
                }
                break;
            case LIVE_GIFT://房间礼物通知
                LiveExtData ext2 = message.extData;
                if (ext2 instanceof LiveGiftExt) {
                    LiveGiftExt giftExt = (LiveGiftExt) ext2;

                    switch (giftExt.giftInfo.giftType) {
                        case NORMAL:
                            // At most two common gift banners show at a time. Further ones wait
                            // and are pulled by each banner's finish callback through
                            // showNextCommonGift.
                            if (mBinding.commonGift.getChildCount() < 2) {
                                showCommonGift(message);
                            } else {
                                commonGiftQueue.offer(message);
                            }
                            break;
                        case ANIM:
                            // One full-screen animation at a time. While bigGift is visible, new
                            // ones wait for doShowBigGift's finish callback.
                            if (mBinding.bigGift.getVisibility() != View.VISIBLE) {
                                showBigGift(message);
                            } else {
                                bigGiftQueue.offer(message);
                            }
                            break;
                    }

                    LiveGiftInfo giftInfo = giftExt.giftInfo;
                    // A global gift also gets a global banner, limited to two at a time like the
                    // common ones, on top of its common or animated display.
                    if (giftInfo != null && giftInfo.isGlobal) {
                        if (mBinding.globalGift.getChildCount() < 2) {
                            showGlobalGift(message);
                        } else {
                            globalGiftQueue.offer(message);
                        }
                    }
                }
                break;
            case LIVE_INVITE_ENTER_SEAT://房间邀请上麦通知

                // Shown only for invites to this room while the user does not already hold a seat,
                // and the owner always counts as seated.
                if (message.fromUin != mRoomInfo.getRoomId()) {
                    LiveExtData ext3 = message.extData;
                    if (ext3 instanceof LiveInviteExt) {
                        LiveRoomInfo roomInfo = ((LiveInviteExt) ext3).roomInfo;
                        if (roomInfo != null && roomInfo.roomId == mRoomId) {
                            if (!isMyselfOnSeat()) {
                                InviteEnterSeatDialog dialog = InviteEnterSeatDialog.create(getSupportFragmentManager(), message);
                                dialog.show();
                                dialog.setOkClickListener(v -> handleInviteEnterSeatOk(dialog, v));
                            }
                        }
                    }
                }
                break;
            case LIVE_AUDIO_ROOM_RENEW://续费通知
                LiveExtData ext4 = message.extData;
                if (ext4 instanceof LiveRenewExt) {
                    LiveRenewExt renewExt = (LiveRenewExt) ext4;
                    // The push carries an absolute expiry. It is turned into remaining
                    // milliseconds and clamped at 0, so an expiry 90 s from now gives 90000.
                    long now = System.currentTimeMillis();
                    long time = renewExt.expireTime - now;
                    if (time <= 0){
                        time = 0;
                    }
                    EventBus.getDefault().post(new RoomExpireEvent(time));
                }
                break;
        }
    }

    /**
     * Room type 1 sits down at once with action 6. Other types first go through the confirm
     * dialog, whose action 1000 also maps to 6.
     */
    private void handleInviteEnterSeatOk(InviteEnterSeatDialog dialog, View v) {
        dialog.dismiss();
        if (mRoomType == 1) {
            mPresenter.operateSeat(mRoomId, dialog.getSeatId(), 6);
        } else {
            showSetDownDialog(mRoomId, dialog.getSeatId(), 1000);
        }
    }

    /**
     * Applies one seat change. isAsync marks IM pushes, which are applied silently and only after
     * the seats load. Results of this user's own requests first run side effects per action: 6
     * publishes and toasts, 7 clears the user, stops publishing and toasts, 8 resets the seat the
     * user came from, 9 records an event, and 3 clears the user.
     */
    private void updateSeatInfo(SeatOperationResult operationResult, boolean isAsync) {
        if (isAsync && !hasSeatsInit) return;

        if (operationResult != null) {
            SeatItem seatItem = operationResult.getSeatItem();
            List<SeatItem> data = mSeatAdapter.getData();

            if (!isAsync) {
                switch (operationResult.getAction()) {
                    case 6:
                        startVideoCommunication(seatItem.getUserId());
                        ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_sat_down), R.drawable.ic_toast_seat);
                        if (isHostRoom()) {
                            MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_sit_succ");
                        } else {
                            MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_seat_sit_succ");
                        }
                        break;
                    case 7:
                        if (operationResult.getSeatItem() != null) {
                            operationResult.getSeatItem().setSeatUser(null);
                        }
                        ZGBaseHelper.getInstance().stopPublishing();
                        ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_stood_up), R.drawable.ic_toast_stand_up);
                        break;
                    case 8:
                        if (isHostRoom()) {
                            MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_garb_succ");
                        } else {
                            MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_garb_succ");
                        }
                        // Computed before the new seat is placed, so it still finds the seat the
                        // user grabbed from. The owner (0) and unseated users (-1) skip this.
                        int mySeatId = getMySeatId();
                        if (mySeatId > 0) {
                            mySeatId -= 1;
                            SeatItem oldSeatItem = data.get(mySeatId);
                            oldSeatItem.reset();
                            // Replacing the item with itself only reports whether it is in the
                            // list, which decides whether its row is refreshed.
                            if (Collections.replaceAll(data, oldSeatItem, oldSeatItem)) {
                                mSeatAdapter.notifyItemChanged(mySeatId);
                            }
                        }
                        break;

                    case 9:
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_time_tip_succ");
                        break;
                    case 3:
                        if (operationResult.getSeatItem() != null) {
                            operationResult.getSeatItem().setSeatUser(null);
                        }
                        break;
                }
            }

            // Seat ids start at 1, so seat 3 sits at index 2. replaceAll swaps every element equal
            // to the old item for the new one and returns true if any was found.
            SeatItem oldSeatItem = data.get(seatItem.getSeatId() - 1);

            if (Collections.replaceAll(data, oldSeatItem, seatItem)) {
                mSeatAdapter.notifyItemChanged(seatItem.getSeatId() - 1);
            }

            // Every seat change, pushed or local, derives the menus and the mic state again.
            updateMenuAffectedBySeat("seat operation");
        }
    }

    /**
     * Returns 0 for the owner, the seat id the owner's emoji views use. Returns -1 when the user
     * is not seated, or otherwise the id of the last seat whose user id matches.
     */
    private int getMySeatId() {
        if (isMaster) {
            return 0;
        }

        int seatId = -1;
        if (CollectionUtils.isNotEmpty(mSeatAdapter.getData())) {
            long myId = IMManager.getInstance().getMyUin();
            for (SeatItem item : mSeatAdapter.getData()) {
                if (myId == item.getUserId()) {
                    seatId = item.getSeatId();
                }
            }
        }
        return seatId;
    }

    /**
     * Pending emoji messages per seat id. They are filled while that seat is still playing one and
     * drained by showNextEmojiOnSeat when LiveRoomManager reports the seat finished.
     */
    private Map<Integer, LinkedList<LiveMessage>> emojiQueues = new HashMap<>();

    private void offerEmojiBySeat(int seatId, LiveMessage message) {
        LinkedList<LiveMessage> queue = emojiQueues.get(seatId);
        if (queue == null) {
            queue = new LinkedList<>();
            emojiQueues.put(seatId, queue);
        }

        queue.offer(message);
    }

    /**
     * 展示座位的交互表情
     */
    private void showEmojiOnSeat(long fromUin, LiveEmojiExt emojiExt) {
        // Seat 0 plays on the owner's large and small animation views, three loops each, and marks
        // the seat as playing until it finishes. Other seats store the path on the seat item at
        // index seatId - 1 for the adapter to draw, but only once at least eight seats exist.
        if (LiveRoomManager.getInstance().canShowEmoji(emojiExt.seatId)) {
            if (emojiExt.seatId == 0 && !LiveRoomManager.getInstance().isEmojiPlaying(0)) {
                LiveRoomManager.getInstance().setEmojiPlaying(emojiExt.seatId, true);
                SvgaLoader.load(emojiExt.localPath, mBinding.svgEmoji);
                mBinding.svgEmoji.setLoops(3);
                mBinding.svgEmoji.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        LiveRoomManager.getInstance().setEmojiPlaying(emojiExt.seatId, false);
                        LiveRoomManager.getInstance().onEmojiFinished(emojiExt.seatId);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });

                SvgaLoader.load(emojiExt.localPath, mBinding.svgEmojiSmall);
                mBinding.svgEmojiSmall.setLoops(3);
                mBinding.svgEmojiSmall.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        LiveRoomManager.getInstance().setEmojiPlaying(emojiExt.seatId, false);
                        LiveRoomManager.getInstance().onEmojiFinished(emojiExt.seatId);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            } else {
                int seatIndex = emojiExt.seatId - 1;
                if(mSeatAdapter.getData().size() >= 8){
                    mSeatAdapter.getData().get(seatIndex).setEmojiPath(emojiExt.localPath);
                    mSeatAdapter.notifyItemChanged(seatIndex);
                }
            }
        }
    }

    private LiveMessage pollEmojiBySeat(int seatId) {
        LinkedList<LiveMessage> queue = emojiQueues.get(seatId);
        return queue != null ? queue.poll() : null;
    }

    /**
     * 展示下一条交互表情
     */
    private void showNextEmojiOnSeat(int seatId) {
        // Polls the seat's queue and shows the next emoji. An empty or missing queue ends the
        // chain until a new push arrives.
        LiveMessage message = pollEmojiBySeat(seatId);
        if (message != null) {
            showEmojiOnSeat(seatId, (LiveEmojiExt) message.extData);
        }
    }

    /**
     * Common gift messages waiting for one of the two banner slots.
     */
    private LinkedList<LiveMessage> commonGiftQueue = new LinkedList<>();

    private void showNextCommonGift() {
        LiveMessage message = commonGiftQueue.poll();
        if (message != null) {
            showCommonGift(message);
        }
    }

    private LinkedList<LiveMessage> bigGiftQueue = new LinkedList<>();

    /**
     * Downloads the gift's effect file and plays it once. Messages without a gift ext, gift info
     * or effect are skipped, and a failed download shows nothing and does not start the next
     * queued gift.
     */
    private void showBigGift(LiveMessage message) {
        if (isFinishing() || isDestroyed()) return;
        if (message == null) return;

        LiveExtData extData = message.extData;
        if (!(extData instanceof LiveGiftExt)) return;
        LiveGiftExt giftExt = (LiveGiftExt) extData;

        if (giftExt.giftInfo == null || TextUtils.isEmpty(giftExt.giftInfo.effect)) return;

        IMLiveEffectLoader.getInstance().download(giftExt.giftInfo.effect, new IMHttpCallback<String>() {
            @Override
            public void onSuccess(IMHttpEntity<String> entity) {
                doShowBigGift(entity.bean);
            }

            @Override
            public void onFailed(int code, String msg, String data) {

            }
        });
    }

    /**
     * On finish the view hides and the next queued big gift starts. handleLiveMessage checks this
     * view's visibility to decide whether to queue.
     */
    private void doShowBigGift(String localPath) {
        SvgaLoader.loadFile(localPath, mBinding.bigGift);
        mBinding.bigGift.setVisibility(View.VISIBLE);
        mBinding.bigGift.setLoops(1);
        mBinding.bigGift.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                mBinding.bigGift.setVisibility(View.GONE);
                LiveMessage nextGift = bigGiftQueue.poll();
                if (nextGift != null) {
                    showBigGift(nextGift);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private LinkedList<LiveMessage> globalGiftQueue = new LinkedList<>();

    private void showGlobalGift(LiveMessage message) {

        // Skipped once the screen is going away, since the banner would attach to a dead layout.
        if (isFinishing() || isDestroyed()) return;
        if (message == null) return;

        // Each banner's finish callback shows the next queued global gift, so the queue drains one
        // by one.
        IMLiveGiftGlobalView giftView = IMLiveGiftGlobalView.create(mBinding.globalGift, this::showNextGlobalGift);
        giftView.setData(message);
        giftView.show();
    }

    private void showNextGlobalGift() {
        LiveMessage nextGift = globalGiftQueue.poll();
        if (nextGift != null) {
            showGlobalGift(nextGift);
        }
    }

    /**
     * Shows a banner with duration 4000 while others are waiting and 8000 otherwise, so a backlog
     * drains faster. The banner's finish callback pulls the next message.
     */
    private void showCommonGift(LiveMessage message) {
        if (isFinishing() || isDestroyed()) return;
        if (message == null) return;

        IMLiveGiftCommonView commonView = IMLiveGiftCommonView.create(mBinding.commonGift, this::showNextCommonGift);
        commonView.setData(message, commonGiftQueue.size() > 0 ? 4000 : 8000);
        commonView.show();
    }

    /**
     * Returns true when the user already holds a seat and taps an empty one (status 0), which
     * blocks moving seats by tapping. It shows a seat-taken toast unless the click counts as a
     * fast repeat.
     */
    private boolean checkReuse(List<SeatItem> seatItemList, SeatItem seatItem) {

        for (int j = 0; j < seatItemList.size(); j++) {
            SeatItem item = seatItemList.get(j);
            if (item != null && item.getUserId() == AppPreferences.getInstance().getUserInfo().getUserId() && seatItem != null) {
                if (seatItem.getStatus() == 0) {
                    if (!isFastClick()) {
                        ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_taken), R.drawable.ic_toast_seat);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Room type 5. Used to choose between the host-room and user-room analytics event names.
     */
    private boolean isHostRoom() {
        return mRoomType == 5;
    }

    private void onOnlineUserItemClick(BaseQuickAdapter adap, View view, int i) {
        List<OnlineUserResponse.OnlineUser> onlineUsers = adap.getData();
        // Guards against a click arriving after the list was emptied.
        if (onlineUsers.size() == 0) {
            return;
        }
        OnlineUserResponse.OnlineUser onlineUser = onlineUsers.get(i);
        if (onlineUser == null) {
            return;
        }

        MobclickAgent.onEvent(SocialApplication.getContext(), "room_view_profile_online_out");

        showDetailsDialog(mRoomId, onlineUser.getUserId());
    }

    /**
     * The owner gets a popup whose type follows the seat status: 0 gives 1001, 1 gives 1002, 2
     * with mic state 0 gives 1003, and anything else gives 1000.
     */
    private void onSeatItemClick(BaseQuickAdapter adap, View view, int i) {
        List<SeatItem> seatItemList = adap.getData();
        if (seatItemList.size() == 0) {
            return;
        }
        SeatItem seatItem = seatItemList.get(i);
        if (seatItem == null) {
            return;
        }
        if (isMaster) {
            if (mRoomSeatPopupWindow != null && mRoomSeatPopupWindow.isShowing()) {
                mRoomSeatPopupWindow.dismiss();
            }

            mRoomSeatPopupWindow = new RoomSeatPopupWindow(this);
            int type = 1000;
            switch (seatItem.getStatus()) {
                case 0:
                    type = 1001;
                    break;
                case 1:
                    type = 1002;
                    break;
                case 2:
                    if (seatItem.getMicState() == 0) {
                        type = 1003;
                    }
                    break;
            }
            mRoomSeatPopupWindow.setRoomId(mRoomId);
            mRoomSeatPopupWindow.setSeatId(seatItem.getSeatId());
            mRoomSeatPopupWindow.setUserId(seatItem.getUserId());
            mRoomSeatPopupWindow.setType(type);
            // The x offset pulls the popup left by 1.55 times the seat's x, so a seat at x 200
            // gets -310 px.
            mRoomSeatPopupWindow.showAsDropDown(view, (int) (view.getX() * -1.55f), 15);
        } else {
            // Non-owners: a seated user tapping an empty seat is stopped here. Otherwise an empty
            // seat starts sitting down, and an occupied one opens its user's profile.
            if (checkReuse(seatItemList, seatItem)) {
                return;
            }

            if (isHostRoom()) {
                if (isHost()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_click_host");
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_click_user");
                }
            }else {
                if(isHost()){
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_seat_click_host");
                }else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_seat_click_user");
                }
            }
            switch (seatItem.getStatus()) {
                case 0:
                    // Room type 1 sits down at once. Other types confirm first, with action 1000,
                    // which maps to action 6.
                    if (mRoomType == 1){
                        mPresenter.operateSeat(mRoomId,seatItem.getSeatId(),6);
                    }else {
                        //跳弹窗
                        showSetDownDialog(mRoomId, seatItem.getSeatId(), 1000);
                    }
                    break;
                case 2:
                    SeatUser user = seatItem.getSeatUser();
                    if (user != null){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_view_profile_seat");

                        showDetailsDialog(mRoomId, user.getUserId());
                    }
                    break;
            }
        }
    }

    /**
     * User type 5 from the stored profile, as opposed to the room type that isHostRoom checks.
     */
    private boolean isHost() {
        return AppPreferences.getInstance().getUserInfo().getUserType() == 5;
    }

    /**
     * While an emoji, gift or text panel is open, a touch on the block view collapses it back to
     * the plain bar and is consumed. In plain mode touches pass through.
     */
    private boolean onBlockTouch(View view, MotionEvent event) {
        if (mBinding.inputView.getInputType() == IMLiveInputView.IMInputType.COMMON) {
            return false;
        } else {
            mBinding.inputView.setInputType(IMLiveInputView.IMInputType.COMMON);
            return true;
        }
    }

    private OnlineUserAdapter onlineUserAdapter;

    /**
     * Builds the avatar strip from the first page of online users. Fewer than four users lay out
     * from the right end, with the strip background hidden. The label shows the server total even
     * when the list is empty.
     */
    private void initOnlineUsers(BaseResponse<OnlineUserResponse> baseResponse) {
        OnlineUserResponse onlineUserResponse = baseResponse.getData();
        if (onlineUserResponse != null) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_update_succ");

            ArrayList<OnlineUserResponse.OnlineUser> onlineUsers = onlineUserResponse.getUsers();
            if (onlineUsers != null && onlineUsers.size() > 0) {
                LinearLayoutManager layout = new LinearLayoutManager(this);
                layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                if (onlineUsers.size() < 4) {
                    layout.setReverseLayout(true);
                    mBinding.imgTotalBg.setVisibility(View.GONE);
                }
                onlineUserAdapter = new OnlineUserAdapter();
                onlineUserAdapter.setNewData(onlineUsers);
                mBinding.rvOnline.setLayoutManager(layout);
                onlineUserAdapter.bindToRecyclerView(mBinding.rvOnline);
                onlineUserAdapter.setOnItemClickListener(this::onOnlineUserItemClick);
            }else {
                MobclickAgent.onEvent(SocialApplication.getContext(), "room_update_fail");
            }

            mBinding.tvTotalCount.setText(String.valueOf(onlineUserResponse.getTotal()));
        } else {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_update_fail");
        }
    }

    /**
     * Handles each info separately, so with several loud streams the last one decides the owner's
     * talking animation.
     */
    private void updateSeatSoundMonitor(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
        synchronized (this) {
            for (int i = 0; i < zegoSoundLevelInfos.length; i++) {
                updateSeatSoundMonitor(zegoSoundLevelInfos[i]);
            }
        }
    }

    private void updateSeatSoundMonitor(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        synchronized (this) {

            Set<String> streamIds = new HashSet<>();
            // Only levels above 3 count as speaking. Quieter infos change nothing at all.
            if (zegoSoundLevelInfo.soundLevel > 3) {
                String sid = zegoSoundLevelInfo.streamID;
                // Only the part after the first underscore is compared with seat user ids, so
                // "abc_42" becomes "42".
                if (sid.contains("_")) {
                    sid = sid.substring(sid.indexOf("_") + 1);
                }
                LogUtils.log(TAG, "updateSeatSoundMonitor: " + sid);
                streamIds.add(sid);
            }

            if (streamIds.iterator().hasNext() && mSeatAdapter != null) {
                List<SeatItem> userIds = mSeatAdapter.getData();
                for (int i = 0; i < userIds.size(); i++) {
                    SeatItem seatItem = userIds.get(i);
                    // A matching seat is marked and its row refreshed with a payload. Non-matching
                    // seats are unmarked without a refresh.
                    if (seatItem.getSeatUser() != null) {
                        if (streamIds.contains(String.valueOf(seatItem.getSeatUser().getUserId()))) {
                            seatItem.setSpeaking(true);
                            mSeatAdapter.notifyItemChanged(i,"payload");
                        } else {
                            seatItem.setSpeaking(false);
                        }
                    }
                }

                // The owner has no seat in the grid, so the owner's talking animation is driven
                // from the owner id instead.
                isSoundMonitor = streamIds.contains(String.valueOf(mRoomInfoUserId));
                if(isSoundMonitor){
                    mBinding.svgSoundMonitor.setVisibility(View.VISIBLE);
                    SvgaLoader.load("talking.svga", mBinding.svgSoundMonitor);
                    mBinding.svgSoundMonitor.setLoops(1);

                    mBinding.svgSoundMonitorSmall.setVisibility(View.VISIBLE);
                    SvgaLoader.load("talking.svga", mBinding.svgSoundMonitorSmall);
                    mBinding.svgSoundMonitorSmall.setLoops(1);
                }else {
                    mBinding.svgSoundMonitor.setVisibility(View.INVISIBLE);
                    mBinding.svgSoundMonitor.stopAnimation();

                    mBinding.svgSoundMonitorSmall.setVisibility(View.INVISIBLE);
                    mBinding.svgSoundMonitorSmall.stopAnimation();
                }
            }
        }
    }

    /**
     * 200 records success. 1003 shows error 1002 and opens payment. Anything else shows error
     * 1000. A null response skips these, and the user-info refresh is posted whatever the outcome.
     */
    @Override
    public void onSendLiveGiftResponse(BaseResponse<String> response) {
        if (response != null) {
            switch (response.getStatus()) {
                case 200:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_gift_send_succ");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_gift_send_succ");
                    }
                    break;
                case 1003:
                    ToastUtils2.showError(1002);
                    PayActivity.start(this);
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_gift_send_fail_nomoney");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_gift_send_fail_nomoney");
                    }
                    break;
                default:
                    ToastUtils2.showError(1000);
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_gift_send_fail");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_gift_send_fail");
                    }
                    break;
            }
        }

        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");

    }

    /**
     * 200 restarts the countdown from the returned value, used as remaining milliseconds like the
     * renew push, and refreshes user info. 1003 opens payment. 30002 shows the room-ended dialog.
     */
    @Override
    public void renew(BaseResponse<Long> response) {
        switch (response.getStatus()) {
            case 200:
                ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.room_renewed), R.drawable.ic_toast_success);
                EventBus.getDefault().post(new RoomExpireEvent(response.getData().longValue()));
                EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                break;
            case 1003:
                ToastUtils2.showError(1002);
                PayActivity.start(this);
                break;
            case 30002:
                showErrorExit();
                break;
        }
    }

    @Override
    public void seatOperation(BaseResponse<SeatOperationResult> response) {
        switch (response.getStatus()) {
            case 200:
                if (response.getData() != null && response.getData().getSeatItem() != null) {
                    // A grab result carries the seat. Its user is filled from this user's IM
                    // profile, with age parsed from text, so "25" becomes 25 and empty becomes 0.
                    if (response.getData().getAction() == 8) {
                        ChatTarget me = IMManager.getInstance().getMyUserInfo();
                        if (me != null) {
                            SeatUser seatUser = response.getData().getSeatItem().getSeatUser();
                            seatUser.setUserId(me.getUin());
                            seatUser.setNickname(me.getNickname());
                            seatUser.setAvatar(me.getAvatar());
                            seatUser.setAge(!TextUtils.isEmpty(me.getAge()) ? Integer.parseInt(me.getAge()) : 0);
                            seatUser.setCountry(me.getCountryCode());
                        }
                    } else if (response.getData().getAction() == 6) {
                        // A successful sit-down starts the seat session. Room type 1 records
                        // sit-down type 2, other types 1.
                        seatStartTime = System.currentTimeMillis();
                        seatStartType = mRoomType == 1 ? 2 : 1;
                    } else if (response.getData().getAction() == 7) {
                        // A stand-up closes the session as type 3 after a timeout, otherwise type
                        // 1.
                        sendSeatEvent(isSeatTimeOut ? 3 : 1);
                    }
                    // Run with isAsync false, so the per-action side effects in updateSeatInfo
                    // apply.
                    updateSeatInfo(response.getData(), false);
                }
                EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                break;
            case 1003:
                ToastUtils2.showError(1002);
                PayActivity.start(this);
                if (isHostRoom()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_pay_nomoney");
                }
                break;
            case 1010:
                ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_locked), R.drawable.ic_toast_error);
                break;
            case 1005:
                break;
            case 1006:
                // The server says the seat is occupied and returns its current state, which
                // replaces the local copy at index seatId - 1.
                if (response.getData() != null && response.getData().getSeatItem() != null) {
                    SeatItem seatItem = response.getData().getSeatItem();
                    List<SeatItem> data = mSeatAdapter.getData();
                    if (Collections.replaceAll(data, data.get(seatItem.getSeatId() - 1), seatItem)) {
                        mSeatAdapter.notifyItemChanged(seatItem.getSeatId() - 1);
                    }
                    ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_taken), R.drawable.ic_toast_seat);
                }
                break;
            case 1007:
                ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_changed), R.drawable.ic_toast_error);
                if (isHostRoom()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_sit_fail_change");
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_seat_sit_fail_change");
                }
                break;
            case 1008:
                ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.seat_repeat), R.drawable.ic_toast_error);
                if (isHostRoom()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_sit_fail_repeat");
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_seat_sit_fail_repeat");
                }
                break;
            default:
                if (isHostRoom()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_sit_fail");
                } else {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_seat_sit_fail");
                }
                break;
        }
    }

    @Override
    public void setLiveGiftList(BaseResponse<IMLiveGiftList> baseResponse) {
        // The panel is filled only from a successful response; a failed load leaves the previous
        // list.
        if (ResponseChecker.isSuccess(baseResponse)) {
            mBinding.giftPanel.setGiftList(getSupportFragmentManager(), baseResponse.getData().getGiftList());
        }
    }

    @Override
    public void setLiveGiftNums(List<Integer> giftNums) {
        mBinding.giftPanel.setGiftNums(giftNums);
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork(boolean isNetWorkError) {
        if (isNetWorkError) {
            ToastUtils2.showError(1000);
        }
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    private void enableMic(boolean enable) {
        ZGBaseHelper.getInstance().enableMic(enable);

    }

    /**
     * Also pauses or resumes the music player, but only when the player reports that it is
     * playing.
     */
    private void enableSpeaker(boolean enable) {
        if (MusicPlayer.getInstance().isPlaying()) {
            if(enable){
                MusicPlayer.getInstance().play();
            }else {
                MusicPlayer.getInstance().pause();
            }
        }
        ZGBaseHelper.getInstance().enableSpeaker(enable);
    }

    /**
     * 更新座位相关菜单项，根据座位及主播权限调整
     * 能否发言/开关麦克风/发表情交互  等
     */
    private void updateMenuAffectedBySeat(String from) {
        // The owner or a seated user may use emoji. A seat with mic state 1 maps to speak state 0
        // and an open mic; any other mic state maps to 2 and a muted mic. The owner without a seat
        // gets 0 and an open mic. Everyone else gets emoji state 1, speak state 2 and a muted mic.
        SeatItem meSeatInfo = getSeatInfoByUserId(IMManager.getInstance().getMyUin());
        if (isMaster || meSeatInfo != null) {
            mBinding.inputView.setCurrentEmojiState(0);
            mBinding.inputView.setCurrentSpeakState(meSeatInfo == null ? 0 : (meSeatInfo.getMicState() == 1 ? 0 : 2));
            enableMic(meSeatInfo == null || meSeatInfo.getMicState() == 1);
            IMLogger.info("live mic", "enable by " + from);
        } else {
            mBinding.inputView.setCurrentEmojiState(1);
            mBinding.inputView.setCurrentSpeakState(2);
            enableMic(false);
            IMLogger.info("live mic", "disable by " + from);
        }
    }

    /**
     * 麦位超时后自动下麦
     */
    @Subscribe
    public void onSeatInfoReset(SeatItem handleSeatEvent) {
        // Marks the timeout for the stand-up report, clears the seat locally at once, stops
        // publishing, then asks the server for action 7. That result reaches seatOperation, where
        // isSeatTimeOut makes sendSeatEvent report type 3.
        if (handleSeatEvent != null) {
            isSeatTimeOut = true;
            handleSeatEvent.reset();
            SeatOperationResult operationResult = new SeatOperationResult();
            operationResult.setSeatItem(handleSeatEvent);
            updateSeatInfo(operationResult, false);
            ZGBaseHelper.getInstance().stopPublishing();
            //调空闲状态接口
            mPresenter.operateSeat(handleSeatEvent.getRoomId(), handleSeatEvent.getSeatId(), 7);

            MobclickAgent.onEvent(SocialApplication.getContext(),"room_host_seat_stand_auto");
        }
    }

    /**
     * A seat-time tip opens the confirm dialog with action 1001, which requests action 9 on
     * confirm.
     */
    @Subscribe
    public void onTipsEvent(TipsEvent tipsEvent) {
        if (tipsEvent != null) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_time_tip");
            showSetDownDialog(tipsEvent.getRoomId(), tipsEvent.getSeatId(), 1001);
        }
    }

    /**
     * Owner popup actions. Codes 1 to 8 go straight to operateSeat, with an analytics event for
     * most codes. 1001 opens the online list to invite someone to that seat. 1000 opens the seat
     * user's profile.
     */
    @Subscribe
    public void onMasterEvent(MasterEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case 5:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_open_mic");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_open_mic");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 4:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_close_mic");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_close_mic");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 1:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_lock_seat");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_lock_seat");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 2:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_unlock_seat");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_unlock_seat");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 3:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_remove_user");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_remove_user");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 6:
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 7:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_standup");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_standup");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 8:
                    if(isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_garb");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_garb");
                    }
                    mPresenter.operateSeat(event.getRoomId(), event.getSeatId(), event.getAction());
                    break;
                case 1001:
                    if (isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_invite_user");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_invite_user");
                    }

                    onlineUserDialog = OnlineUserDialog.create(getSupportFragmentManager(), mRoomId);
                    onlineUserDialog.show();
                    // The listener keeps this event, so the invite goes to the seat the popup was
                    // opened for.
                    onlineUserDialog.setOnOnlineUserItemClickListener((roomId, userId, onlineUser) -> inviteOnlineUserToSeat(event, roomId, userId, onlineUser));
                    break;
                case 1000:
                    showDetailsDialog(event.getRoomId(), event.getUserId());
                    if (isHostRoom()){
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_profile");
                    }else {
                        MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_profile");
                    }
                    break;
            }
        }
    }

    /**
     * Refuses to invite oneself or someone already seated. Otherwise it sends an IM invite for the
     * event's seat, closes the list and confirms with a toast.
     */
    private void inviteOnlineUserToSeat(MasterEvent event, long roomId, long userId, OnlineUserResponse.OnlineUser onlineUser) {
        if (onlineUser.getUserId() == IMManager.getInstance().getMyUin()) {
            ToastUtils.makeText(SocialApplication.getContext(), getString(R.string.room_invite_self), 0).show();
            return;
        }

        if (onlineUser.isOnSeat()) {
            ToastUtils.makeText(SocialApplication.getContext(), getString(R.string.room_invite_on_seat), 0).show();
            return;
        }

        ArrayList<Long> userIds = new ArrayList<>();
        userIds.add(userId);
        LiveRoomManager.getInstance().inviteToSeat(mRoomInfo.getLiveRoomInfo(), userIds, event.getSeatId());

        onlineUserDialog.dismiss();

        ToastUtils2.show(false, ResourceUtils.getContext().getString(R.string.room_invite_sent), R.drawable.ic_toast_invite);
        if(isHostRoom()){
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_owner_invite_user_choose");
        }else {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_owner_invite_user_choose");
        }
    }

    /**
     * Unliking swaps the icon at once. Liking plays the follow animation once and shows the liked
     * icon when it finishes.
     */
    private void onLikeClick(View v) {
        if (liked) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_like_cancel_lefttop");

            mBinding.svgLike.setVisibility(View.INVISIBLE);
            mBinding.imgLike.setVisibility(View.VISIBLE);
            mBinding.imgLike.setImageResource(R.drawable.ic_room_like);
        } else {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_like_lefttop");

            mBinding.imgLike.setVisibility(View.INVISIBLE);
            mBinding.svgLike.setVisibility(View.VISIBLE);
            SvgaLoader.load("guanzhu.svga", mBinding.svgLike);
            mBinding.svgLike.setLoops(1);
            mBinding.svgLike.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    mBinding.svgLike.setVisibility(View.INVISIBLE);
                    mBinding.imgLike.setVisibility(View.VISIBLE);
                    mBinding.imgLike.setImageResource(R.drawable.ic_room_liked);
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
        // The event carries the state from before the toggle; liked flips right after it is
        // posted.
        EventBus.getDefault().post(new LikeEvent(0, liked, mRoomInfo.getUserId(), true, true));
        liked = !liked;
    }

    private void onOwnerHeaderClick(View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_view_owner_profile_lefttop");
        // The top-left avatar and the owner seat both open the owner's profile in this room.
        showDetailsDialog(mRoomInfo.getRoomId(), mRoomInfo.getUserId());
    }

    private void onOwnerSeatClick(View v) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_view_owner_profile_seat");
        showDetailsDialog(mRoomInfo.getRoomId(), mRoomInfo.getUserId());
    }

    private RoomContributionDialog roomContributionDialog;

    /**
     * Both callbacks close the ranking first, then hand off to the input bar for an at-mention or
     * a gift to that user.
     */
    private void showRoomRankingDialog() {
        roomContributionDialog = RoomContributionDialog.create(getSupportFragmentManager(), mRoomId);
        roomContributionDialog.setOnUserDetailsListener(new RoomContributionDialog.UserDetailsListener() {
            @Override
            public void onAtUser(long userId, String account) {
                roomContributionDialog.dismiss();
                handleAtUser(userId, account);
            }

            @Override
            public void onSendGift(long userId, String account, String headUrl) {
                roomContributionDialog.dismiss();
                handleSendGift(userId, account, headUrl);
            }
        });
        roomContributionDialog.show();
    }

    /**
     * 发送交互表情
     */
    private void sendEmojiToSeat(int category, String emojiName, int lockState) {
        // Sends the emoji for the seat this user holds, 0 for the owner, using the asset path
        // emoji/svg/<name>.svga, so "smile" gives emoji/svg/smile.svga. Empty names send nothing,
        // but the panel still closes and a success event is recorded.
        int seatId = getMySeatId();
        if (CollectionUtils.hasText(emojiName)) {
            if (LiveRoomManager.getInstance().canShowEmoji(seatId)) {
                LiveRoomManager.getInstance().sendEmoji(mRoomId, String.format("emoji/svg/%s.svga",emojiName), seatId);
            }
        }
        mBinding.inputView.setInputType(IMLiveInputView.IMInputType.COMMON);
        if(isHostRoom()){
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_emoji_succ");
        }else {
            MobclickAgent.onEvent(SocialApplication.getContext(), "room_user_emoji_succ");
        }
    }

    /**
     * Adds the mention to the input bar and opens the text input so the user can type after it.
     */
    private void handleAtUser(long userId, String account) {
        mBinding.inputView.addAtUser(new LiveAtUser(userId, account));
        mBinding.inputView.setInputType(IMLiveInputView.IMInputType.INPUT);
    }

    /**
     * A single receiver from the tapped profile replaces the seat list, and the gift panel opens.
     */
    private void handleSendGift(long userId, String account, String headUrl) {
        List<LiveSeatUser> chatTargets = new ArrayList<>();
        chatTargets.add(LiveSeatUser.create(userId, account, headUrl));
        mBinding.giftPanel.setGiftReceivers(chatTargets, false);
        mBinding.inputView.setInputType(IMLiveInputView.IMInputType.GIFT);
    }

    /**
     * Reports one seat session when a start time is set, then clears it, so each session is
     * reported at most once. Callers pass 1 for a normal stand-up or exit, 2 when removed, 3 after
     * a timeout and 4 when grabbed.
     */
    private void sendSeatEvent(int standUpState) {
        if(seatStartTime > 0){
            Map<String, Object> duration = new HashMap<>();
            duration.put("startTime", seatStartTime);
            duration.put("endTime", System.currentTimeMillis());
            duration.put("userId", AppPreferences.getInstance().getUserInfo().getUserId());
            duration.put("userType", AppPreferences.getInstance().getUserInfo().getUserType());

            duration.put("roomId", mRoomId);
            duration.put("sitDownType", seatStartType);
            duration.put("standUpType", standUpState);
            BehaviorTracker.getInstance().track("t_audio_room_behavior", "e_seat_duration", duration);
        }
        seatStartTime = 0;
        seatStartType = 0;
    }

    /**
     * action decides what confirming requests: 1000 sits down (6), 1001 adds seat time (9), 1002
     * grabs the seat (8). Open online-user or gift-record dialogs are closed first.
     */
    private void showSetDownDialog(long roomId, int seatId, int action) {
        if (onlineUserDialog != null && onlineUserDialog.isShow()) {
            onlineUserDialog.dismiss();
        }

        if (giftRecordsDialog != null && giftRecordsDialog.isShow()) {
            giftRecordsDialog.dismiss();
        }

        SetDownConfirmDialog dialog = SetDownConfirmDialog.create(getSupportFragmentManager(), roomId, seatId, action);
        dialog.setOnConfirmListener((r, s, c) -> onSetDownConfirmed(action, dialog, r, s, c));
        dialog.setOnDisMissListener(dialog1 -> MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_time_tip_cancel"));
        dialog.show();
    }

    /**
     * An unknown action maps to 0 and sends nothing. Otherwise the seat timer is cancelled before
     * the request goes out.
     */
    private void onSetDownConfirmed(int action, SetDownConfirmDialog dialog, long roomId, int seatId, int coinCount) {
        int opType = 0;
        switch (action) {
            case 1000:
                opType = 6;

                if(isHostRoom()){
                    MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_pay_confirm");

                }
                break;
            case 1001:
                opType = 9;
                break;
            case 1002:
                opType = 8;
                break;
        }
        if (opType != 0) {
            SeatTimeTracker.getInstance().cancel();
            mPresenter.operateSeat(roomId, seatId, opType);
        }

        MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_time_tip_confirm");
        dialog.dismiss();
    }

    private void showGiftRecordsDialog() {
        // Tapping a record opens that user's profile in this room.
        giftRecordsDialog = GiftRecordsDialog.create(getSupportFragmentManager(), mRoomId);
        giftRecordsDialog.setOnOnlineUserItemClickListener((roomId, userId) -> showProfileFromGiftRecord(roomId, userId));
        giftRecordsDialog.show();
    }

    private void showOnlineUserDialog() {
        // Created again on each open. The field keeps the latest instance so showSetDownDialog can
        // close it.
        onlineUserDialog = OnlineUserDialog.create(getSupportFragmentManager(), mRoomId);
        onlineUserDialog.setOnOnlineUserItemClickListener((roomId, userId, onlineUser) -> showDetailsFromOnlineUser(roomId, userId, onlineUser));
        onlineUserDialog.show();
    }
    private void showProfileFromGiftRecord(long roomId, long userId) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "room_gift_record_view_profile");

        showDetailsDialog(roomId, userId);
    }
    private void  showDetailsFromOnlineUser(long roomId, long userId, OnlineUserResponse.OnlineUser onlineUser) {
        showDetailsDialog(roomId, userId);
    }


    /**
     * Profile dialog whose callbacks send at-mention and gift to the input bar, grab and add-time
     * to the confirm dialog, stand-up straight to action 7, and report to the report picker.
     */
    private void showDetailsDialog(long roomId, long userId) {
        UserDetailsDialog dialog = UserDetailsDialog.create(getSupportFragmentManager(), roomId, userId);
        dialog.setOnUserDetailsListener(new UserDetailsDialog.UserDetailsListener() {
            @Override
            public void onAtUser(long userId, String account) {
                handleAtUser(userId, account);
            }

            @Override
            public void onSendGift(long userId, String account, String headUrl) {
                handleSendGift(userId, account, headUrl);
            }

            @Override
            public void onGrabSeat(long seatUserId, int seatId) {
                dialog.dismiss();
                showSetDownDialog(roomId, seatId, 1002);

            }

            @Override
            public void onAddTime(long seatUserId, int seatId) {
                dialog.dismiss();
                showSetDownDialog(roomId, seatId, 1001);

                MobclickAgent.onEvent(SocialApplication.getContext(), "room_host_seat_profile_addtime");

            }

            @Override
            public void onStandUp(long seatUserId, int seatId) {
                // Stand-up skips the confirm dialog and cancels the seat timer once the request is
                // sent.
                mPresenter.operateSeat(roomId, seatId, 7);
                SeatTimeTracker.getInstance().cancel();
            }

            @Override
            public void onReport(long userId) {
                showReportSelectDialog(userId);
            }
        });
        dialog.show();
    }

    private void showReportSelectDialog( long userId) {
        // Confirming the reason opens the report details screen and closes the picker, allowing
        // state loss.
        ReportSelectDialog reportSelectDialog = ReportSelectDialog.create(getSupportFragmentManager(), userId);
        reportSelectDialog.setOnClickListener(v -> {
            ReportDetailsActivity.start(SocialApplication.getContext(), userId);
            reportSelectDialog.dismissAllowingStateLoss();
        });
        reportSelectDialog.show();
    }
}
