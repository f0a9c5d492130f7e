/*
 * Runs a matching screen that keeps asking the server for a partner and, once one is found, shows
 * the partner's avatar and posts a CallStartEvent to start a call. initView picks the request
 * variant from the isVIP extra, starts the pulse and dots animations, and sends the first request.
 * A failed or empty answer starts the 5-second retry timer held in subscribe, which gives up on
 * its thirteenth tick. Success ends in the posted call event; cancel, timeout and pausing end in
 * finish, and onDestroy clears the handler, the animator and both subscriptions.
 */
package com.brisaria.live.ui.factmatch;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.databinding.ActivityFactMatchBinding;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.me.bean.FastMatchResult;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils2;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class FactMatchActivity extends BaseActivity<ActivityFactMatchBinding> {
    /**
     * Pulses imgLike; onDestroy cancels it and sets it to null only while it is still running.
     */
    private ValueAnimator mValueAnimator;
    /**
     * Retry timer from rxTime. Non-null means a timer is active, which keeps a second failed
     * answer from starting another one; stopTime resets it to null.
     */
    private Disposable subscribe;
    /**
     * The in-flight match request. Each new request overwrites it, and its callbacks dispose it
     * after the single answer.
     */
    private Disposable mDisposable;
    private boolean isVIP;
    /**
     * Main-thread handler for the dots text loop and the delayed success steps; onDestroy removes
     * all its callbacks at once.
     */
    private Handler mHandler = new Handler();

    /**
     * Builds the intent without the isVIP extra, so initView reads false and the fastMatch path
     * runs. FLAG_ACTIVITY_NEW_TASK is added because an activity started from a non-Activity
     * context needs a new task.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, FactMatchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Leaving the screen in any way, including the call screen opening over it, finishes it, and
     * the resulting onDestroy stops all retries.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Back is swallowed, so the match ends only through the close button, a result, the timeout or
     * pausing.
     */
    @Override
    public void onBackPressedSupport() {

    }

    /**
     * Applies the animator's current value, between 1 and 1.3, to both axes so the icon grows and
     * shrinks evenly.
     */
    private void updateLikeScale(ValueAnimator valueAnimator) {
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        mBinding.imgLike.setScaleX(animatedValue);
        mBinding.imgLike.setScaleY(animatedValue);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fact_match;
    }

    @Override
    protected void initView() {
        // Defaults to false when the extra is missing, as with getStartIntent.
        isVIP = getIntent().getBooleanExtra("isVIP", false);
        if (!isVIP) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "match_page_show");
            AnalyticsTracker.getInstance().logEvent("match_page_show");
        } else {
            MobclickAgent.onEvent(SocialApplication.getContext(), "user_match_page_show");
            AnalyticsTracker.getInstance().logEvent("user_match_page_show");
        }
        systemBar();

        // Scales from 1 up to 1.3 and back within each 750 ms cycle, repeating without end.
        mValueAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f);
        mValueAnimator.addUpdateListener(valueAnimator -> updateLikeScale(valueAnimator));
        SvgaLoader.load("fast_match.svga", mBinding.svgBg);
        mBinding.svgBg.setLoops(ObjectAnimator.INFINITE);

        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setRepeatMode(ValueAnimator.INFINITE);
        mValueAnimator.setDuration(750L);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.start();

        // Closing counts as a user cancel and goes through onError(false), which logs and
        // finishes.
        mBinding.imgClose.setOnClickListener(view -> onCancelClick(view));

        startLoadingTextAnim();

        // Only the first request is sent here; later ones come from the retry timer.
        if (!isVIP) {
            fastMatch();
        } else {
            userFastMatch();
        }
    }

    @Override
    protected void initData() {

    }

    private void onCancelClick(View view) {
        MobclickAgent.onEvent(this, "chat_usermatch_match_cancel");
        onError(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback stops the dots loop and any pending success step, so no
        // CallStartEvent is posted once the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
            mValueAnimator.removeAllListeners();
            mValueAnimator = null;
        }
        RxUtils.dispose(mDisposable);
        // Stops the retry timer so no tick sends a request after destruction.
        stopTime();
    }

    private void fastMatch() {
        mDisposable = ApiServiceFactory.getShortTimeoutService().fastMatch(
                UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onFastMatchResponse(response),
                        error -> onFastMatchError(error)
                );
    }

    private void userFastMatch() {
        mDisposable = ApiServiceFactory.getShortTimeoutService().userFastMatch(
                UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onUserMatchResponse(response),
                        error -> onUserMatchError(error)
                );
    }

    private void onFastMatchResponse(BaseResponse response) throws Exception {
        if (ResponseChecker.isValid(response)) {
            // A 200 status with data counts as a match. Stopping the timer first keeps a tick from
            // sending another request while the delayed success steps run.
            if (response.getStatus() == 200 && response.getData() != null) {
                stopTime();
                onSuccess(response);
            } else {
                // Any other answer starts the retry timer only if none is running, so repeated
                // failures share one 5-second schedule.
                if (subscribe == null) {
                    rxTime();
                }
            }
        }
        // The request yields a single answer, so its subscription is released either way.
        RxUtils.dispose(mDisposable);
    }

    private void onFastMatchError(Throwable error) throws Exception {
        // A network or parsing error is handled like an empty answer and falls back to the retry
        // timer.
        if (subscribe == null) {
            rxTime();
        }
        RxUtils.dispose(mDisposable);
    }

    /**
     * Same flow as onFastMatchResponse for the isVIP path, with extra success and fail events
     * logged.
     */
    private void onUserMatchResponse(BaseResponse response) throws Exception {
        if (ResponseChecker.isValid(response)) {
            if (response.getStatus() == 200 && response.getData() != null) {
                stopTime();
                MobclickAgent.onEvent(this, "chat_usermatch_match_succ");
                onUserMatchSuccess(response);
            } else {
                MobclickAgent.onEvent(this, "chat_usermatch_match_fail");
                if (subscribe == null) {
                    rxTime();
                }
            }
        }
        RxUtils.dispose(mDisposable);
    }

    private void onUserMatchError(Throwable error) throws Exception {
        if (subscribe == null) {
            rxTime();
        }
        RxUtils.dispose(mDisposable);
    }

    // Retries the match request every 5 seconds until a match is found or the limit is reached
    private void rxTime() {
        // With a 5 s initial delay and 5 s period, the interval emits 0 at 5 s, 1 at 10 s and so
        // on, handled on the main thread.
        subscribe = io.reactivex.Observable
                .interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        tick -> onMatchTick(tick),
                        error -> error.printStackTrace()
                );
    }

    private void onMatchTick(Long tick) throws Exception {
        MobclickAgent.onEvent(SocialApplication.getContext(), "chat_usermatch_match_request_times");
        // Ticks 0 to 11 each send one more request; tick 12 arrives 65 s after the timer started
        // and ends the match as a timeout.
        if (tick >= 12) {
            stopTime();
            onError(true);
        } else {
            if (!isVIP) {
                fastMatch();
            } else {
                userFastMatch();

            }
        }

    }

    private void stopTime() {
        // Does nothing when no timer is running; subscribe is set to null only after a live timer
        // is disposed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Unlike getStartIntent, this passes isVIP, so the caller chooses between fastMatch and
     * userFastMatch.
     */
    public static void start(Context context, boolean isVIP) {
        Intent intent = new Intent(context, FactMatchActivity.class);
        intent.putExtra("isVIP", isVIP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Runs 1500 ms after a match: hides the pulsing icon, shows the partner's avatar cropped to a
     * circle unless the activity is finishing or destroyed, and 2000 ms later posts the
     * CallStartEvent built from the FastMatchResult.
     */
    private void showFastMatchSuccess(BaseResponse response) {
        FastMatchResult fastMatchResult = ((FastMatchResult)
                response.getData());
        mBinding.imgLike.setVisibility(View.INVISIBLE);
        if (!isDestroyed() && !isFinishing()) {
            Glide.with(mBinding.imgIcon).load(fastMatchResult.getAvatar()).apply(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()
                            .placeholder(R.drawable.ic_im_user_def_avatar)).into(mBinding.imgIcon);
        }
        mHandler.postDelayed(() -> {
            MobclickAgent.onEvent(SocialApplication.getContext(), "match_success_call");
            org.greenrobot.eventbus.EventBus.getDefault().post(new CallStartEvent(fastMatchResult.getUserId(), 2,
                    ChatIdHelper.fromMatchResult(fastMatchResult)));
        }, 2000);
    }

    /**
     * Same sequence for the isVIP path, reading a UserInfo as the data and recording a
     * CallPromptTracker entry before posting the event.
     */
    private void showUserMatchSuccess(BaseResponse response) {
        UserInfo userInfo = ((UserInfo)
                response.getData());
        mBinding.imgLike.setVisibility(View.INVISIBLE);
        if (!isDestroyed() && !isFinishing()) {
            Glide.with(mBinding.imgIcon).load(((UserInfo) response.getData()).getAvatar()).apply(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()
                            .placeholder(R.drawable.ic_im_user_def_avatar)).into(mBinding.imgIcon);
        }
        mHandler.postDelayed(() -> {
            MobclickAgent.onEvent(SocialApplication.getContext(), "user_match_success_call");
            CallPromptTracker.getInstance().track("gems_fast_match");
            org.greenrobot.eventbus.EventBus.getDefault().post(
                    new CallStartEvent(userInfo.getUserId(), 2, ChatIdHelper.toChatTarget(userInfo))
            );
        }, 2000);
    }

    /**
     * The close button (isTimeout false) and the timer's tick 12 (isTimeout true) both end here. A
     * fail event is always logged, then either cancel events with the fastmatch_nomore_tips toast
     * or cancel-click events with the fastmatch_cancel_tips toast, and the screen finishes.
     */
    private void onError(boolean isTimeout) {
        if (!isVIP) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "match_fail");
            AnalyticsTracker.getInstance().logEvent("match_fail");
        } else {
            MobclickAgent.onEvent(SocialApplication.getContext(), "user_match_fail");
            AnalyticsTracker.getInstance().logEvent("user_match_fail");
        }
        // Disposing the pending request means an answer arriving during finish triggers neither
        // success nor a retry.
        RxUtils.dispose(mDisposable);

        if (isTimeout) {
            if (!isVIP) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "match_cancel");
                AnalyticsTracker.getInstance().logEvent("match_cancel");
            } else {
                MobclickAgent.onEvent(SocialApplication.getContext(), "user_match_cancel");
                AnalyticsTracker.getInstance().logEvent("user_match_cancel");
            }
            ToastUtils2.show(false, ResourceUtils.getResources().getString(R.string.fastmatch_nomore_tips), R.drawable.vector_ic_toast_wrong);
        } else {
            if (!isVIP) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "match_cancel_click");
                AnalyticsTracker.getInstance().logEvent("match_cancel_click");
            } else {
                MobclickAgent.onEvent(SocialApplication.getContext(), "user_match_cancel_click");
                AnalyticsTracker.getInstance().logEvent("user_match_cancel_click");
            }
            ToastUtils2.show(false, ResourceUtils.getResources().getString(R.string.fastmatch_cancel_tips), R.drawable.ic_toast_loading);
        }
        finish();

    }

    /**
     * Delays the success display by 1500 ms; with the 2000 ms delay in showFastMatchSuccess, the
     * call event is posted 3.5 s after the match answer.
     */
    private void onSuccess(BaseResponse<FastMatchResult> response) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "match_success");
        mHandler.postDelayed(() -> {
            showFastMatchSuccess(response);
        }, 1500);
    }

    private void onUserMatchSuccess(BaseResponse<UserInfo> response) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "user_match_success");
        mHandler.postDelayed(() -> {
            showUserMatchSuccess(response);
        }, 1500);
    }

    /**
     * Posts the first frame at once; the runnable schedules every later frame itself.
     */
    private void startLoadingTextAnim() {
        mHandler.post(mLoadingTextAnim);
    }

    /**
     * Reposts itself every 500 ms until onDestroy clears the handler. frameCount % 4 picks zero to
     * three dots, e.g. frameCount 6 gives 6 % 4 = 2 and "..", so the pattern repeats every 2 s.
     */
    private Runnable mLoadingTextAnim = new Runnable() {
        private int frameCount;

        @Override
        public void run() {
            String dot = "";
            switch (frameCount % 4) {
                case 0:
                    dot = "";
                    break;
                case 1:
                    dot = ".";
                    break;
                case 2:
                    dot = "..";
                    break;
                case 3:
                    dot = "...";
                    break;
            }
            // The dots fill the format argument of user_matching_desc.
            String text = mContext.getString(R.string.user_matching_desc, dot);
            mBinding.tvMatch.setText(text);

            mHandler.postDelayed(this, 500);
            frameCount++;
        }
    };

}
