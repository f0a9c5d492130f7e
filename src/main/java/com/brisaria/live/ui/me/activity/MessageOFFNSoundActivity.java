/*
 * Screen with three notification switches: sound and vibration, which write straight to
 * AppPreferences, and auto-reply, which is sent to the server. Each switch takes its stored state
 * in initView before its listener is attached, so filling the screen writes nothing and sends no
 * request. An auto-reply toggle goes through onAutoReplySwitched to requestAuth, which shows a
 * loading dialog held in mCommonLoadingDialog. Either callback dismisses that dialog and disposes
 * the shared disposable. On error the switch is flipped back with its listener detached.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.MessageOffActivityBinding;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class MessageOFFNSoundActivity extends BaseActivity<MessageOffActivityBinding> {

    private CommonLoadingDialog mCommonLoadingDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageOFFNSoundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.message_off_activity;
    }

    @Override
    protected void initView() {
        systemBar();
        // The auto-reply row and its divider view2 are shown only when the stored user type is 5;
        // any other type hides both.
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            mBinding.messageAuto.setVisibility(View.VISIBLE);
            mBinding.view2.setVisibility(View.VISIBLE);
        } else {
            mBinding.messageAuto.setVisibility(View.GONE);
            mBinding.view2.setVisibility(View.GONE);
        }

        mBinding.switchBtn.setChecked(AppPreferences.getInstance().isSoundOff());
        mBinding.switchBtnVibrate.setChecked(AppPreferences.getInstance().isVibrate());
        // Auto-reply state 0 maps to checked, and onAutoReplySwitched maps checked back to action
        // 0 and unchecked to 1, so the screen and the request use the same encoding.
        mBinding.switchBtnAuto.setChecked(AppPreferences.getInstance().getUserInfo().getAutoReplyState() == 0);
        // Listeners are attached after the three setChecked calls above, so the initial values
        // fire nothing.
        mBinding.switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> AppPreferences.getInstance().setSoundOff(isChecked));
        mBinding.switchBtnVibrate.setOnCheckedChangeListener((buttonView, isChecked) -> AppPreferences.getInstance().setVibrate(isChecked));
        mBinding.switchBtnAuto.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoReplySwitched(buttonView, isChecked));
        mBinding.imgBack.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    protected void initData() {

    }

    private void onAutoReplySwitched(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            requestAuth(0);
        } else {
            requestAuth(1);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Holds the subscription of the latest requestAuth call; both result handlers dispose it once
     * the request ends.
     */
    private Disposable disposable;

    /**
     * A new loading dialog is created on every call and replaces the field, which the handlers and
     * onDestroy then dismiss. The request carries the action, a random UUID and the current time
     * in milliseconds.
     */
    private void requestAuth(int action) {
        mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        mCommonLoadingDialog.show();
        disposable = ApiServiceFactory.getShortTimeoutService().requestAuthMessage(action, UUID.randomUUID().toString(),
                System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAuthSuccess(response), throwable -> onAuthError(throwable));
    }

    /**
     * Any emitted response counts as success: the body is not read and the switch keeps the state
     * the user gave it.
     */
    private void onAuthSuccess(BaseResponse response) throws Exception {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        RxUtils.dispose(disposable);
    }

    private void onAuthError(Throwable throwable) throws Exception {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        RxUtils.dispose(disposable);
        // The server kept its state, so put the switch back without sending another request.
        boolean checked = mBinding.switchBtnAuto.isChecked();
        mBinding.switchBtnAuto.setOnCheckedChangeListener(null);
        mBinding.switchBtnAuto.setChecked(!checked);
        // The same lambda is attached again so that later taps still reach the server.
        mBinding.switchBtnAuto.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoReplySwitched(buttonView, isChecked));
        ToastUtils2.showError(1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if one was ever created and is still showing; an untouched
        // auto-reply switch leaves the field null.
        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShow()) {
            mCommonLoadingDialog.dismissAllowingStateLoss();
        }
    }

}
