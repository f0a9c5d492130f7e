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

    private static final String KEY_USER_ID = "user_id";

    private View.OnClickListener onClickListener;

    public static ReportSelectDialog create(FragmentManager manager, long userId) {
        ReportSelectDialog dialog = new ReportSelectDialog();
        Bundle args = new Bundle();
        args.putLong(KEY_USER_ID, userId);
        dialog.setArguments(args);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    public long getUserId() {
        return requireArguments().getLong(KEY_USER_ID);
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
        mBinding.tvReport.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
