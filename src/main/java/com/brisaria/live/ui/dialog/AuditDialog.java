/*
 * Notice dialog whose look and behaviour are carried in the arguments bundle, which create writes
 * and onViewCreated reads back. Because of this the options survive the fragment being recreated.
 * Title and content hide themselves when empty, and the content also hides when hideContent is
 * set. OK calls the listener set with setOKOnclickListener, or dismisses when none is set, while
 * cancel and close always dismiss. show uses the manager stored by create.
 */
package com.brisaria.live.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.AuditDialogBinding;

/**
 * The host audit notice (role 6): what the review needs next, with OK leading there. Like
 * PublicDialog, setSingle shows the cancel button and setTouchClick blocks outside taps;
 * cancelable false also blocks Back, so the notice stays until OK is tapped.
 */
public class AuditDialog extends BaseDialogFragment<AuditDialogBinding> {

    private static final String SINGLE = "SINGLE";
    private static final String TOUCH_CLICK = "TOUCH_CLICK";
    private static final String TITLE = "TITLE";
    private static final String CONTENT = "CONTENT";
    private static final String OKBTNTEXT = "OK_TEXT";
    private static final String CANCELBTNTEXT = "CANCEL_TEXT";
    private static final String SHOW_CLOSE = "SHOW_CLOSE";
    private static final String HIDE_CONTENT = "HIDE_CONTENT";
    private static final String CANCELABLE = "CANCELABLE";

    /**
     * Held only in this field and not in the bundle, so it is lost if the fragment is recreated;
     * OK then falls back to dismissing.
     */
    private View.OnClickListener okOnclicklistener;

    @Override
    public int setRootView() {
        return R.layout.audit_dialog;
    }

    public static AuditDialog create(FragmentManager manager, boolean setSingle, boolean setTouchClick, String title,
                                     String content, String okBtnText, String cancelBtnText, boolean isShowClose,
                                     boolean hideContent, boolean cancelable) {
        AuditDialog dialog = new AuditDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SINGLE, setSingle);
        bundle.putBoolean(TOUCH_CLICK, setTouchClick);
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(OKBTNTEXT, okBtnText);
        bundle.putString(CANCELBTNTEXT, cancelBtnText);
        bundle.putBoolean(SHOW_CLOSE, isShowClose);
        bundle.putBoolean(HIDE_CONTENT, hideContent);
        bundle.putBoolean(CANCELABLE, cancelable);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // setTouchClick true turns outside-touch cancel off and false leaves it on. This is set
        // apart from CANCELABLE, which governs Back.
        getDialog().setCanceledOnTouchOutside(!bundle.getBoolean(TOUCH_CLICK));
        if (!bundle.getBoolean(CANCELABLE)) {
            setCancelable(false);
            // The key listener returns true only for Back, consuming it, while other keys pass on
            // to the dialog.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        String title = bundle.getString(TITLE);
        mBinding.tvTitle.setText(title);
        // An empty or null title removes the view with GONE, so the content moves up into its
        // place.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        String content = bundle.getString(CONTENT);
        mBinding.tvContent.setText(content);
        mBinding.tvContent.setVisibility(bundle.getBoolean(HIDE_CONTENT) || TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        mBinding.tvOk.setText(bundle.getString(OKBTNTEXT));
        mBinding.tvCancel.setText(bundle.getString(CANCELBTNTEXT));
        // SINGLE true shows cancel beside OK; false leaves OK as the only button.
        mBinding.tvCancel.setVisibility(bundle.getBoolean(SINGLE) ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE, so the layout keeps the icon's space when it is hidden.
        mBinding.ivClose.setVisibility(bundle.getBoolean(SHOW_CLOSE) ? View.VISIBLE : View.INVISIBLE);

        // The null check runs at click time, so a listener set after the dialog is shown is still
        // used.
        mBinding.tvOk.setOnClickListener(v -> {
            if (okOnclicklistener != null) {
                okOnclicklistener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public void setOKOnclickListener(View.OnClickListener listener) {
        okOnclicklistener = listener;
    }

    @Override
    public AuditDialog show() {
        // Relies on the manager stored by create, so dialogs must be built through create before
        // show.
        show(mFragmentManager);
        return this;
    }
}
