/*
 * Builds the gender step of sign-up: tapping male or female records "1" or "2" in the screen,
 * marks only that choice as selected and enables continue. Continue writes the choice into the
 * shared RegisterInfo and opens the photos step in type 0.
 */
package com.brisaria.live.ui.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.RegisterGenderActivityBinding;
import com.brisaria.live.ui.register.bean.RegisterInfo;

/**
 * Sign-up step 3: the gender ("1" male, "2" female) into RegisterInfo; then the photos step
 * (RegisterPhotosActivity, type 0) sends the registration.
 */
public class RegisterGenderActivity extends BaseActivity<RegisterGenderActivityBinding> {

    /**
     * Null until a choice is tapped.
     */
    private String gender;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterGenderActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.register_gender_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvMale.setOnClickListener(v -> select("1"));
        mBinding.tvFemale.setOnClickListener(v -> select("2"));
        mBinding.tvContinueBtn.setOnClickListener(v -> onContinue());
        // Disabled at start, so continue cannot store a null gender before a choice.
        mBinding.tvContinueBtn.setEnabled(false);
    }

    private void select(String value) {
        gender = value;
        // Both views are set on each tap, so exactly one shows as selected.
        mBinding.tvMale.setSelected("1".equals(value));
        mBinding.tvFemale.setSelected("2".equals(value));
        mBinding.tvContinueBtn.setEnabled(true);
    }

    private void onContinue() {
        RegisterInfo.getInstance().gender = gender;
        // This screen is not finished, so going back returns here with the choice still in effect.
        RegisterPhotosActivity.start(this, 0);
    }
}
