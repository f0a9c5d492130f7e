package com.brisaria.live.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.CustemeLanguageDialogBinding;

/**
 * Asks before the app switches to the language picked. The buttons only call their listeners; the listeners
 * dismiss the dialog.
 */
public class PublicLanguageDialog extends BaseDialogFragment<CustemeLanguageDialogBinding> {

    private View.OnClickListener okOnclickListener;
    private View.OnClickListener cancelOnclickListener;

    public static PublicLanguageDialog create(FragmentManager manager) {
        PublicLanguageDialog dialog = new PublicLanguageDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.custeme_language_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvOk.setOnClickListener(v -> okOnclickListener.onClick(v));
        mBinding.tvCancel.setOnClickListener(v -> cancelOnclickListener.onClick(v));
    }

    public void setOKOnclickListener(View.OnClickListener listener) {
        okOnclickListener = listener;
    }

    public void setCancelOnclickListener(View.OnClickListener listener) {
        cancelOnclickListener = listener;
    }
}
