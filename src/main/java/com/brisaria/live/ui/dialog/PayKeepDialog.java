package com.brisaria.live.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.DialogPayKeepBinding;

/**
 * Retention offer shown when the user tries to leave a paywall: "stay" closes the offer and
 * keeps the paywall, "leave" calls the listener set with setOnClickListener.
 * type: 1001 (VIP screen) or TYPE_GEMS (coin shop) chooses the wording.
 */
public class PayKeepDialog extends BaseDialogFragment<DialogPayKeepBinding> {

    public static final int TYPE_GEMS = 1002;
    private static final String TYPE = "TYPE";

    private View.OnClickListener leaveListener;

    public static PayKeepDialog create(FragmentManager manager, int type) {
        PayKeepDialog dialog = new PayKeepDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_pay_keep;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        leaveListener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments().getInt(TYPE) == TYPE_GEMS) {
            mBinding.tvTitle.setText(R.string.pay_keep_gems_title);
            mBinding.tvContent.setText(R.string.pay_keep_gems_content);
        } else {
            mBinding.tvTitle.setText(R.string.pay_keep_vip_title);
            mBinding.tvContent.setText(R.string.pay_keep_vip_content);
        }
        mBinding.tvStay.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.tvLeave.setOnClickListener(v -> leaveListener.onClick(v));
    }
}
