/*
 * Collects an email address, checks the trimmed text against the platform's email pattern, stores
 * it in the MeInfo singleton, posts an event string on the default EventBus and closes. An invalid
 * entry shows a warning toast and keeps the screen open.
 */
package com.brisaria.live.ui.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.FirstEmailActivityBinding;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the user's email and hands it to the Me page (the only caller, type 2), which binds it
 * and shows the result.
 */
public class RegisterEmailActivity extends BaseActivity<FirstEmailActivityBinding> {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, RegisterEmailActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.first_email_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Icon, title, hint and button text are all set in code each time the screen is built.
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.email_title);
        mBinding.etEmail.setHint(R.string.email_hint);
        mBinding.tvSubmit.setText(R.string.email_submit);
        mBinding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String email = mBinding.etEmail.getText().toString().trim();
        // The empty check comes first; either failure returns before anything is stored or posted.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils2.show(false, getString(R.string.email_invalid), R.drawable.bg_toast_warning);
            return;
        }
        // Stored before the post, so a subscriber that reads MeInfo on that event sees the new
        // address.
        MeInfo.getInstance().setEmail(email);
        EventBus.getDefault().post("EVENT_ME_USERNAME_ADD_EAMIL");
        finish();
    }
}
