/*
 * Runs a matching screen: a spinning slot view reveals up to three matched profile cards, and
 * tapping a card or its video button starts a call. The match batch comes from the presenter, is
 * held in HeartbeatCacheManager by concernsResult, and is read back when the user presses start.
 * Spinning ends in heartCardSuccess, which binds the cards, empties the cache and asks for the
 * next batch. While the fragment is visible, an 8-second timer animates an online count, and the
 * camera preview runs behind the screen once permission is granted. Pressing start without an
 * allowed spin opens the subscription screen instead.
 */
package com.brisaria.live.ui.home.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.api.model.HeartbeatResponse;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.HeartbeatCacheManager;
import com.brisaria.live.databinding.FragmentHeartBeatBinding;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.live.contract.HeartbeatPresenter;
import com.brisaria.live.ui.live.contract.HeartbeatView;
import com.brisaria.live.ui.live.presenter.HeartbeatPresenterImpl;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.RandomUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.brisaria.live.widget.HeartbeatCardView;
import com.brisaria.live.widget.textview.GradientTextSpan;
import com.brisaria.live.widget.tiger.TigerView;
import com.brisaria.live.zego.helper.ZegoEngineHelper;
import com.brisaria.live.analytics.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class HeartbeatFragment extends BaseMvpFragment<FragmentHeartBeatBinding, HeartbeatPresenter,
        HeartbeatView> implements HeartbeatView  {

    /**
     * Subscription to the 8-second counter timer; it lives only between onVisible and onInVisible.
     */
    private Disposable mTimeDisposable;
    /**
     * Last target of the count animation, used as the start of the next one so the number moves on
     * smoothly instead of jumping back.
     */
    private int oldGirls = 0;
    /**
     * Match bound to each card slot; a slot stays null when the batch had fewer entries, and
     * startVideo ignores a null slot.
     */
    private HeartbeatResponse heartbeatResponse1;
    private HeartbeatResponse heartbeatResponse2;
    private HeartbeatResponse heartbeatResponse3;
    /**
     * Per-slot playback-done flags. Slots without a match are set true in heartCardSuccess, so
     * isFinishVideo only waits on the cards that were actually bound.
     */
    private boolean finish1;
    private boolean finish2;
    private boolean finish3 = true;
    /**
     * Time the fragment last became visible, compared with the current time in checkEvent.
     */
    private long oldTime;
    private boolean visible;
    private boolean isSuccess;
    private BeckoningStart mBeckoningStartResponse;

    @Override
    protected void initViewsAndData(View view) {
        checkEnable();
        initHeartCard();
        Glide.with(SocialApplication.getContext())
                .load(AppPreferences.getInstance().getUserInfo().getAvatar())
                .apply(new RequestOptions()
                        .transform(new CircleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.img_head_default))
                .into(mBinding.imgHead);
        mBinding.tvStart.setOnClickListener(this::onStartClick);
        // The slot view reports the start and end of each spin. The result is shown only when
        // spinning is still allowed when the spin stops.
        mBinding.tiger.setOnGameListener(new TigerView.GameListener() {
            @Override
            public void onStart() {
                checkEnable();
            }

            @Override
            public void onStop() {
                if (isEnableScroll()) {
                    heartCardSuccess(mBeckoningStartResponse);
                    checkEnable();
                }
            }
        });
        // Shows a first count right away, before the timer's first tick.
        startValueAnim(oldGirls, getRandom());
        // Fetches a batch early, so one is probably cached by the time start is pressed.
        getNewData();
        SvgaLoader.load("live_white.svga", mBinding.svgLive);
        // On tall screens a vertical bias of 1.0 pins the slot view to the bottom of its
        // constraints.
        if(ScreenUtils.isLongScreen()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tiger.getLayoutParams();
            layoutParams.verticalBias = 1.0F;
            mBinding.tiger.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected HeartbeatPresenter initPresenter() {
        return new HeartbeatPresenterImpl();
    }

    /**
     * Both branches leave the button enabled. Only the label changes: the call text when a spin is
     * allowed, the VIP text otherwise, where a press leads to startPay.
     */
    private void checkEnable() {
        if (isEnableScroll()) {
            mBinding.tvStart.setEnabled(true);
            mBinding.tvStart.setText(R.string.title_call);
        } else {
            mBinding.tvStart.setEnabled(true);
            mBinding.tvStart.setText(R.string.title_vip);
        }
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    /**
     * Logs the stay event only for visits longer than 3000 ms; for example, a visit of 2500 ms
     * logs nothing.
     */
    private void checkEvent() {
        if (System.currentTimeMillis() - oldTime > 3000L) {
            AnalyticsTracker.getInstance().logEvent("living_page_stay_time");
        }
    }

    /**
     * A spin is allowed for VIP users (status 1), when no batch is cached yet, or when the cached
     * remaining count is zero or more. A cached count below zero blocks non-VIP users.
     */
    private boolean isEnableScroll() {
        if(AppPreferences.getInstance().getUserInfo().getVipStatus()==1) {
            return true;
        }
        var beckoningStartResponse = HeartbeatCacheManager.getInstance().getResponse();
        return beckoningStartResponse == null || beckoningStartResponse.getRemainCount() >= 0;
    }

    /**
     * Hides the live banner once every bound card has finished playback.
     */
    private void checkFinishVideo() {
        if(isFinishVideo()) {
            mBinding.llLive.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the camera preview when permission is granted and falls back to the user's avatar
     * otherwise. It also runs from onResume and on the permission event.
     */
    private void checkPreview() {
        if(checkOrRequestPermission()) {
            ZegoEngineHelper.getInstance().startPreview(mBinding.textureFull);
            mBinding.imgHead.setVisibility(View.INVISIBLE);
            mBinding.textureFull.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgHead.setVisibility(View.VISIBLE);
            mBinding.textureFull.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Keeps the permission request to one per fragment instance, even when the preference still
     * reports the dialog as not shown.
     */
    private boolean isShowPermission = false;

    @Override
    protected void onVisible() {
        super.onVisible();
        visible =  true;
        oldTime = System.currentTimeMillis();
        startTimer();
        checkEnable();
        // Asks for permissions only on the first visible pass, and only when the preference says
        // the dialog has not been shown.
        if(!isShowPermission && !AppPreferences.getInstance().isShowPermissionDialog()) {
            isShowPermission = true;
            requestPermissions(101);
        }
        checkPreview();
        AnalyticsTracker.getInstance().logEvent("living_page_click");
        getNewData();
    }

    /**
     * Requests a new batch only when the cached one is missing, invalid, has a negative remaining
     * count, or has an empty or null list. A usable cached batch is left in place, so repeated
     * calls do not stack requests on a good cache.
     */
    private void getNewData() {
        var beckoningStartResponse =   HeartbeatCacheManager.getInstance().getResponse();
        if(beckoningStartResponse == null || beckoningStartResponse.isInvalid() || beckoningStartResponse.getRemainCount() < 0 || beckoningStartResponse.getList() == null || beckoningStartResponse.getList().size() == 0 ) {
            mPresenter.getData();
        }
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        visible =  false;
        stopTimer();
        // Stops the preview only when permission is present, which is the same check that started
        // it in checkPreview.
        if(checkOrRequestPermission()) {
            ZegoEngineHelper.getInstance().stopPreview();
        }
        checkEvent();
    }

    private void startTimer() {
        // Drop a timer left over from an earlier visit before starting a new one.
        if (mTimeDisposable != null) {
            stopTimer();
        }
        // An initial delay of 0 makes the first tick fire at once, and then one fires every 8
        // seconds. Errors are swallowed so the subscription ends quietly.
        mTimeDisposable = Observable.interval(0L, 8L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick
                        , throwable -> {
                        });
    }

    private void onTimerTick(Long aLong) throws Exception {
        startValueAnim(oldGirls, getRandom());
    }

    /**
     * Target for the count animation, taken from RandomUtils.nextInt with bounds 200 and 400.
     */
    private int getRandom() {
        return RandomUtils.nextInt(200, 400);
    }

    private void onStartClick(View view) {
        startClick();
    }

    private void startValueAnim(int start, int end) {
        // Counts over 400 ms from start to end. oldGirls is set to the target at once, not when
        // the animation ends, so a tick arriving mid-animation still starts from the last target.
        var smallNumberValueAnim = ValueAnimator.ofInt(start, end).setDuration(400);
        smallNumberValueAnim.addUpdateListener(this::onAnimationUpdate);
        smallNumberValueAnim.start();
        oldGirls = end;
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        updateGirlsText(animatedValue);
    }

    /**
     * Builds the count label with the number enlarged to 18 dip. For example, with 315 the span
     * covers the three characters "315" found by indexOf. A gradient span then colours the whole
     * text.
     */
    private void updateGirlsText(int animatedValue) {
        String girlsText = ResourceUtils.getString(R.string.title_girls_online_count, animatedValue);
        // 获取当前文本中整数的位置，方便为该部分设置不同的字体大小。
        var number_str = String.valueOf(animatedValue);
        int start_index = girlsText.indexOf(number_str);
        var spannableStringBuilder = new SpannableStringBuilder(girlsText);
        var span = new AbsoluteSizeSpan(18, true);
        spannableStringBuilder.setSpan(span, start_index, start_index + number_str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new GradientTextSpan(Color.parseColor("#FFBE36"), Color.parseColor("#FF6AF8")), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvGirls.setText(spannableStringBuilder);
    }

    /**
     * The video buttons are hidden before any branch, so old call buttons disappear even when the
     * press leads to payment.
     */
    private void startClick() {
        AnalyticsTracker.getInstance().logEvent("living_start_button_click");
        resetVideo();
        if(isEnableScroll()) {
            // A refresh started here reaches the cache later, through concernsResult. The read
            // below takes whatever batch is cached now, possibly null, and the slot view and
            // heartCardSuccess receive that same object.
            getNewData();
            var beckoningStartResponse = HeartbeatCacheManager.getInstance().getResponse();
            mBeckoningStartResponse = beckoningStartResponse;
            mBinding.tiger.setBeckoningStartResponse(beckoningStartResponse);
            // All three cards are hidden and the button disabled until the spin ends;
            // heartCardSuccess enables it again.
            mBinding.heartCard1.hideCard();
            mBinding.heartCard2.hideCard();
            mBinding.heartCard3.hideCard();
            mBinding.tiger.startSpin();
            mBinding.llLive.setVisibility(View.INVISIBLE);
            mBinding.tvStart.setEnabled(false);
        } else {
            startPay();
        }
    }


    private boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Called when the spin stops. An unusable batch (null, invalid or empty) shows the error toast
     * and clears the card area. Otherwise the cache is cleared first, so the getNewData call at
     * the end sees an empty cache and requests a new batch. List sizes 1, 2 and 3 fill that many
     * slots in order; other sizes bind no card.
     */
    private void heartCardSuccess(BeckoningStart beckoningStartResponse) {
        if(beckoningStartResponse == null || beckoningStartResponse.isInvalid() || beckoningStartResponse.getList() == null || beckoningStartResponse.getList().size() <= 0) {
            isSuccess = false;
            resetHeartCard(false);
            showToast();
        } else {
            var mHeartbeatResponses = beckoningStartResponse.getList();
            HeartbeatCacheManager.getInstance().clearResponse();
            // Every slot is reset and marked finished first, so entries from the previous spin
            // cannot be called and unused slots do not block isFinishVideo.
            heartbeatResponse1 = heartbeatResponse2 = heartbeatResponse3 = null;
            finish1 = true;
            finish2 = true;
            finish3 = true;
            isSuccess = true;
            switch (mHeartbeatResponses.size()) {
                case 1:
                    finish1 = false;
                    heartbeatResponse1 = mHeartbeatResponses.get(0);
                    mBinding.heartCard1.bind(heartbeatResponse1);
                    mBinding.llLive.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    finish1 = false;
                    finish2 = false;
                    heartbeatResponse1 = mHeartbeatResponses.get(0);
                    heartbeatResponse2 = mHeartbeatResponses.get(1);
                    mBinding.heartCard1.bind(heartbeatResponse1);
                    mBinding.heartCard2.bind(heartbeatResponse2);
                    mBinding.llLive.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    finish1 = false;
                    finish2 = false;
                    finish3 = false;
                    heartbeatResponse1 = mHeartbeatResponses.get(0);
                    heartbeatResponse2 = mHeartbeatResponses.get(1);
                    heartbeatResponse3 = mHeartbeatResponses.get(2);
                    mBinding.heartCard1.bind(heartbeatResponse1);
                    mBinding.heartCard2.bind(heartbeatResponse2);
                    mBinding.heartCard3.bind(heartbeatResponse3);
                    mBinding.llLive.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Runs on both branches, so the start button is always usable again after a spin.
        mBinding.tvStart.setEnabled(true);
        getNewData();
    }

    private void showToast() {
        // Centres the error toast on screen rather than at the default position.
        var toast = ToastUtils.makeText(SocialApplication.getContext(), getString(R.string.title_error), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Sets the VIP and pay action labels before posting, so a prompt raised by the call flow can
     * read them. The event carries the match's user id, the value 2, and a chat id derived from
     * the match.
     */
    private void startVideo(HeartbeatResponse response) {
        if(response==null) {
            return;
        }
        AnalyticsTracker.getInstance().logEvent("living_video_call_click");
        CallPromptTracker.getInstance().setVipAction("vip_heart_beat");
        CallPromptTracker.getInstance().setPayAction("gems_heart_beat");
        EventBus.getDefault().post(new CallStartEvent(response.getUserId(), 2, ChatIdHelper.getChatId(response)));
    }

    /**
     * Gives each card its own placeholder image and playback listener. When a card prepares or
     * finishes, its video button appears, and finishing also marks the slot done and may hide the
     * live banner.
     */
    private void initHeartCard() {
        mBinding.heartCard1.setImageResource(R.drawable.img_heartbeat_4);
        mBinding.heartCard1.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.HeartbeatListener() {
            @Override
            public void onFinish() {
                mBinding.imgVideo1.setVisibility(View.VISIBLE);
                finish1 = true;
                checkFinishVideo();
            }

            @Override
            public void onPrepare() {
                mBinding.imgVideo1.setVisibility(View.VISIBLE);
            }
        });
        mBinding.heartCard2.setImageResource(R.drawable.img_heartbeat_5);
        mBinding.heartCard2.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.HeartbeatListener() {

            @Override
            public void onFinish() {
                mBinding.imgVideo2.setVisibility(View.VISIBLE);
                finish2 = true;
                checkFinishVideo();
            }

            @Override
            public void onPrepare() {
                mBinding.imgVideo2.setVisibility(View.VISIBLE);
            }
        });
        mBinding.heartCard3.setImageResource(R.drawable.img_hearbeat_6);
        mBinding.heartCard3.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.HeartbeatListener() {
            @Override
            public void onFinish() {
                mBinding.imgVideo3.setVisibility(View.VISIBLE);
                finish3 = true;
                checkFinishVideo();
            }
            @Override
            public void onPrepare() {
                mBinding.imgVideo3.setVisibility(View.VISIBLE);
            }
        });
        // The video button and the head image of a card both call the match in the same slot.
        mBinding.imgVideo1.setOnClickListener(this::onVideo1Click);
        mBinding.imgVideo2.setOnClickListener(this::onVideo2Click);
        mBinding.imgVideo3.setOnClickListener(this::onVideo3Click);
        mBinding.heartCard1.setHeadClickListener(this::onHeartCard1HeadClick);
        mBinding.heartCard2.setHeadClickListener(this::onHeartCard2HeadClick);
        mBinding.heartCard3.setHeadClickListener(this::onHeartCard3HeadClick);
    }

    private void onHeartCard1HeadClick(View view) {
        startVideo(heartbeatResponse1);
    }

    private void onHeartCard2HeadClick(View view) {
        startVideo(heartbeatResponse2);
    }
    private void onHeartCard3HeadClick(View view) {
        startVideo(heartbeatResponse3);
    }

    private void onVideo1Click(View view) {
        startVideo(heartbeatResponse1);
    }

    private void onVideo2Click(View view) {
        startVideo(heartbeatResponse2);
    }

    private void onVideo3Click(View view) {
        startVideo(heartbeatResponse3);
    }

    /**
     * True only when all three slots have finished or were never bound.
     */
    private boolean isFinishVideo() {
        return finish1 && finish2 && finish3;
    }

    private void resetVideo() {
        mBinding.imgVideo1.setVisibility(View.GONE);
        mBinding.imgVideo2.setVisibility(View.GONE);
        mBinding.imgVideo3.setVisibility(View.GONE);
    }

    /**
     * With isStop false, only the live banner and video buttons are hidden. With true, card
     * playback also stops and a running spin is restarted.
     */
    private void resetHeartCard(boolean isStop) {
        if(isStop) {
            mBinding.heartCard1.stopPlayback();
            mBinding.heartCard2.stopPlayback();
            mBinding.heartCard3.stopPlayback();
            if(mBinding.tiger.isScrolling()) {
                mBinding.tiger.restart();
            }
        }
        mBinding.llLive.setVisibility(View.INVISIBLE);
        resetVideo();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_heart_beat;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPreview();
    }

    @Override
    public void concernsResult(BaseResponse<BeckoningStart> response) {
        if(response!=null) {
            var beckoningStartResponse =  response.getData();
            HeartbeatCacheManager.getInstance().setResponse(beckoningStartResponse);
           }
        checkEnable();
    }

    /**
     * Labels the VIP source before opening the subscription screen, with 8 as its entry argument.
     */
    private void startPay() {
        CallPromptTracker.getInstance().setVipAction("vip_heart_beat");
        SubscriptionActivity.start(SocialApplication.getContext(), 8);
    }


    /**
     * Only the permission event is handled; it switches between preview and avatar once a
     * permission result is known.
     */
    @Override
    public void onMessageEvent(String event) {
        if(TextUtils.equals("HEART_BEAT_PERMISSION", event)) {
            checkPreview();
        }
    }

    /**
     * Disposing through RxUtils lets a timer that never started be stopped safely, which
     * onInVisible relies on.
     */
    private void stopTimer() {
        RxUtils.dispose(mTimeDisposable);
    }
}
