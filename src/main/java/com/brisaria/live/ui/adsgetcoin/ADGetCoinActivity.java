/*
 * Runs the rewarded-video screen from two inputs: the server's allowance sets canWatch, and the ad
 * manager's listener sets adReady. The watch button is enabled only when both are true. loadStatus
 * comes first, then an ad load if watching is allowed and no ad is ready, then show on tap. When
 * the ad reports an earned reward, requestReward asks the server to pay and updates the allowance.
 * Requests share one CompositeDisposable cleared on destroy, and the ad listener is detached at
 * the same time.
 */
package com.brisaria.live.ui.adsgetcoin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisaria.live.R;
import com.brisaria.live.ads.AdConfig;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.GetCoinActivityBinding;
import com.brisaria.live.ui.adsgetcoin.bean.AdReward;
import com.brisaria.live.ui.adsgetcoin.bean.AdStatus;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Free coins for watching rewarded videos: the server tells today's allowance; a watched video
 * (the ad reports the reward) is paid by the server, which answers with the coins and the new
 * allowance.
 */
public class ADGetCoinActivity extends BaseActivity<GetCoinActivityBinding> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set from the server's answers: true while today's watched count is below the limit (and,
     * from the status call, while status is 1).
     */
    private boolean canWatch;
    /**
     * Set from the ad manager: whether a rewarded video for the unit is loaded.
     */
    private boolean adReady;

    public static void start(Context context) {
        Intent intent = new Intent(context, ADGetCoinActivity.class);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.get_coin_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvWatch.setOnClickListener(v -> watch());
        AdManager.getInstance(this).setListener(AdConfig.REWARD_VIDEO_UNIT_ID, new AdManager.AdListener() {
            @Override
            public void onAdStatusChanged(boolean hasAds) {
                adReady = hasAds;
                updateWatch();
            }

            @Override
            public void onAdLoadFailed() {
                adReady = false;
                updateWatch();
            }

            @Override
            public void onRewarded(boolean isEarnedReward) {
                if (isEarnedReward) {
                    requestReward();
                }
            }

            @Override
            public void onAdClosed(boolean isAdClicked) {
                adReady = false;
                updateWatch();
                // A closed ad is used up, so another is loaded only while the allowance still
                // permits watching.
                if (canWatch) {
                    AdManager.getInstance(ADGetCoinActivity.this).load(AdConfig.REWARD_VIDEO_UNIT_ID);
                }
            }
        });
        // Seeds adReady from the manager's current state; the button is updated once the status
        // answer arrives.
        adReady = AdManager.getInstance(this).isReady(AdConfig.REWARD_VIDEO_UNIT_ID);
        loadStatus();
    }

    private void loadStatus() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getStatus(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatus, e -> showError()));
    }

    private void onStatus(BaseResponse<AdStatus> response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            showError();
            return;
        }
        AdStatus status = response.getData();
        showAllowance(status.getWatchedCount(), status.getLimitCount());
        mBinding.tvReward.setText(getString(R.string.ad_coin_reward, status.getCoins()));
        // Example: status 1 with 3 of 5 watched allows watching; 5 of 5, or any status other than
        // 1, does not.
        canWatch = status.getStatus() == 1 && status.getWatchedCount() < status.getLimitCount();
        // Loads an ad only when the server allows watching and none is ready, so no ad is fetched
        // for a spent allowance.
        if (canWatch && !adReady) {
            AdManager.getInstance(this).load(AdConfig.REWARD_VIDEO_UNIT_ID);
        }
        updateWatch();
    }

    private void showAllowance(int watched, int limit) {
        mBinding.tvCount.setText(getString(R.string.ad_coin_count, watched, limit));
    }

    private void updateWatch() {
        mBinding.tvWatch.setEnabled(canWatch && adReady);
    }

    private void watch() {
        // Checks the manager again at tap time instead of relying on adReady; if no ad is ready it
        // starts a load and tells the user it is not ready.
        if (AdManager.getInstance(this).isReady(AdConfig.REWARD_VIDEO_UNIT_ID)) {
            AdManager.getInstance(this).show(AdConfig.REWARD_VIDEO_UNIT_ID);
        } else {
            AdManager.getInstance(this).load(AdConfig.REWARD_VIDEO_UNIT_ID);
            ToastUtils2.show(false, getString(R.string.ad_coin_not_ready), R.drawable.ic_toast_error);
        }
    }

    private void requestReward() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getAdReward(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReward, e -> showError()));
    }

    private void onReward(BaseResponse<AdReward> response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            showError();
            return;
        }
        AdReward reward = response.getData();
        ToastUtils2.show(false, getString(R.string.ad_coin_rewarded, reward.getCoins()), R.drawable.ic_toast_success);
        showAllowance(reward.getWatchedCount(), reward.getLimitCount());
        // The reward answer has no status field, so only the counts decide: 4 of 5 keeps the
        // button usable, 5 of 5 disables it.
        canWatch = reward.getWatchedCount() < reward.getLimitCount();
        updateWatch();
        // The balance shown elsewhere (Me tab) is reloaded.
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }

    private void showError() {
        ToastUtils2.show(false, getString(R.string.server_error), R.drawable.ic_toast_error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests so their callbacks no longer reach this screen's
        // views.
        disposables.clear();
        // Detaches this screen's listener from the shared ad manager so later ad events do not
        // reach the finished activity.
        AdManager.getInstance(this).setListener(AdConfig.REWARD_VIDEO_UNIT_ID, null);
    }
}
