/*
 * Runs a one-to-one voice call from ringing to hang-up. onCreate registers an IM call handler and
 * asks the presenter for the account. setData checks VIP status and the server's call permission,
 * and joinRoom then logs into the Zego room and publishes the local microphone. Once publishing
 * succeeds, the caller starts the IM call and the callee plays the caller's stream. Play success
 * switches to the connected panel, and for the callee it also sends the IM answer. The connected
 * panel's one-second timer reports the duration and ends the call at the IM limit. Hang-up,
 * cancel, decline, IM finish signals and Zego errors all go through exit, which is guarded by
 * isExiting, shows a reason and finishes 1.5 s later. onDestroy then tears down the IM call state
 * and the Zego engine.
 */
package com.brisaria.live.zego.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.api.model.RecordingState;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityAudioCallBinding;
import com.brisaria.live.databinding.IncludeVideoCallingBinding;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.MessageToast;
import com.brisaria.live.zego.contract.LivePresenter;
import com.brisaria.live.zego.contract.LiveView;
import com.brisaria.live.zego.helper.AudioRouteManager;
import com.brisaria.live.zego.helper.ZGBaseHelper;
import com.brisaria.live.zego.helper.ZegoEngineHelper;
import com.brisaria.live.zego.helper.ZegoPlayerHelper;
import com.brisaria.live.zego.presenter.ZegoLivePresenter;
import com.cloud.im.IMManager;
import com.cloud.im.call.CallChecker;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.listener.MediaCallAdapter;
import com.cloud.im.listener.MediaCallListener;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Locale;

/**
 * One-to-one voice call, outgoing or incoming: ringing, then both microphones over Zego (each
 * side publishes under its user id and plays the other's), the call time, mute, speaker and
 * hang-up. Calls need VIP and a server that allows the call, as video calls do.
 */
public class VoiceCallActivity extends BaseMvpActivity<ActivityAudioCallBinding, LivePresenter, LiveView>
        implements LiveView {

    /** Set while the screen exists. */
    public static volatile boolean isRunning;

    /**
     * Intent extra keys: start writes them and onCreate reads them back.
     */
    private static final String EXTRA_USER = "USER";
    private static final String EXTRA_PASSIVE = "IS_PASSIVE";
    private static final String EXTRA_DURATION = "DURATION";

    /**
     * Created on the thread that builds the activity. It runs both the one-second call timer and
     * the delayed finish from exit, and onDestroy drops everything still queued on it.
     */
    private final Handler mHandler = new Handler();
    private FeedUserInfo mUser;
    private ChatTarget mTarget;
    private long mTargetId;
    /**
     * Starts as the room of the intent user. setData replaces it for the caller when the account
     * carries a room id.
     */
    private String mRoomId;
    private boolean isPassive;
    // call limit from the IM server in ms, 0 = none
    private long mDuration;
    /**
     * Connected time in ms. It grows by 1000 per timer tick and is sent as the duration when the
     * call ends.
     */
    private long mConnectedTime;
    /**
     * Null until the first setData.
     */
    private AccountResponse mAccount;
    /**
     * Set by an accept tap and cleared by accept(). While it is set, further accept taps are
     * ignored.
     */
    private boolean isAcceptPending;
    /**
     * One-shot flags. isConnected keeps showConnected from running twice, isStarted keeps the IM
     * call from starting twice, isAnswered keeps the answer from being sent twice, and isExiting
     * makes exit run once and the Zego callbacks stop acting.
     */
    private boolean isConnected;
    private boolean isStarted;
    private boolean isAnswered;
    private boolean isExiting;
    private boolean micOn = true;
    /**
     * Stays null when onCreate leaves early on a busy line, and onDestroy uses that null to skip
     * the call teardown.
     */
    private MediaCallListener mediaCallHandler;

    /** isPassive: an incoming call (the caller is user); duration: the IM call limit in ms. */
    public static void start(Context context, FeedUserInfo user, boolean isPassive, long duration) {
        Intent intent = new Intent(context, VoiceCallActivity.class);
        // Android needs a new task flag when the activity is started from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_PASSIVE, isPassive);
        intent.putExtra(EXTRA_DURATION, duration);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_audio_call;
    }

    @Override
    protected LivePresenter initPresenter() {
        return new ZegoLivePresenter(IMMediaCallType.VOICE);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = (FeedUserInfo) getIntent().getSerializableExtra(EXTRA_USER);
        // One call at a time.
        if (CallChecker.isBusy(false)) {
            // Leaving here keeps isRunning false and mediaCallHandler null, so onDestroy does none
            // of the call teardown.
            finish();
            return;
        }
        isRunning = true;
        // Keeps the screen awake for the whole call, ringing included.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isPassive = getIntent().getBooleanExtra(EXTRA_PASSIVE, false);
        mDuration = getIntent().getLongExtra(EXTRA_DURATION, 0);
        mTargetId = mUser.getUserId();
        mTarget = ChatIdHelper.getChatId(mUser);
        mRoomId = mUser.getRoomId();
        IMMessenger.getInstance().recordVisit(mTargetId);

        mediaCallHandler = new CallHandler();
        // Removed again in onDestroy, but only when this registration happened.
        IMManager.getInstance().addMediaCallHandler(mediaCallHandler);
        initCallingUI();
        // The answer arrives in setData, which decides whether the call goes on.
        mPresenter.loadAccountData(mTargetId, CallPromptTracker.getInstance().getSource());
    }

    private void initCallingUI() {
        IncludeVideoCallingBinding calling = mBinding.includeCalling;
        // The label reads as the user name, the comma string, then the age, and both panels use
        // it.
        String name = mUser.getUserName() + ResourceUtils.getString(R.string.comma) + mUser.getAge();
        // The callee gets the accept and hang panel; the caller gets the outgoing panel with only
        // a cancel button.
        if (isPassive) {
            mBinding.includePassiveCalling.getRoot().setVisibility(View.VISIBLE);
            mBinding.includePassiveCalling.tvName.setText(name);
            mBinding.includePassiveCalling.tvLocation.setText(mUser.getCountry());
            mBinding.includePassiveCalling.tvCalling.setText(getString(R.string.voice_calling, ""));
            loadAvatar(mBinding.includePassiveCalling.imgIcon);
            mBinding.includePassiveCalling.ripple.setResource(R.drawable.shape_calling_ripple);
            mBinding.includePassiveCalling.ripple.startRipple();
            mBinding.includePassiveCalling.imgAccept.setOnClickListener(this::onAcceptClick);
            mBinding.includePassiveCalling.imgHang.setOnClickListener(v -> onDeclineClick());
        } else {
            calling.getRoot().setVisibility(View.VISIBLE);
            calling.tvName.setText(name);
            calling.tvLocation.setText(mUser.getCountry());
            calling.tvCalling.setText(getString(R.string.calling, "..."));
            loadAvatar(calling.imgIcon);
            calling.ripple.setResource(R.drawable.shape_calling_ripple);
            calling.ripple.startRipple();
            calling.imgDecline.setOnClickListener(v -> onCancelClick());
        }
        // The connected panel is filled in now but stays hidden until showConnected.
        mBinding.includeConnected.tvName.setText(name);
        loadAvatar(mBinding.includeConnected.imgIcon);
        mBinding.includeConnected.imgHangUp.setOnClickListener(v -> onHangUpClick());
        mBinding.includeConnected.imgMic.setOnClickListener(v -> onMicClick());
        mBinding.includeConnected.imgSpeaker.setOnClickListener(v -> onSpeakerClick());
    }

    private void loadAvatar(android.widget.ImageView view) {
        Glide.with(this).load(mUser.getRealPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_head))
                .into(view);
    }

    // ---- account and the payment gate ----

    @Override
    public void setData(BaseResponse<AccountResponse> response) {
        mAccount = response.getData();
        // Only the caller takes the server's room, and only when the server gives a non-empty one;
        // the callee keeps the room it was invited to.
        if (!isPassive && !TextUtils.isEmpty(mAccount.getRoomId())) mRoomId = mAccount.getRoomId();
        // For the callee, the first load only stores the account. The call goes on once an accept
        // tap has set isAcceptPending.
        if (isPassive) {
            // An accept tapped while the account was loading goes on now.
            if (isAcceptPending) accept();
        } else if (checkAllowed()) {
            // The caller joins the room right away once it is allowed.
            joinRoom();
        } else {
            // the call never started, so there is nobody to tell
            finish();
        }
    }

    /**
     * Only a VIP whose call the server allows may talk. Otherwise the subscription or pay screen
     * opens and the call does not go on.
     */
    private boolean checkAllowed() {
        UserInfo me = AppPreferences.getInstance().getUserInfo();
        // Any status other than 1 is refused before the server permission is looked at. For
        // example, status 1 with isEnableCall false opens the pay screen instead.
        if (me.getVipStatus() != 1) {
            ToastUtils2.showError(1001);
            SubscriptionActivity.start(this, 6);
            return false;
        }
        if (!mAccount.isEnableCall()) {
            ToastUtils2.showError(1002);
            PayActivity.start(this);
            return false;
        }
        return true;
    }

    /**
     * The account is loaded again on each tap, so an accept after buying VIP or gems sees the new
     * state; setData then goes on with accept().
     */
    private void onAcceptClick(View ignored) {
        // While an accept is pending, taps are dropped until setData has run accept().
        if (isFastClick() || isAcceptPending) return;
        isAcceptPending = true;
        mBinding.includePassiveCalling.tvCalling.setText(getString(R.string.connecting, "..."));
        // If the first account load is still under way, no second request is sent; that load's
        // setData sees isAcceptPending and accepts.
        if (mAccount != null) mPresenter.loadAccountData(mTargetId, CallPromptTracker.getInstance().getSource());
    }

    private void accept() {
        // Cleared before the check, so a refused accept can be tapped again after buying.
        isAcceptPending = false;
        if (checkAllowed()) {
            joinRoom();
        } else {
            // On refusal the label goes back to ringing and the call keeps ringing.
            mBinding.includePassiveCalling.tvCalling.setText(getString(R.string.voice_calling, ""));
        }
    }

    // ---- Zego ----

    /** Logs into the call's room, publishes the microphone, then the IM call starts or is answered. */
    private void joinRoom() {
        // Without a room there is nothing to publish into, so the call ends with a message.
        if (TextUtils.isEmpty(mRoomId)) {
            exit(ResourceUtils.getString(R.string.live_connecting));
            return;
        }
        ZGBaseHelper.getInstance().loginRoom(mRoomId, 1, this::onLoginRoomResult);
    }

    private void onLoginRoomResult(int errorCode, ZegoStreamInfo[] streams) {
        // The user may have left while the login was pending; returning here keeps a closing
        // screen from publishing.
        if (isExiting) return;
        if (errorCode != 0) {
            ToastUtils2.showError(1003);
            exit(ResourceUtils.getString(R.string.live_connecting));
            return;
        }
        // Both callbacks are installed before publishing, so the publish result and later play
        // results reach this screen.
        ZegoPlayerHelper.getInstance().setPlayerCallback(new PlayerCallback());
        ZegoEngineHelper.getInstance().setPublisherCallback(new PublisherCallback());
        // Each side publishes under its own user id and plays the other side's stream by that
        // side's id, as startPlaying does with mTargetId.
        String myId = String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId());
        if (!ZegoEngineHelper.getInstance().startPublishing(myId, "", 0)) {
            ToastUtils2.showError(1003);
            exit(ResourceUtils.getString(R.string.live_connecting));
        }
    }

    private void onPublished() {
        // The callee starts playing as soon as it publishes, while the caller first starts the IM
        // call and plays later on an IM signal.
        if (isPassive) {
            // the caller publishes before ringing, so its stream is there to play
            startPlaying();
        } else if (!isStarted) {
            // Set before the IM call starts, so a second publish success does not start a second
            // call.
            isStarted = true;
            IMMessenger.getInstance().startMediaCall(mTargetId, mTarget, mRoomId, IMMediaCallType.VOICE);
        }
    }

    private void startPlaying() {
        // The stream id is the peer's user id as text; for example, mTargetId 42 plays stream
        // "42".
        if (!ZegoPlayerHelper.getInstance().startPlaying(String.valueOf(mTargetId), null)) {
            ToastUtils2.showError(1003);
            exit(ResourceUtils.getString(R.string.live_connecting));
        }
    }

    private void onPlaying() {
        // The callee answers only once the caller's stream is actually playing, and only once.
        // Both sides then switch to the connected panel.
        if (isPassive && !isAnswered) {
            isAnswered = true;
            IMMessenger.getInstance().answerMediaCall(mTargetId, mRoomId, IMMediaCallType.VOICE);
        }
        showConnected();
    }

    // ---- connected ----

    private void showConnected() {
        // A repeated play success would otherwise post a second timer and double the counting.
        if (isConnected) return;
        isConnected = true;
        mBinding.includeCalling.ripple.stopRipple();
        mBinding.includePassiveCalling.ripple.stopRipple();
        mBinding.includeCalling.getRoot().setVisibility(View.INVISIBLE);
        mBinding.includePassiveCalling.getRoot().setVisibility(View.INVISIBLE);
        mBinding.includeConnected.getRoot().setVisibility(View.VISIBLE);
        mBinding.includeConnected.tvTime.setText(formatTime(0));
        // The first tick comes one second after connecting, so the display starts at 00:00.
        mHandler.postDelayed(mTimerRunnable, 1000);
    }

    /** Counts the call time; the IM limit or a lack of gems ends the call. */
    private final Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            mConnectedTime += 1000;
            mBinding.includeConnected.tvTime.setText(formatTime(mConnectedTime));
            IMMessenger.getInstance().updateCallDuration((int) mConnectedTime);
            // The check is strict, so a limit of 60000 ms lets the tick at 60000 pass and ends the
            // call on the tick at 61000.
            if (mDuration > 0 && mConnectedTime > mDuration) {
                ToastUtils2.showError(1002);
                endCall();
                return;
            }
            // Rescheduled only when the call goes on; exit also removes any pending tick.
            mHandler.postDelayed(this, 1000);
        }
    };

    private static String formatTime(long ms) {
        // For example, 75000 ms gives 75 s, which shows as "01:15". Minutes are not capped, so
        // 3600 s shows as "60:00".
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void onMicClick() {
        micOn = !micOn;
        ZGBaseHelper.getInstance().enableMic(micOn);
        // The mic icon drops to 0.4 alpha while muted.
        mBinding.includeConnected.imgMic.setAlpha(micOn ? 1f : 0.4f);
    }

    private void onSpeakerClick() {
        // The new state is taken from the current audio route, so the toggle follows the real
        // speaker state rather than a stored flag.
        boolean on = !AudioRouteManager.getInstance().isSpeakerphoneOn();
        AudioRouteManager.getInstance().setSpeakerphoneOn(on);
        mBinding.includeConnected.imgSpeaker.setAlpha(on ? 1f : 0.4f);
    }

    // ---- leaving ----

    private void onCancelClick() {
        if (isFastClick()) return;
        // The last argument is false while the account has not loaded yet.
        IMMessenger.getInstance().cancelMediaCall(mTargetId, mTarget, IMMediaCallType.VOICE, mRoomId,
                mAccount != null && mAccount.isEnableCall());
        exit(ResourceUtils.getString(R.string.live_call_cancel));
    }

    private void onDeclineClick() {
        if (isFastClick()) return;
        IMMessenger.getInstance().declineMediaCall(mTargetId, mTarget, IMMediaCallType.VOICE, mRoomId);
        exit(ResourceUtils.getString(R.string.im_media_declined_by));
    }

    private void onHangUpClick() {
        if (isFastClick()) return;
        endCall();
    }

    private void endCall() {
        // Reports the connected time in ms, cast to int.
        IMMessenger.getInstance().endMediaCall(mTargetId, mTarget, IMMediaCallType.VOICE, (int) mConnectedTime, mRoomId);
        exit(ResourceUtils.getString(R.string.live_connecting));
    }

    /** Back leaves the call the way the visible button would. */
    @Override
    public void onBackPressedSupport() {
        // Once exiting, back does nothing more, and the delayed finish closes the screen.
        if (isExiting) return;
        // A connected call ends, a ringing callee declines, and a ringing caller cancels.
        if (isConnected) endCall();
        else if (isPassive) onDeclineClick();
        else onCancelClick();
    }

    /** Shows why the call ended and closes 1.5 s later. */
    private void exit(String message) {
        // The first reason wins, and later signals or taps cannot replace the message or queue a
        // second finish.
        if (isExiting) return;
        isExiting = true;
        // Stops the timer so no further duration updates go out after the end.
        mHandler.removeCallbacks(mTimerRunnable);
        MessageToast.show(message);
        // The finish is delayed so the reason stays readable for 1.5 s.
        mHandler.postDelayed(this::finish, 1500);
    }

    @Override
    protected void onDestroy() {
        // Drops both a pending timer tick and a pending finish.
        mHandler.removeCallbacksAndMessages(null);
        // Teardown runs only when this screen got past the busy check and registered its handler.
        if (mediaCallHandler != null) {
            IMManager.getInstance().removeMediaCallHandler(mediaCallHandler);
            IMMessenger.getInstance().stopCallTimeout();
            IMMessenger.getInstance().stopPermissionTimer();
            IMMessenger.getInstance().stopHeartbeat();
            IMMessenger.getInstance().clearCallState();
            IMMessenger.getInstance().setInCall(false);
            ZGBaseHelper.getInstance().release();
            EventBus.getDefault().post("EVENT_UPDATE_AUDIO_ROOM_STATUS");
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            isRunning = false;
        }
        super.onDestroy();
    }

    // ---- LiveView ----

    @Override
    public void handleRecordConfig(BaseResponse<RecordingState> response) {
        // voice calls are not recorded
    }

    @Override
    public void exitLive() {
        // Closes at once, without a message or the exit delay.
        finish();
    }

    @Override
    public void showLoadingError() {
        ToastUtils2.showError(1003);
        exit(ResourceUtils.getString(R.string.live_connecting));
    }

    @Override
    public void showErrorNetwork() {
        ToastUtils2.showError(1000);
        exit(ResourceUtils.getString(R.string.live_connecting));
    }

    @Override
    public void loadRequestStarted() {
    }

    @Override
    public void loadRequestCompleted() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected boolean isOpenFastClick() {
        return false;
    }

    /** IM signals of this call. */
    private class CallHandler extends MediaCallAdapter {
        @Override
        public void onPermission(IMMediaCallPermissionInfo info) {
            // A balance error ends the call on either side, connected or not.
            if (info.error == IMMediaCallError.INSUFFICIENT_BALANCE) {
                ToastUtils2.showError(1002);
                endCall();
            } else if (!isPassive && info.error == IMMediaCallError.MEDIA_CALL_START) {
                IMMessenger.getInstance().stopCallTimeout();
                startPlaying();
            }
        }

        @Override
        public void onConnected(IMMediaCallConnectInfo info) {
            // The server limit replaces the intent limit only when it is positive.
            if (info.duration > 0) mDuration = info.duration;
            if (!isPassive) startPlaying();
        }

        @Override
        public void onFinished(IMMediaCallFinishInfo info) {
            // Finish signals from any user other than this call's peer are ignored.
            if (info.fromUin != mTargetId) return;
            if (info.msgType == IMMediaCallMsgType.DECLINE_BY) {
                exit(ResourceUtils.getString(R.string.im_media_declined_by));
            } else if (info.msgType == IMMediaCallMsgType.CANCEL || info.msgType == IMMediaCallMsgType.CANCEL_BY) {
                exit(ResourceUtils.getString(R.string.live_call_cancel));
            } else {
                exit(ResourceUtils.getString(R.string.live_connecting));
            }
        }

        @Override
        public void onError(IMMediaCallErrorInfo info) {
            // OTHER_BUSY shows the declined text; every other error shows the generic one.
            exit(ResourceUtils.getString(info.error == IMMediaCallError.OTHER_BUSY
                    ? R.string.im_media_declined : R.string.live_connecting));
        }
    }

    private class PublisherCallback implements IZegoLivePublisherCallback {
        @Override
        public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
            if (isExiting) return;
            // State 0 is success. Any other state ends the call.
            if (stateCode == 0) {
                onPublished();
            } else {
                ToastUtils2.showError(1003);
                exit(ResourceUtils.getString(R.string.live_connecting));
            }
        }

        /**
         * The remaining publisher callbacks are left empty, since an audio-only call needs none of
         * them.
         */
        @Override public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
        }

        @Override public AuxData onAuxCallback(int dataLen) {
            return null;
        }

        @Override public void onCaptureVideoSizeChangedTo(int width, int height) {
        }

        @Override public void onCaptureVideoFirstFrame() {
        }

        @Override public void onCaptureAudioFirstFrame() {
        }

        @Override public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        }

        @Override public void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> streamInfo) {
        }
    }

    private class PlayerCallback implements IZegoLivePlayerCallback {
        @Override
        public void onPlayStateUpdate(int stateCode, String streamID) {
            if (isExiting) return;
            // On success both sides go on. A failed play ends the call only for the callee, and
            // the caller keeps ringing.
            if (stateCode == 0) {
                onPlaying();
            } else if (isPassive) {
                // the caller's stream is gone: the call cannot be answered
                ToastUtils2.showError(1003);
                exit(ResourceUtils.getString(R.string.live_connecting));
            }
        }

        @Override public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
        }

        @Override public void onVideoSizeChangedTo(String streamID, int width, int height) {
        }

        @Override public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
        }

        @Override public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {
        }
    }
}
