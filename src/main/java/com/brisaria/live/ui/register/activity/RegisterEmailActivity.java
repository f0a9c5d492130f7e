package com.brisaria.live.ui.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.FirstEmailActivityBinding;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks for the user's email. From the Me page (type 2) the page hands the address to the Me page,
 * which binds it and shows the result; otherwise it binds it itself.
 */
public class RegisterEmailActivity extends BaseActivity<FirstEmailActivityBinding> {
    private static final String KEY_TYPE = "type";
    public static final int TYPE_ME = 2;

    private Disposable disposable;
    private int type;

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, RegisterEmailActivity.class).putExtra(KEY_TYPE, type));
    }

    @Override
    protected int getContentView() {
        return R.layout.first_email_activity;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra(KEY_TYPE, 0);
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.email_title);
        mBinding.etEmail.setHint(R.string.email_hint);
        mBinding.tvSubmit.setText(R.string.email_submit);
        mBinding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String email = mBinding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils2.show(false, getString(R.string.email_invalid), R.drawable.bg_toast_warning);
            return;
        }
        MeInfo.getInstance().setEmail(email);
        if (type == TYPE_ME) {
            EventBus.getDefault().post("EVENT_ME_USERNAME_ADD_EAMIL");
            finish();
            return;
        }
        mBinding.tvSubmit.setEnabled(false);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .addEmail(email, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mBinding.tvSubmit.setEnabled(true);
                    if (response != null && response.getStatus() == 200) {
                        ToastUtils2.show(true, getString(R.string.voz_add_email_succeed), R.drawable.bg_toast_yes);
                        finish();
                    } else {
                        ToastUtils2.show(false, getString(R.string.voz_add_email_error), R.drawable.bg_toast_no);
                    }
                }, e -> {
                    mBinding.tvSubmit.setEnabled(true);
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
