/*
 * Edits the user's name, age and about text. initView fills the fields from the stored user info
 * and remembers the old about text; save checks the input, sends the name and age, and sends the
 * about text in a second request only if it changed. Only when every request answers 200 does
 * onSaved copy the values into MeInfo, post an update event and close the screen. The save button
 * stays disabled while requests run and comes back on any failure.
 */
package com.brisaria.live.ui.me.activity;

import android.text.TextUtils;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.MeEditorActivityBinding;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the user's name, age and about text; saving sends the changed fields and goes back.
 */
public class MeEditorActivity extends BaseActivity<MeEditorActivityBinding> {

    private Disposable disposable;
    /**
     * The about text as loaded, never null, so save can tell if it changed and skip the second
     * request when it didn't.
     */
    private String oldIntro = "";

    @Override
    protected int getContentView() {
        return R.layout.me_editor_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.etName.setHint(R.string.editor_name);
        mBinding.etAge.setHint(R.string.editor_age);
        mBinding.etIntro.setHint(R.string.editor_intro);
        mBinding.tvSave.setText(R.string.editor_save);
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        mBinding.etName.setText(userInfo.getNickname());
        // An age of zero or less leaves the field empty to show the hint instead.
        if (userInfo.getAge() > 0) {
            mBinding.etAge.setText(String.valueOf(userInfo.getAge()));
        }
        // A null about text becomes "", so an untouched empty field counts as unchanged.
        oldIntro = userInfo.getIntro() == null ? "" : userInfo.getIntro();
        mBinding.etIntro.setText(oldIntro);
        mBinding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = mBinding.etName.getText().toString().trim();
        String age = mBinding.etAge.getText().toString().trim();
        String intro = mBinding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(false, getString(R.string.editor_name_empty), R.drawable.bg_toast_warning);
            return;
        }
        // An empty age is allowed; otherwise it must be one to three digits, e.g. "25" passes
        // while "1000" and "2a" are refused.
        if (!TextUtils.isEmpty(age) && !age.matches("\\d{1,3}")) {
            ToastUtils2.show(false, getString(R.string.editor_age_invalid), R.drawable.bg_toast_warning);
            return;
        }
        // Disabling the button stops a second tap from sending the same changes again while the
        // first save runs.
        mBinding.tvSave.setEnabled(false);
        // Only the name and age are filled in; the other fields are passed as null, and an empty
        // age is too.
        Observable<BaseResponse<String>> request = ApiServiceFactory.getShortTimeoutService()
                .updateInfo(null, null, name, null, TextUtils.isEmpty(age) ? null : age,
                        UUID.randomUUID().toString(), System.currentTimeMillis());
        if (!intro.equals(oldIntro)) {
            // The about text is sent only after the first request answered 200; a non-200 answer
            // passes through unchanged so the subscriber shows the error and skips the second
            // request.
            request = request.flatMap(r -> r.getStatus() != 200 ? Observable.just(r) : ApiServiceFactory.getShortTimeoutService()
                    .profileMeAbout(UUID.randomUUID().toString(), System.currentTimeMillis(), intro));
        }
        disposable = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // r is the last answer in the chain: the about answer when it ran, else the
                    // name and age answer.
                    if (r.getStatus() == 200) {
                        onSaved(name, age, intro);
                    } else {
                        mBinding.tvSave.setEnabled(true);
                        ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
                    }
                }, e -> {
                    mBinding.tvSave.setEnabled(true);
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                });
    }

    private void onSaved(String name, String age, String intro) {
        // The local copy is updated with the values sent, not with data from the answer.
        MeInfo.getInstance().setNickname(name);
        MeInfo.getInstance().setAge(age);
        MeInfo.getInstance().setIntro(intro);
        ToastUtils2.show(true, getString(R.string.success), R.drawable.ic_success);
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
