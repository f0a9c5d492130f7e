/*
 * Hub screen that shows the current translate language and app language and opens
 * LanguageTranslateActivity or LanguageClickActivity to change them. onResume refreshes both
 * labels, so values changed on those screens appear on return.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.LanguageSettingActivityBinding;
import com.brisaria.live.utils.LanguageUtils;

public class LanguageSettingActivity extends BaseActivity<LanguageSettingActivityBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.language_setting_activity;
    }

    @Override
    protected void initView() {
        systemBar();
        mBinding.imgBack.setOnClickListener(this::btnClick);
        mBinding.translateLayout.setOnClickListener(this::btnClick);
        mBinding.appLayout.setOnClickListener(this::btnClick);
    }

    @Override
    protected void initData() {

    }


    private void btnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.translate_layout:
                LanguageTranslateActivity.start(this);
                break;
            case R.id.app_layout:
                LanguageClickActivity.start(this);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so returning from either picker shows the
        // newly saved names.
        mBinding.translateLanguage.setText(LanguageUtils.getTranslateLanguageName(this));
        mBinding.appLanguage.setText(LanguageUtils.getAppLanguageName(this));
    }
}
