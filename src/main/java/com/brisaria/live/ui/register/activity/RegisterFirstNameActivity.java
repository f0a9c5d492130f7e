/*
 * Runs the name step in one of two modes chosen by an intent extra. In register mode the trimmed
 * name, together with account and password copied from the social login fields, goes into the
 * shared RegisterInfo and the birthday step opens. In audit mode the screen is prefilled with the
 * current nickname and continue sends the name to the server, disabling the button until the
 * answer; success opens the photos step and closes this screen. In both modes continue is enabled
 * only while the trimmed name is not empty.
 */
package com.brisaria.live.ui.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.FirstNameActivityBinding;
import com.brisaria.live.ui.register.bean.RegisterInfo;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-up step 1: the user's name.
 * START_REGISTER (0): a new account; the name goes into RegisterInfo and the birthday step follows.
 * START_AUDIT (1): the review refused the profile's name; the new name is saved and the photos
 * are checked again (RegisterPhotosActivity, type 2).
 */
public class RegisterFirstNameActivity extends BaseActivity<FirstNameActivityBinding> {

    /**
     * START_REGISTER is also the default when the extra is missing.
     */
    private static final int START_REGISTER = 0;
    private static final int START_AUDIT = 1;
    private static final String START_TYPE = "start_type";

    /**
     * Read in initData, which must run before initView since initView branches on it.
     */
    private int startType;
    /**
     * At most one name save is in flight: a new save disposes the previous one, and onDestroy
     * disposes the last.
     */
    private Disposable disposable;

    public static void start(Context context, int startType) {
        Intent intent = new Intent(context, RegisterFirstNameActivity.class).putExtra(START_TYPE, startType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.first_name_activity;
    }

    @Override
    protected void initData() {
        startType = getIntent().getIntExtra(START_TYPE, START_REGISTER);
    }

    @Override
    protected void initView() {
        if (startType == START_AUDIT) {
            // Prefills the current nickname so the user can edit the refused name.
            mBinding.etName.setText(AppPreferences.getInstance().getUserInfo().getNickname());
        }
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so a name made only of spaces never enables
                // continue.
                updateContinue();
            }
        });
        mBinding.tvContinueBtn.setOnClickListener(v -> onContinue());
        // Sets the first state, which matters when the audit prefill already put text in the
        // field.
        updateContinue();
    }

    private String name() {
        return mBinding.etName.getText().toString().trim();
    }

    private void updateContinue() {
        mBinding.tvContinueBtn.setEnabled(!TextUtils.isEmpty(name()));
    }

    private void onContinue() {
        String name = name();
        // The audit path sends only the name and skips RegisterInfo entirely.
        if (startType == START_AUDIT) {
            saveName(name);
            return;
        }
        RegisterInfo info = RegisterInfo.getInstance();
        info.nickname = name;
        // The register request sends account as its openId and password as its e-mail.
        info.account = info.openId;
        // These copies must happen before the later steps read RegisterInfo to build the request.
        info.password = info.email;
        RegisterBirthdayActivity.start(this);
    }

    private void saveName(String name) {
        RxUtils.dispose(disposable);
        // Disabled to stop a second tap while the request runs; both the success and error paths
        // call updateContinue to enable it again.
        mBinding.tvContinueBtn.setEnabled(false);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .updateInfo(null, null, name, null, null, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNameSaved, e -> {
                    // A network failure enables the button again so the user can retry.
                    updateContinue();
                    ToastUtils2.show(false, getString(R.string.server_error), R.drawable.ic_cancel);
                });
    }

    private void onNameSaved(BaseResponse<String> response) {
        // The button is restored before branching, so a refused save leaves it usable for another
        // try.
        updateContinue();
        if (response.getStatus() == 200) {
            // Photos step in type 2; this screen is finished so back does not return to it.
            RegisterPhotosActivity.start(this, 2);
            finish();
        } else {
            ToastUtils2.show(false, getString(R.string.set_failed), R.drawable.ic_error_default);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
    }
}
