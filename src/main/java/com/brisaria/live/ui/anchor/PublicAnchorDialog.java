/*
 * Shows a full-screen dialog that only its close button can dismiss, listing recommended hosts in
 * a horizontal row with one action button each. create puts the list in the fragment arguments,
 * onViewCreated reads it back, and initRv hands it to AnchorDialogAdapter. Row taps open the
 * details page tagged 1017, and a ChatEvent of type 1017 received over EventBus switches the given
 * row to chat. Dismissal clears the shared showing flag, stops the row animators and logs a cancel
 * event.
 */
package com.brisaria.live.ui.anchor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.model.RecommendUserInfo;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.PublicAnchorDialogBinding;
import com.brisaria.live.ui.anchor.adapter.AnchorDialogAdapter;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.opensource.svgaplayer.SVGACallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Public host list dialog.
 */
public class PublicAnchorDialog extends BaseDialogFragment<PublicAnchorDialogBinding> {

    /**
     * Null until onViewCreated reads it from the arguments; initRv passes it to the adapter as it
     * is.
     */
    private ArrayList<RecommendUserInfo> inviteList;

    //confirm event
    private View.OnClickListener okClickListener;

    /**
     * Created in initRv; onEvent and onDismiss null-check it because they may run before the views
     * exist.
     */
    private AnchorDialogAdapter detailsTagsAdapter;


    /**
     * Builds the dialog without showing it. The list is stored as a Serializable argument so it
     * survives fragment recreation, and the manager is kept for the no-argument show(), so callers
     * can write create(...).show().
     */
    public static PublicAnchorDialog create(FragmentManager fragmentManager, ArrayList<RecommendUserInfo> inviteList) {
        PublicAnchorDialog commonItemDialog = new PublicAnchorDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("InviteList", inviteList);
        commonItemDialog.setArguments(bundle);
        commonItemDialog.setFragmentManger(fragmentManager);
        return commonItemDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.public_anchor_dialog;
    }

    /**
     * Set layout parameters
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (null != dialog) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Window dialogWindow = getDialog().getWindow();
            // Dropping the decor padding lets the MATCH_PARENT size below reach the screen edges
            // rather than stop at the default dialog inset.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(dialogWindow);
            dialogWindow.setAttributes(lp);
            //Set the background of the dialog box to transparent
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Uses the state-loss variant so the close button still works after the activity has saved its
     * state, when a plain dismiss would throw.
     */
    private void closeDialog(View view) {
        dismissAllowingStateLoss();
    }


    private void initRv() {
        detailsTagsAdapter = new AnchorDialogAdapter();

        detailsTagsAdapter.bindToRecyclerView(mBinding.recycler);
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(SocialApplication.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);

        detailsTagsAdapter.setNewData(inviteList);
        // Request type 1017 matches the ChatEvent type that onEvent accepts; on large screens the
        // head picture is passed along as well.
        detailsTagsAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendUserInfo recommendUserInfo = (RecommendUserInfo) adapter.getData().get(position);
            if (ScreenUtils.isLargeScreen()) {
                DetailsActivity.start(SocialApplication.getContext(), recommendUserInfo.getUserId(), position, new String[]{recommendUserInfo.getHeadPic()}, 1017);
            } else {
                DetailsActivity.start(SocialApplication.getContext(), recommendUserInfo.getUserId(), position, 1017);
            }
        });
        // Child clicks come from views the holder registers, here the action icon.
        detailsTagsAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Runs the row's action from showFunc, and after a greeting switches the row to chat so the
     * next tap opens the conversation. Example: a host at position 2 with showFunc 1 gets a
     * greeting and a toast, becomes showFunc 2, and row 2 is rebound with the chat icon. Values
     * other than 1, 2 and 3 do nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendUserInfo recommendUserInfo = (RecommendUserInfo) adapter.getData().get(position);
        int showFunc = recommendUserInfo.getShowFunc();

        //[1 greeting, 2 chat, 3 call]
        switch (showFunc) {
            case 1: {
                IMMessenger.getInstance().sendGreeting(recommendUserInfo.getUserId(), ChatIdHelper.getChatId(recommendUserInfo));
                ToastUtils2.showTopToast(true, ResourceUtils.getResources().getString(R.string.greetings_title), ResourceUtils.getResources().getString(R.string.greetings_txt), R.drawable.icon_check, 3000, v -> IMChatActivity.start(SocialApplication.getContext(), recommendUserInfo.getUserId(), ChatIdHelper.getChatId(recommendUserInfo)));
                recommendUserInfo.setShowFunc(2);
                detailsTagsAdapter.notifyItemChanged(position);
            }
            break;
            case 2: {
                IMChatActivity.start(SocialApplication.getContext(), recommendUserInfo.getUserId(), ChatIdHelper.getChatId(recommendUserInfo));
            }
            break;
            case 3: {
                // Calls are only requested here, as a CallStartEvent with call type 2, for an
                // EventBus subscriber to start.
                EventBus.getDefault().post(new CallStartEvent(recommendUserInfo.getUserId(), 2, ChatIdHelper.getChatId(recommendUserInfo)));
            }
            break;
        }
    }


    /**
     * Reads the invite list from the arguments and sets up the views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            inviteList = (ArrayList<RecommendUserInfo>) getArguments().getSerializable("InviteList");
        }

        // With the key listener below, this leaves imgClose as the only way out: returning true
        // for KEYCODE_BACK consumes the back key, while other keys are passed on.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        // Plays the title once; onFinished pauses it so it holds still instead of restarting.
        SvgaLoader.load("anchor_dialog_title.svga", mBinding.title);
        mBinding.title.setLoops(1);
        mBinding.title.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                mBinding.title.pauseAnimation();
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });


        // Must follow the argument read above, or the adapter would receive a null list.
        initRv();

        mBinding.imgClose.setOnClickListener(this::closeDialog);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Paired with the unregister in onDetach so onEvent only gets ChatEvents while the
        // fragment is attached.
        super.onAttach(context);
        //EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AppPreferences.getInstance().setAnchorDialogShowing(false);
        if (detailsTagsAdapter != null) {
            detailsTagsAdapter.stopVideoGuideAnimator();
        }
        MobclickAgent.onEvent(getContext(), "host_recommened_window_cancel");
        AnalyticsTracker.getInstance().logEvent("host_recommened_window_cancel");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only ChatEvents of type 1017, the tag given to DetailsActivity, are handled. The event
     * position indexes the adapter data directly; that row becomes chat (showFunc 2) and is
     * rebound with a payload.
     */
    @Subscribe
    public void onEvent(ChatEvent chatEvent) {
        if (chatEvent == null) return;

        if (chatEvent.getType() == 1017) {
            int position = chatEvent.getPosition();
            long userId = chatEvent.getUserId();
            ChatTarget chatTarget = chatEvent.getChatTarget();
            if (null != detailsTagsAdapter) {
                RecommendUserInfo recommendUserInfo = (RecommendUserInfo) detailsTagsAdapter.getData().get(position);
                recommendUserInfo.setShowFunc(2);
                detailsTagsAdapter.notifyItemChanged(position, "payload");
            }
            ToastUtils2.showTopToast(true, ResourceUtils.getResources().getString(R.string.greetings_title), ResourceUtils.getResources().getString(R.string.greetings_txt), R.drawable.icon_check, 3000, v -> IMChatActivity.start(SocialApplication.getContext(), userId, chatTarget));
        }
    }

    @Override
    public PublicAnchorDialog show() {
       show(mFragmentManager);
       return this;
    }


    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

}
