/*
 * Shows a star rating bar with submit and close buttons and keeps the chosen stars as a whole
 * number. The dialog is built with create, which stores the FragmentManager that show() later
 * uses. The rating is rounded on every change, and submit hands the click to the listener set by
 * setOnclickListner, or dismisses when none is set.
 */
package com.brisaria.live.ui.home.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.RateHomeDialogBinding;

/**
 * Asks the user to rate the app with 1 to 5 stars. Submit calls the listener, which reads
 * getRate(); the close icon only dismisses.
 */
public class RateHomeDialog extends BaseDialogFragment<RateHomeDialogBinding> {

    /**
     * When set, this listener receives the submit click instead of the dialog dismissing, so
     * closing the dialog is then up to the listener.
     */
    private View.OnClickListener submitListener;
    private int rate;

    @Override
    public int setRootView() {
        return R.layout.rate_home_dialog;
    }

    /**
     * Stores the manager so that show() can later be called without one.
     */
    public static RateHomeDialog create(FragmentManager manager) {
        RateHomeDialog dialog = new RateHomeDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fractional ratings are rounded to the nearest whole star. For example, 3.5 becomes 4 and
        // 3.4 becomes 3.
        mBinding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> rate = Math.round(rating));
        mBinding.tvSubmit.setOnClickListener(v -> {
            if (submitListener != null) {
                submitListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        mBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public void setOnclickListner(View.OnClickListener listener) {
        submitListener = listener;
    }

    // the stars given, 0 before any is tapped
    public int getRate() {
        return rate;
    }

    @Override
    public RateHomeDialog show() {
        // Shows with the manager stored by create; it must be called on an instance from create.
        show(mFragmentManager);
        return this;
    }
}
