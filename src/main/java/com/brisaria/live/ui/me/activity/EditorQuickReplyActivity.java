/*
 * Lets the user write one quick reply and save it to the server. A text watcher keeps a length
 * counter current; the save button trims the text, refuses an empty one, shows a loading dialog
 * and sends the request. On a 200 status the screen closes, otherwise the dialog goes and a
 * failure toast shows. Only one save request lives at a time, and onDestroy disposes it.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.EditorQuickReplyActivityBinding;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.widget.CommonLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Writes a new quick reply and saves it on the server; the list screen reloads when it comes
 * back.
 */
public class EditorQuickReplyActivity extends BaseActivity<EditorQuickReplyActivityBinding> {

    /**
     * Used only for the counter text, e.g. 12 typed characters show "12/100".
     */
    private static final int MAX_LENGTH = 100;

    /**
     * Shown while the save request runs and dismissed on both its success and failure paths.
     */
    private CommonLoadingDialog mLoadingDialog;
    /**
     * The latest save request; a new tap disposes the older one before starting.
     */
    private Disposable disposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditorQuickReplyActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.editor_quick_reply_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        systemBar();
        mLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvSave.setOnClickListener(this::onSaveClick);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Sets the counter once at start, since the watcher fires only on later edits.
        showCount();
    }

    private void showCount() {
        // The count is of the raw text, spaces included, while saving trims it.
        mBinding.tvCount.setText(mBinding.etContent.getText().length() + "/" + MAX_LENGTH);
    }

    private void onSaveClick(View view) {
        // Trimming means text of only spaces counts as empty and is refused below.
        String content = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeText(this, getString(R.string.quick_reply_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        mLoadingDialog.show();
        // Disposing any earlier request first stops a double tap from adding the same reply twice.
        RxUtils.dispose(disposable);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .addQuickReply(UUID.randomUUID().toString(), System.currentTimeMillis(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, this::onSaveError);
    }

    private void onSaved(BaseResponse<String> response) {
        // dismissAllowingStateLoss lets the dialog close even if the answer arrives after the
        // activity's state was saved.
        mLoadingDialog.dismissAllowingStateLoss();
        if (response.getStatus() == 200) {
            // Closing only on a 200 status keeps the typed text on screen when the server refuses
            // it.
            finish();
        } else {
            ToastUtils.makeText(this, getString(R.string.quick_reply_add_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void onSaveError(Throwable throwable) {
        throwable.printStackTrace();
        mLoadingDialog.dismissAllowingStateLoss();
        ToastUtils.makeText(this, getString(R.string.quick_reply_add_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
    }
}
