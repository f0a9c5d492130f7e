/*
 * Bottom-anchored confirmation dialog with two actions. Delete hands the click to the listener set
 * through PhotoDelDialog(listener), or just dismisses when none was set, and Cancel always
 * dismisses. Build it with create(manager) so the fragment manager is stored before the dialog is
 * shown.
 */
package com.brisaria.live.ui.register.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.PhotosDelDialogBinding;

/**
 * Asks whether to delete the tapped photo. Delete calls the listener given to PhotoDelDialog(...)
 * (the screen removes the photo and closes the dialog); Cancel closes it.
 */
public class PhotoDelDialog extends BaseDialogFragment<PhotosDelDialogBinding> {

    /**
     * Null until PhotoDelDialog(listener) is called; while it is null, Delete only dismisses.
     */
    private View.OnClickListener deleteListener;

    public static PhotoDelDialog create(FragmentManager manager) {
        PhotoDelDialog dialog = new PhotoDelDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.photos_del_dialog;
    }

    /** Sets what Delete does. */
    public void PhotoDelDialog(View.OnClickListener listener) {
        deleteListener = listener;
    }

    @Override
    public void configWindow(Window window) {
        super.configWindow(window);
        // The window is anchored to the bottom edge after the base class has applied its own
        // window settings.
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvDelete.setOnClickListener(v -> {
            // With a listener set, the dialog does not dismiss itself here; closing it is left to
            // the listener.
            if (deleteListener != null) {
                deleteListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        // dismissAllowingStateLoss also works after the host has saved its state, where a plain
        // dismiss would throw.
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
