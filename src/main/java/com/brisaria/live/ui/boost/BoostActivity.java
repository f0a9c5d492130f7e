/*
 * Shows the boost explanation and sends the boost request from its one button. The button is
 * disabled while the request runs and is enabled again on every outcome. A status of 200 shows a
 * success toast, posts the profile-update event and closes the page. Any other answer, or a failed
 * request, shows an error toast and leaves the page open so the user can try again.
 */
package com.brisaria.live.ui.boost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityBoostBinding;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Explains boost (the profile shown first in the feeds) and turns it on. Boost is a VIP feature:
 * without VIP the button opens the VIP page.
 */
public class BoostActivity extends BaseActivity<ActivityBoostBinding> {

    /**
     * Holds the pending boost request so onDestroy can dispose it. A later tap would overwrite it,
     * but the button stays disabled until the answer comes, so only one request runs at a time.
     */
    private Disposable disposable;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an activity, such as the application
     * context, because Android needs a new task to start an activity from there.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BoostActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_boost;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.boost_title);
        mBinding.tvContent.setText(R.string.boost_content);
        mBinding.tvBoost.setText(R.string.boost_start);
        mBinding.tvBoost.setOnClickListener(v -> boost());
    }

    private void boost() {
        // Disabling the button before subscribing keeps repeated taps from sending several
        // requests before the first answer arrives.
        mBinding.tvBoost.setEnabled(false);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .supportBoost(UUID.randomUUID().toString(), System.currentTimeMillis(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBoost, e -> {
                    // A failed request enables the button again, so the user can retry from the
                    // same page.
                    mBinding.tvBoost.setEnabled(true);
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                });
    }

    private void onBoost(BaseResponse<String> response) {
        // The button is enabled on any answer, so a non-200 status still leaves it usable.
        mBinding.tvBoost.setEnabled(true);
        if (response != null && response.getStatus() == 200) {
            ToastUtils2.show(true, getString(R.string.boost_started), R.drawable.ic_success);
            // The profile is read again, so the feeds show the new boost state.
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            finish();
        } else {
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request stops onBoost from touching the binding or calling finish after
        // the page is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
