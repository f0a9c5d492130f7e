/*
 * Confirmation before account deletion. It uses ConfirmDialog's OK and cancel wiring with its own
 * layout, and create only attaches the fragment manager. Without an OK listener, OK just
 * dismisses.
 */
package com.brisaria.live.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.databinding.CustemeDeleteAccountDialogBinding;

/**
 * Asks before the account is deleted.
 */
public class DeleteAccountDialog extends ConfirmDialog<CustemeDeleteAccountDialogBinding> {

    public static DeleteAccountDialog create(FragmentManager manager) {
        DeleteAccountDialog dialog = new DeleteAccountDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.custeme_delete_account_dialog;
    }
}
