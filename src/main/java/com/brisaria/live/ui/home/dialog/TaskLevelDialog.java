/*
 * Shows the task-level message with the new level, then closes on OK. create puts the state and
 * level in the fragment arguments and stores the FragmentManager that show() uses. When the view
 * is created, the text is chosen from the state and the current time is saved to AppPreferences. A
 * state of -1 picks the level-down text, and any other value picks the level-up text.
 */
package com.brisaria.live.ui.home.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.DialogTaskLelvelBinding;

/**
 * Tells a host that the task level changed: state 1 went up, -1 went down. Showing it records the
 * time, so HomeActivity waits 7 days before the next one.
 */
public class TaskLevelDialog extends BaseDialogFragment<DialogTaskLelvelBinding> {

    /**
     * Argument keys under which create stores the state and level.
     */
    private static final String STATE = "STATE";
    private static final String LEVEL = "LEVEL";

    @Override
    public int setRootView() {
        return R.layout.dialog_task_lelvel;
    }

    public static TaskLevelDialog create(FragmentManager manager, int state, int level) {
        TaskLevelDialog dialog = new TaskLevelDialog();
        // Kept in the arguments, not in fields, so the values survive if the fragment is
        // recreated.
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        bundle.putInt(LEVEL, level);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int state = getArguments().getInt(STATE);
        int level = getArguments().getInt(LEVEL);
        // Only -1 means down, so a state of 0 also shows the level-up text.
        mBinding.tvContent.setText(getString(state == -1 ? R.string.task_level_down : R.string.task_level_up, level));
        mBinding.tvOk.setOnClickListener(v -> dismissAllowingStateLoss());
        // The time is written each time the view is created, which includes when the dialog is
        // recreated, and not only when it is first shown.
        AppPreferences.getInstance().setKeyShowLevelDialogTime(System.currentTimeMillis());
    }

    @Override
    public TaskLevelDialog show() {
        // Uses the manager stored by create.
        show(mFragmentManager);
        return this;
    }
}
