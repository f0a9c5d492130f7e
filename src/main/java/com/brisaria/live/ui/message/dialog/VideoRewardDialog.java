/*
 * Builds the reward dialog from two arguments: create stores the video count and the diamonds in
 * the fragment's arguments, and onViewCreated reads them back into one formatted line. The OK
 * button forwards its tap to whatever listener the caller set.
 */
package com.brisaria.live.ui.message.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.ImVideoRewardDialogBinding;

/**
 * Shows the diamonds a watched reward video earned and how many videos were watched today.
 */
public class VideoRewardDialog extends BaseDialogFragment<ImVideoRewardDialogBinding> {

    private static final String COUNT = "COUNT";
    private static final String DIAMOND = "DIAMOND";

    private View.OnClickListener okClickListener;

    /**
     * Arguments are kept by the fragment when it is recreated, so the numbers survive a rotation;
     * the manager is stored for the base class.
     */
    public static VideoRewardDialog create(FragmentManager manager, int count, int diamond) {
        VideoRewardDialog dialog = new VideoRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(COUNT, count);
        bundle.putInt(DIAMOND, diamond);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.im_video_reward_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        int count = bundle.getInt(COUNT);
        int diamond = bundle.getInt(DIAMOND);
        // The diamonds fill the first format argument and the count the second: 50 diamonds after
        // 3 videos passes (50, 3).
        mBinding.tvContent.setText(getString(R.string.video_reward_content, diamond, count));
        // The listener is read at tap time, so setOkClickListener must be called before the user
        // can tap OK.
        mBinding.tvOk.setOnClickListener(v -> okClickListener.onClick(v));
    }

    public void setOkClickListener(View.OnClickListener listener) {
        okClickListener = listener;
    }
}
