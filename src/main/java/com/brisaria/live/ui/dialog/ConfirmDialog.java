/*
 * Base for yes/no dialogs whose layouts contain views with ids tv_ok and tv_cancel. It finds them
 * in the inflated view and wires each to its listener, dismissing instead when that listener is
 * null. The subclasses shown supply only a layout and a create factory.
 */
package com.brisaria.live.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;

/**
 * A question with OK (tv_ok) and cancel (tv_cancel). The buttons only call their listeners; the
 * listeners dismiss the dialog.
 */
public abstract class ConfirmDialog<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    /**
     * Both listeners are read at click time, so they may be set before or after the view is
     * created.
     */
    private View.OnClickListener okOnclickListener;
    private View.OnClickListener cancelOnclickListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses findViewById because B can be any binding type, so every subclass layout must
        // contain both ids.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (okOnclickListener != null) {
                okOnclickListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelOnclickListener != null) {
                cancelOnclickListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
    }

    public void setOKOnclickListener(View.OnClickListener listener) {
        okOnclickListener = listener;
    }

    public void setCancelOnclickListener(View.OnClickListener listener) {
        cancelOnclickListener = listener;
    }
}
