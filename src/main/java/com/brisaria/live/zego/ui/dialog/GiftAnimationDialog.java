/*
 * Shows a received gift's picture as a short pop-up. create packs the image and display time into
 * the arguments. onViewCreated loads the picture, grows it from 30% to full size in 300 ms, and
 * schedules a dismiss after the given time; a tap dismisses it earlier.
 */
package com.brisaria.live.zego.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.DialogGiftAnimationBinding;

/**
 * A received gift without an animation file: its picture pops up for a moment and goes.
 */
public class GiftAnimationDialog extends BaseDialogFragment<DialogGiftAnimationBinding> {

    private static final String KEY_IMAGE = "image";
    private static final String KEY_SHOW_MILLIS = "show_millis";

    /**
     * Runs on the main looper, so the auto-dismiss reaches the fragment on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** showMillis: how long the picture stays. */
    public static GiftAnimationDialog create(FragmentManager manager, String image, int showMillis) {
        GiftAnimationDialog dialog = new GiftAnimationDialog();
        Bundle args = new Bundle();
        args.putString(KEY_IMAGE, image);
        args.putInt(KEY_SHOW_MILLIS, showMillis);
        dialog.setArguments(args);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_gift_animation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        Glide.with(this).load(args.getString(KEY_IMAGE)).into(mBinding.imgGift);
        mBinding.imgGift.setScaleX(0.3f);
        mBinding.imgGift.setScaleY(0.3f);
        mBinding.imgGift.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        view.setOnClickListener(v -> dismissAllowingStateLoss());
        // The dismiss allows state loss, so it still works if it fires after the host has saved
        // its state.
        handler.postDelayed(this::dismissAllowingStateLoss, args.getInt(KEY_SHOW_MILLIS));
    }

    @Override
    public void onDestroyView() {
        // Drops the pending dismiss so it cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
