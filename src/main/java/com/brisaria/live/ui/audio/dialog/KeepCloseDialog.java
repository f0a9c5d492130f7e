/*
 * Offers one two-button dialog in two forms, and onViewCreated picks the form by whether the
 * arguments hold a user id. create alone gives the leave-room form with keep and leave texts. show
 * fills the arguments with the user's id, avatar, nickname, country icon and duration, then
 * displays the call-ended form. Both forms send OK and Cancel to the caller's listeners and fall
 * back to closing the dialog. In the call-ended form, showCallEnded replaces the OK listener with
 * one that posts a LikeEvent for the user and then dismisses.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.KeepCloseDialogBinding;
import com.brisaria.live.ui.event.LikeEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

/**
 * Two uses of one dialog. Leaving a voice room (create): OK keeps the room in the float window,
 * Cancel leaves it. After a call with a host (show with the user): the host, the call time, and
 * OK follows the host.
 */
public class KeepCloseDialog extends BaseDialogFragment<KeepCloseDialogBinding> {

    /**
     * All values are stored as strings, the user id included; showCallEnded parses it back to a
     * long.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_COUNTRY_ICON = "country_icon";
    private static final String KEY_DURATION = "duration";

    /**
     * Null means OK only closes the dialog. In the call-ended form, showCallEnded overwrites this
     * field while the view is built, so a listener set earlier through setOKOnclickListener is
     * replaced.
     */
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    public static KeepCloseDialog create(FragmentManager manager) {
        KeepCloseDialog dialog = new KeepCloseDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    /**
     * The call-ended form: shows the user and the call time.
     */
    public static KeepCloseDialog show(FragmentManager manager, String userId, String avatar, String nickname,
                                       String countryIcon, String duration) {
        KeepCloseDialog dialog = create(manager);
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        args.putString(KEY_AVATAR, avatar);
        args.putString(KEY_NICKNAME, nickname);
        args.putString(KEY_COUNTRY_ICON, countryIcon);
        args.putString(KEY_DURATION, duration);
        dialog.setArguments(args);
        // The arguments are set before showing because onViewCreated reads them to choose the
        // form; show() uses the manager passed to create.
        dialog.show();
        return dialog;
    }

    public void setOKOnclickListener(View.OnClickListener listener) {
        okListener = listener;
    }

    public void setCancelOnclickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    @Override
    public int setRootView() {
        return R.layout.keep_close_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The user id alone decides the form: no arguments, or arguments without it, give the
        // leave-room texts.
        if (args != null && args.getString(KEY_USER_ID) != null) {
            showCallEnded(args);
        } else {
            mBinding.tvContent.setText(R.string.keep_close_message);
            mBinding.tvOk.setText(R.string.keep_close_keep);
            mBinding.tvCancel.setText(R.string.keep_close_leave);
        }
        // The handlers read okListener and cancelListener at click time, so the listener that
        // showCallEnded stored just before is the one that runs.
        mBinding.tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(v);
            } else {
                // dismissAllowingStateLoss lets OK close the dialog even after the activity has
                // saved its state; Cancel uses plain dismiss.
                dismissAllowingStateLoss();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    private void showCallEnded(Bundle args) {
        mBinding.tvContent.setText(R.string.call_ended_title);
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvName.setText(args.getString(KEY_NICKNAME));
        mBinding.tvDuration.setVisibility(View.VISIBLE);
        mBinding.tvDuration.setText(getString(R.string.call_duration, args.getString(KEY_DURATION)));
        mBinding.imgHeader.setVisibility(View.VISIBLE);
        Glide.with(mBinding.imgHeader)
                .load(args.getString(KEY_AVATAR))
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_avatar))
                .into(mBinding.imgHeader);
        // With a null or empty icon, the flag view keeps the visibility it has in the layout.
        if (!TextUtils.isEmpty(args.getString(KEY_COUNTRY_ICON))) {
            mBinding.imgLocation.setVisibility(View.VISIBLE);
            Glide.with(mBinding.imgLocation).load(args.getString(KEY_COUNTRY_ICON)).into(mBinding.imgLocation);
        }
        mBinding.tvOk.setText(R.string.keep_close_follow);
        mBinding.tvCancel.setText(R.string.keep_close_close);
        // Throws NumberFormatException if the id text is not a number, because only a non-null
        // check was made before.
        long userId = Long.parseLong(args.getString(KEY_USER_ID));
        okListener = v -> {
            // The follow itself is left to whatever subscribes to LikeEvent on the default bus;
            // the dialog dismisses right after posting, without waiting.
            EventBus.getDefault().post(new LikeEvent(0, false, userId, true, true));
            dismiss();
        };
    }
}
