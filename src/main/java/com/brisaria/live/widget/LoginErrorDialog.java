/*
 * Builds a modal, full-screen dialog fragment with a title, HTML-rendered content, an OK button
 * and an optional cancel button. create stores every setting in the fragment's arguments and keeps
 * the FragmentManager. show clears the login-error flag in AppPreferences and shows the dialog.
 * onViewCreated reads the arguments back, applies the cancel rules and fills the views through
 * setShowUi, and button taps are forwarded to listeners set by the caller.
 */
package com.brisaria.live.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.CustemeDialogBinding;
import com.brisaria.live.config2.AppPreferences;

public class LoginErrorDialog extends BaseDialogFragment<CustemeDialogBinding> {
    /**
     * Keys of the arguments Bundle written by create and read in onViewCreated.
     */
    private final static String TITLE = "TITLE";
    private final static String CONTENT = "CONTENT";
    private final static String CANCELBTNTEXT = "CANCEL_TEXT";
    private final static String OKBTNTEXT = "OK_TEXT";
    private final static String SINGLE = "SINGLE";
    private final static String TOUCH_CLICK = "TOUCH_CLICK";

    private String mTitle;
    private String mContent;
    private String mOkBtnText;
    private String mCancelBtnText;

    private View.OnClickListener okOnclicklistener;
    private View.OnClickListener cancelOnclicklistener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DIALOG_STYLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Always made non-cancelable, whatever the arguments say.
        setCancelable(false);
        Bundle bundle = getArguments();
        // Without arguments the views are not filled and the buttons get no click handlers.
        if (bundle != null) {
            boolean single = bundle.getBoolean(SINGLE);

            mTitle = bundle.getString(TITLE);
            mContent = bundle.getString(CONTENT);
            mOkBtnText = bundle.getString(OKBTNTEXT);
            mCancelBtnText = bundle.getString(CANCELBTNTEXT);
            if (bundle.getBoolean(TOUCH_CLICK)) {
                setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
                // Returning true for KEYCODE_BACK consumes the back key, both press and release,
                // so it never reaches the dialog.
                getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK);
            }
            setShowUi(single);

            mBinding.tvOk.setOnClickListener(this::onOkClick);
            mBinding.tvCancel.setOnClickListener(this::onCancelClick);

        }
    }

    private void onOkClick(View v) {
        // Taps are only forwarded to the caller's listener. The dialog does not dismiss itself, so
        // that listener must do so if needed.
        if (okOnclicklistener != null) {
            okOnclicklistener.onClick(v);
        }
    }

    private void onCancelClick(View v) {
        if (cancelOnclicklistener != null) {
            cancelOnclicklistener.onClick(v);
        }
    }

    public void setOKOnclickListener(View.OnClickListener okOnclicklistener) {
        this.okOnclicklistener = okOnclicklistener;
    }

    public void setCancelOnclickListener(View.OnClickListener cancelOnclicklistener) {
        this.cancelOnclicklistener = cancelOnclicklistener;
    }

    @Override
    public int setRootView() {
        return R.layout.custeme_dialog;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            DisplayMetrics outMetrics = new DisplayMetrics();
            getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Both dimensions are set to MATCH_PARENT and the decor padding is removed, so the
            // dialog fills the window. The empty ColorDrawable below gives it a transparent
            // background.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public LoginErrorDialog show() {
        // The flag is cleared before showing, and the dialog is shown through the FragmentManager
        // passed to create.
        AppPreferences.getInstance().setKeyLoginError(false);
        show(mFragmentManager);
        return this;
    }

    public static LoginErrorDialog create(FragmentManager manager, boolean single, boolean touchClick, String title, String content, String okBtnText, String cancelBtnText) {
        LoginErrorDialog useD = new LoginErrorDialog();
        Bundle b = new Bundle();
        b.putBoolean(SINGLE, single);
        b.putBoolean(TOUCH_CLICK, touchClick);
        b.putString(TITLE, title);
        b.putString(CONTENT, content);
        b.putString(CANCELBTNTEXT, cancelBtnText);
        b.putString(OKBTNTEXT, okBtnText);
        useD.setArguments(b);
        // The manager is kept on the fragment rather than in the Bundle, for use by show().
        useD.setFragmentManger(manager);
        return useD;
    }

    public void setShowUi(boolean single) {
        // When single is true the cancel button is shown; when false it is removed with GONE.
        if (single) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCancel.setVisibility(View.GONE);
        }
        mBinding.tvTitle.setText(mTitle);
        // Html.fromHtml treats a newline as plain whitespace, so each one becomes <br> first:
        // "Line1\nLine2" renders on two lines. mContent keeps the converted text.
        mContent = mContent.replace("\n", "<br>");
        mBinding.tvContent.setText(Html.fromHtml(mContent));
        mBinding.tvOk.setText(mOkBtnText);
        mBinding.tvCancel.setText(mCancelBtnText);
    }
}
