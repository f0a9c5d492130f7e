/*
 * Shows a configurable notice dialog with a title, HTML-rendered content, OK and cancel buttons,
 * an optional close icon and an optional day/hour/minute/second countdown. create packs every
 * option into the argument Bundle; onViewCreated reads them back into fields, optionally blocks
 * cancelling and calls setShowUi, which fills the views and starts the CountDownTimer when asked.
 * Button taps are only forwarded to listeners the caller sets, so dismissal is up to those
 * listeners. onDismiss cancels the timer.
 */
package com.brisaria.live.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.CustemeBannedDialogBinding;

public class PublicBannedDialog extends BaseDialogFragment<CustemeBannedDialogBinding> {

    /**
     * Bundle keys written by create and read back in onViewCreated; both sides must use the same
     * constants.
     */
    private static final String SINGLE = "SINGLE";
    private static final String SHOW_TIME = "SHOW_TIME";
    private static final String SHOW_CLOSE = "SHOW_CLOSE";
    private static final String TITLE = "TITLE";
    private static final String CONTENT = "CONTENT";
    private static final String OKBTNTEXT = "OK_TEXT";
    private static final String CANCELBTNTEXT = "CANCEL_TEXT";
    private static final String LONG_TIME = "LONG_TIME";
    private static final String TOUCH_CLICK = "TOUCH_CLICK";

    private View.OnClickListener cancelOnclicklistener;
    private View.OnClickListener okOnclicklistener;
    private View.OnClickListener imgClickListener;

    /**
     * Set by initTime and cancelled and cleared in onDismiss so no tick runs against a dismissed
     * dialog.
     */
    CountDownTimer countDownTimer;
    private String mTitle,mContent,mOkBtnText,mCancelBtnText;
    /**
     * Countdown length in milliseconds, loaded from LONG_TIME before setShowUi reads it.
     */
    private long mTime = 0;

    @Override
    public int setRootView() {
        return R.layout.custeme_banned_dialog;
    }

    /**
     * setTargetTime is handed unchanged to CountDownTimer as a duration in milliseconds from when
     * the timer starts, not as a clock time; setTouchClick true makes the dialog impossible to
     * cancel with back or an outside touch.
     */
    public static PublicBannedDialog create(FragmentManager manager, boolean setSingle, boolean setTouchClick, boolean setSHowTime, long setTargetTime, String title, String content, String okBtnText, String cancelBtnText, boolean isShowClose) {
        PublicBannedDialog bindDialog2 = new PublicBannedDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SINGLE, setSingle);
        bundle.putBoolean(TOUCH_CLICK, setTouchClick);
        bundle.putBoolean(SHOW_TIME, setSHowTime);
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(CANCELBTNTEXT, cancelBtnText);
        bundle.putString(OKBTNTEXT, okBtnText);
        bundle.putBoolean(SHOW_CLOSE, isShowClose);
        bundle.putLong(LONG_TIME, setTargetTime);
        bindDialog2.setArguments(bundle);
        bindDialog2.setFragmentManger(manager);

        return bindDialog2;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DIALOG_STYLE);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nulling the field after cancelling lets a second dismissal skip the cancel.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null){
            boolean isSingleBtn = bundle.getBoolean(SINGLE);
            boolean isTimeShow  = bundle.getBoolean(SHOW_TIME);

            // These fields must be loaded before setShowUi runs, since it reads them rather than
            // the Bundle.
            mTitle = bundle.getString(TITLE);
            mContent = bundle.getString(CONTENT);
            mOkBtnText = bundle.getString(OKBTNTEXT);
            mCancelBtnText = bundle.getString(CANCELBTNTEXT);

            mTime = bundle.getLong(LONG_TIME);

            boolean isClickTouch  = bundle.getBoolean(TOUCH_CLICK);
            // When the flag is false the dialog keeps the default cancelable behaviour.
            if(isClickTouch){
                setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });
            }
            setShowUi(isSingleBtn,isTimeShow);

            mBinding.tvOk.setOnClickListener(v -> onOkClicked(v));
            mBinding.tvCancel.setOnClickListener(v -> onCancelClicked(v));

            boolean isShowClose  = bundle.getBoolean(SHOW_CLOSE);
            // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
            mBinding.ivClose.setVisibility(isShowClose ?  View.VISIBLE : View.INVISIBLE);
            mBinding.ivClose.setOnClickListener(v -> onImgClicked(v));
        }
    }
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0,0,0,0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(layoutParams);

            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setCancelOnclickListener(View.OnClickListener listener){
        cancelOnclicklistener = listener;
    }
    public void setOKOnclickListener(View.OnClickListener listener){
        okOnclicklistener = listener;
    }

    /**
     * Expects mBinding and the fields loaded in onViewCreated; mContent must be non-null because
     * replace is called on it. Newlines become <br> because Html.fromHtml collapses them, so
     * "A\nB" is shown on two lines.
     */
    public void setShowUi(boolean isBtnSingle,boolean isTimeShow){
        if(isTimeShow){
            mBinding.llTimeItem.setVisibility(View.VISIBLE);
           initTime(mTime);
        }else{
            mBinding.llTimeItem.setVisibility(View.GONE);
        }
        mBinding.tvTitle.setText(mTitle);
        mContent = mContent.replace("\n","<br>");
        mBinding.tvContent.setText(Html.fromHtml(mContent));
        mBinding.tvOk.setText(mOkBtnText);
        mBinding.tvCancel.setText(mCancelBtnText);
        // A single-button dialog hides cancel and leaves only OK.
        mBinding.tvCancel.setVisibility(isBtnSingle ? View.GONE : View.VISIBLE);
    }

    /**
     * Each click handler only forwards to its listener when one is set; none of them dismisses the
     * dialog.
     */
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

    public void setImgClickListener(View.OnClickListener listener){
        imgClickListener = listener;
    }

    /**
     * Ticks every 1000 ms and splits the remaining milliseconds into days, hours, minutes and
     * seconds. Example: 90061000 ms gives day 1 (86400000), then 3661000 left gives hour 1, then
     * 61000 gives minute 1, then 1000 gives second 1, shown as 01 01 01 01.
     */
    public void initTime(long time){
         countDownTimer =   new CountDownTimer(time,1000){
             @Override
             public void onTick(long millisUntilFinished) {
                 // Skips view updates once the activity is finishing.
                 if (!getLifecycleActivity().isFinishing()) {
                     long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                     long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                     long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                     long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

                     // Values under 10 get a leading zero for two digits; 100 or more days show
                     // three digits.
                     if (day < 10) {
                         mBinding.tvDayText.setText("0" + day + "");
                     }else {
                         mBinding.tvDayText.setText(day+"");
                     }

                     if(hour<10){
                         mBinding.tvHourText.setText("0"+hour+"");
                     }else{
                         mBinding.tvHourText.setText(hour+"");
                     }
                     if(minute<10){
                         mBinding.tvMinuteText.setText("0"+minute+"");
                     }else{
                         mBinding.tvMinuteText.setText(minute+"");
                     }
                     if(second<10){
                         mBinding.tvSecondText.setText("0"+second+"");
                     }else{
                         mBinding.tvSecondText.setText(second+"");
                     }
                 }
             }

             @Override
             public void onFinish() {
                 // Each field is set to a plain 0, without the zero padding used in onTick.
                 mBinding.tvDayText.setText(String.valueOf(0));
                 mBinding.tvHourText.setText(String.valueOf(0));
                 mBinding.tvMinuteText.setText(String.valueOf(0));
                 mBinding.tvSecondText.setText(String.valueOf(0));
             }
         }.start();
    }

    /**
     * Shows through the manager stored by create and returns this so the caller can chain.
     */
    @Override
    public PublicBannedDialog show() {
        show(mFragmentManager);
        return this;
    }
}
