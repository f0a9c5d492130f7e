package com.brisaria.live.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.SplashActivityBinding;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.login.activity.LoginActivity;

import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: a user with a stored token goes to Home, which shows the stored splash banner
 * over itself; anyone else goes to login. The banner is refreshed from /api/v1/splash/list for the
 * next start.
 */
public class SplashActivity extends BaseActivity<SplashActivityBinding> {

    @Override
    protected int getContentView() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // the banner of the next start
        ApiServiceFactory.getShortTimeoutService()
                .requestSplash(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getStatus() == 200 && response.getData() != null) {
                        AppPreferences.getInstance().setSplashBannerInfo(response.getData());
                    }
                }, Throwable::printStackTrace);
        if (TextUtils.isEmpty(AppPreferences.getInstance().getToken())) {
            LoginActivity.start(this);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("splashBanner", AppPreferences.getInstance().getSplashBannerInfo().getImage());
            startActivity(intent);
        }
        finish();
    }
}
