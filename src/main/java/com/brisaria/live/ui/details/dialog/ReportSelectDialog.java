/*
 * Bottom sheet with two actions: Report forwards its click to the listener given through
 * setOnClickListener, and Cancel dismisses the sheet. create only attaches the fragment manager.
 * The sheet does not dismiss itself on Report, so the listener decides what happens next.
 */
package com.brisaria.live.ui.details.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.databinding.DialogReportSelectBinding;

/**
 * The report entry for a user: Report hands over to the caller's listener, Cancel closes.
 */
public class ReportSelectDialog extends BaseBottomDialogFragment<DialogReportSelectBinding> {

    private View.OnClickListener onClickListener;

    public static ReportSelectDialog create(FragmentManager manager, long userId) {
        ReportSelectDialog dialog = new ReportSelectDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_report_select;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is read at click time, so it must be set before the user taps Report.
        mBinding.tvReport.setOnClickListener(v -> onClickListener.onClick(v));
        // dismissAllowingStateLoss avoids the state-loss exception if the tap lands after the host
        // has saved its state.
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
