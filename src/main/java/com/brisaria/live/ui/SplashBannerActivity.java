/*
 * Shows the stored splash banner at once, then asks the server for a newer one; a good answer is
 * saved and replaces the image on screen. The screen closes after SHOW_TIME, on skip, or after a
 * tap opens the banner's link. onDestroy cancels both the pending close and the request, so
 * neither reaches a finished activity.
 */
package com.brisaria.live.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SplashList;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.SplashBannerActivityBinding;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.Navigator;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The banner shown over Home after start, for a few seconds or until skipped. It shows the stored
 * splash banner and refreshes it from /api/v1/splash/list; tapping it opens its link. When it
 * closes, Home replays what it held back.
 */
public class SplashBannerActivity extends BaseActivity<SplashBannerActivityBinding> {

    /**
     * Milliseconds the banner stays up before the close runnable finishes the activity.
     */
    private static final long SHOW_TIME = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one runnable instance so the same reference can be removed in onDestroy.
     */
    private final Runnable close = this::finish;
    private Disposable disposable;

    @Override
    protected int getContentView() {
        return R.layout.splash_banner_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        show(AppPreferences.getInstance().getSplashBannerInfo());
        mBinding.tvSkip.setOnClickListener(v -> finish());
        mBinding.imgBanner.setOnClickListener(v -> openLink());
        disposable = ApiServiceFactory.getShortTimeoutService()
                .requestSplash(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSplash, Throwable::printStackTrace);
        handler.postDelayed(close, SHOW_TIME);
    }

    private void onSplash(BaseResponse<SplashList> response) {
        if (response.getStatus() == 200 && response.getData() != null) {
            // Saved before showing, so openLink, which reads the stored banner, follows the link
            // of the image now on screen.
            AppPreferences.getInstance().setSplashBannerInfo(response.getData());
            show(response.getData());
        }
    }

    private void show(SplashList info) {
        // A null info or an empty image URL leaves the banner view unchanged.
        if (info != null && !TextUtils.isEmpty(info.getImage())) {
            Glide.with(this).load(info.getImage()).into(mBinding.imgBanner);
        }
    }

    private void openLink() {
        String link = AppPreferences.getInstance().getSplashBannerInfo().getLink();
        if (!TextUtils.isEmpty(link)) {
            Navigator.jump(this, link);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending close stops the timer from calling finish after the activity is
        // gone.
        handler.removeCallbacks(close);
        RxUtils.dispose(disposable);
        super.onDestroy();
    }
}
