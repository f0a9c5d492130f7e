/*
 * Overrides only the window sizing that BaseDialogFragment runs in onStart, replacing the centered
 * wrap-content window with a full-width one anchored at the bottom; everything else is inherited.
 */
package com.brisaria.live.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseDialogFragment that sits at the bottom of the screen across its full width.
 */
public abstract class BaseBottomDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Clearing the decor view's padding lets MATCH_PARENT reach both screen edges instead of
        // stopping at the window's default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        // Unlike the parent, configWindow is not called, so the status bar flags are left as they
        // are.
        window.setBackgroundDrawable(new ColorDrawable());
    }
}
