/*
 * Dialog with an OK action and a close icon. OK forwards the click to the listener set through
 * PhotoExsampleDialog(listener), or dismisses when none is set, and the close icon dismisses.
 * Every dismissal, whatever caused it, is passed on to the listener from setOnDisMissListener, so
 * the caller can react to the dialog going away. Create it through create(manager) so the fragment
 * manager is set before showing.
 */
package com.brisaria.live.ui.register.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.PhotosExsampleDialogBinding;

/**
 * Shows what a good profile photo looks like before the user picks photos for the audit. OK calls
 * the listener given to PhotoExsampleDialog(...); closing calls the dismiss listener.
 */
public class PhotoExsampleDialog extends BaseDialogFragment<PhotosExsampleDialogBinding> {

    /**
     * Null until set; with no listener, OK only dismisses.
     */
    private View.OnClickListener okListener;
    /**
     * Optional as well; onDismiss checks it for null before calling it.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public static PhotoExsampleDialog create(FragmentManager manager) {
        PhotoExsampleDialog dialog = new PhotoExsampleDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.photos_exsample_dialog;
    }

    /** Sets what OK (choose photos) does. */
    public void PhotoExsampleDialog(View.OnClickListener listener) {
        okListener = listener;
    }

    public void setOnDisMissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                // With a listener set, OK does not dismiss the dialog; that is up to the listener.
                okListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal handling runs first, and the caller's listener is told afterwards.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
