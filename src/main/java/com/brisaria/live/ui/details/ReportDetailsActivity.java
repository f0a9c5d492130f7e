/*
 * Lets the user report another user. start puts the reported user's id in the intent and initData
 * reads it back. The submit button sends the chosen reason and the trimmed description, with the
 * request running on the io scheduler and its result handled on the main thread. A 200 status
 * shows a success toast and closes the screen; any other status or an error shows an error toast.
 * The single subscription is held in disposable and released on success, on error and in
 * onDestroy.
 */
package com.brisaria.live.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityReportDetailsBinding;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Reporting a user: a reason (1 spam, 2 abuse, 3 other) and an optional description, sent to
 * /report/add.
 */
public class ReportDetailsActivity extends BaseActivity<ActivityReportDetailsBinding> {

    private static final String EXTRA_USER_ID = "user_id";

    private long userId;
    private Disposable disposable;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, ReportDetailsActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity. An Activity context keeps the report in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_report_details;
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, and that 0 is sent as the user id unchanged.
        userId = getIntent().getLongExtra(EXTRA_USER_ID, 0);
    }

    @Override
    protected void initView() {
        // Spam is checked from the start, which matches reportType's fallback of 1.
        mBinding.rbSpam.setChecked(true);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Maps the checked radio button to the server's reason code. Anything other than abuse or
     * other gives 1, including no selection (-1).
     */
    private int reportType() {
        int checked = mBinding.rgType.getCheckedRadioButtonId();
        if (checked == R.id.rb_abuse) {
            return 2;
        } else if (checked == R.id.rb_other) {
            return 3;
        }
        return 1;
    }

    private void submit() {
        String description = mBinding.etDescription.getText().toString().trim();
        // An empty or whitespace-only description is sent as null. Each tap starts a new request
        // with a fresh UUID and the current time, and overwrites disposable.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .addReport(userId, TextUtils.isEmpty(description) ? null : description, reportType(),
                        UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReported, e -> {
                    RxUtils.dispose(disposable);
                    ToastUtils2.showError(1000);
                });
    }

    private void onReported(BaseResponse<String> response) {
        RxUtils.dispose(disposable);
        // Only status 200 counts as sent; on any other status the screen stays open so the user
        // can submit again.
        if (response.getStatus() == 200) {
            ToastUtils2.show(false, getString(R.string.report_sent), R.drawable.ic_toast_success);
            finish();
        } else {
            ToastUtils2.showError(1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
    }
}
