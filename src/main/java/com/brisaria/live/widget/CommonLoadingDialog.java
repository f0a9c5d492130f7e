/*
 * A loading dialog fragment drawn from dialog_common_loading. create stores the FragmentManager on
 * a new instance, and the no-argument show opens the dialog with that stored manager, so create
 * must come before show. Once the view is created, a touch outside the dialog no longer dismisses
 * it.
 */
package com.brisaria.live.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.DialogCommonLoadingBinding;

/**
 * Spinner shown while a request runs. Back closes it; an outside touch does not.
 */
public class CommonLoadingDialog extends BaseDialogFragment<DialogCommonLoadingBinding> {

    @Override
    public int setRootView() {
        return R.layout.dialog_common_loading;
    }

    public static CommonLoadingDialog create(FragmentManager manager) {
        CommonLoadingDialog dialog = new CommonLoadingDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public CommonLoadingDialog show() {
        // Uses the manager saved by create and returns this, so calls can chain as in
        // create(fm).show().
        show(mFragmentManager);
        return this;
    }
}
