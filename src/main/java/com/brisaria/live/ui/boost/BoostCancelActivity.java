/*
 * Shows the running-boost page with two buttons: keep closes the page, and stop sends a request.
 * The stop request goes to the same supportBoost endpoint as BoostActivity, with 0 where that page
 * passes 1, and the stop button is disabled until the answer arrives. A status of 200 posts the
 * profile-update event and closes the page without a toast. Other answers and failed requests show
 * an error toast and keep the page open.
 */
package com.brisaria.live.ui.boost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityBoostCancelBinding;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shown while the user's boost runs: keep it, or turn it off.
 */
public class BoostCancelActivity extends BaseActivity<ActivityBoostCancelBinding> {

    /**
     * Holds the pending stop request so onDestroy can dispose it. The disabled button keeps only
     * one request running at a time.
     */
    private Disposable disposable;

    public static void start(Context context) {
        Intent intent = new Intent(context, BoostCancelActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_boost_cancel;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.boost_title);
        mBinding.tvContent.setText(R.string.boost_running);
        mBinding.tvKeep.setText(R.string.boost_keep);
        mBinding.tvKeep.setOnClickListener(v -> finish());
        mBinding.tvCancelBoost.setText(R.string.boost_stop);
        mBinding.tvCancelBoost.setOnClickListener(v -> cancelBoost());
    }

    private void cancelBoost() {
        // The stop button is disabled before the request goes out, so a second tap cannot send it
        // twice. Keep stays active and can still close the page.
        mBinding.tvCancelBoost.setEnabled(false);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .supportBoost(UUID.randomUUID().toString(), System.currentTimeMillis(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCancel, e -> {
                    mBinding.tvCancelBoost.setEnabled(true);
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                });
    }

    private void onCancel(BaseResponse<String> response) {
        mBinding.tvCancelBoost.setEnabled(true);
        if (response != null && response.getStatus() == 200) {
            // This is the same event BoostActivity posts after starting a boost, so its listeners
            // re-read the profile after either change.
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            finish();
        } else {
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request prevents onCancel from running against a finished page.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
