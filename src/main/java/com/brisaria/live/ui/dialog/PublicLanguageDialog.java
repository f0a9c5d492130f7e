/*
 * Only supplies ConfirmDialog with a layout of its own; create builds an instance and hands it the
 * fragment manager.
 */
package com.brisaria.live.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.databinding.CustemeLanguageDialogBinding;

/**
 * Asks before the app switches to the language picked.
 */
public class PublicLanguageDialog extends ConfirmDialog<CustemeLanguageDialogBinding> {

    public static PublicLanguageDialog create(FragmentManager manager) {
        PublicLanguageDialog dialog = new PublicLanguageDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        // Must stay the layout that generates CustemeLanguageDialogBinding, the binding type this
        // class declares.
        return R.layout.custeme_language_dialog;
    }
}
