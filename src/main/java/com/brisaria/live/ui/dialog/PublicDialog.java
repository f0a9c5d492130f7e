/*
 * create writes every option into the arguments bundle and onViewCreated reads them back. The
 * layout therefore follows the bundle after recreation, but the three listeners, held only in
 * fields, do not. Content is rendered as HTML and is hidden when empty or when hideContent is set.
 * Unlike AuditDialog, a tap on OK, cancel or close does nothing when its listener is null. A
 * dialog with no listeners then closes only by Back or an outside touch, and cannot be closed at
 * all when setTouchClick is set.
 */
package com.brisaria.live.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.CustemeDialogBinding;

/**
 * Notice dialog with a title, content, OK and cancel buttons and an optional close icon, all
 * configured through the arguments bundle built in create. The buttons and the icon only call
 * their listeners; the listeners dismiss the dialog.
 */
public class PublicDialog extends BaseDialogFragment<CustemeDialogBinding> {

    private static final String SINGLE = "SINGLE";
    private static final String TOUCH_CLICK = "TOUCH_CLICK";
    private static final String TITLE = "TITLE";
    private static final String CONTENT = "CONTENT";
    private static final String OKBTNTEXT = "OK_TEXT";
    private static final String CANCELBTNTEXT = "CANCEL_TEXT";
    private static final String SHOW_CLOSE = "SHOW_CLOSE";
    private static final String HIDE_CONTENT = "HIDE_CONTENT";

    private View.OnClickListener cancelOnclicklistener;
    private View.OnClickListener okOnclicklistener;
    private View.OnClickListener imgClickListener;

    @Override
    public int setRootView() {
        return R.layout.custeme_dialog;
    }

    /**
     * setSingle true shows the cancel button next to OK; setTouchClick true makes the dialog
     * impossible to cancel by Back or an outside touch; hideContent true leaves only the title.
     */
    public static PublicDialog create(FragmentManager manager, boolean setSingle, boolean setTouchClick, String title, String content, String okBtnText, String cancelBtnText, boolean isShowClose, boolean hideContent) {
        PublicDialog dialog = new PublicDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SINGLE, setSingle);
        bundle.putBoolean(TOUCH_CLICK, setTouchClick);
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(OKBTNTEXT, okBtnText);
        bundle.putString(CANCELBTNTEXT, cancelBtnText);
        bundle.putBoolean(SHOW_CLOSE, isShowClose);
        bundle.putBoolean(HIDE_CONTENT, hideContent);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, as when built without create, the views keep their layout defaults
        // and no click listeners are attached.
        if (bundle == null) {
            return;
        }
        // setCancelable(false) stops cancelling by Back and by outside taps, and the key listener
        // also consumes Back by returning true for it.
        if (bundle.getBoolean(TOUCH_CLICK)) {
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }

        // The title is set even when null or empty and stays visible, unlike AuditDialog, which
        // hides an empty title.
        mBinding.tvTitle.setText(bundle.getString(TITLE));
        String content = bundle.getString(CONTENT);
        if (bundle.getBoolean(HIDE_CONTENT) || TextUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            // Newlines become <br> so that line breaks survive Html.fromHtml.
            mBinding.tvContent.setText(Html.fromHtml(content.replace("\n", "<br>")));
        }
        mBinding.tvOk.setText(bundle.getString(OKBTNTEXT));
        mBinding.tvCancel.setText(bundle.getString(CANCELBTNTEXT));
        // SINGLE true shows cancel next to OK.
        mBinding.tvCancel.setVisibility(bundle.getBoolean(SINGLE) ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the icon's space in the layout when it is hidden.
        mBinding.ivClose.setVisibility(bundle.getBoolean(SHOW_CLOSE) ? View.VISIBLE : View.INVISIBLE);

        // The handlers check their fields at click time, so listeners can be set before or after
        // show.
        mBinding.tvOk.setOnClickListener(this::onOkClicked);
        mBinding.tvCancel.setOnClickListener(this::onCancelClicked);
        mBinding.ivClose.setOnClickListener(this::onImgClicked);
    }

    private void onOkClicked(View v) {
        if (okOnclicklistener != null) {
            okOnclicklistener.onClick(v);
        }
    }

    private void onCancelClicked(View v) {
        if (cancelOnclicklistener != null) {
            cancelOnclicklistener.onClick(v);
        }
    }

    private void onImgClicked(View v) {
        if (imgClickListener != null) {
            imgClickListener.onClick(v);
        }
    }

    public void setCancelOnclickListener(View.OnClickListener listener) {
        cancelOnclicklistener = listener;
    }

    public void setOKOnclickListener(View.OnClickListener listener) {
        okOnclicklistener = listener;
    }

    public void setImgClickListener(View.OnClickListener listener) {
        imgClickListener = listener;
    }

    @Override
    public PublicDialog show() {
        // Uses the manager stored by create, so create must be called first.
        show(mFragmentManager);
        return this;
    }
}
