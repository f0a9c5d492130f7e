/*
 * Shows an invitation to a voice room. create stores the LiveMessage in the arguments as a
 * Serializable; onViewCreated reads it back, builds the title from the inviter's nickname or
 * numeric id, adds the room name on a second line when there is one, loads the inviter's
 * circle-cropped avatar when the message carries a user, and wires the accept and close buttons.
 * The accept action comes from setOkClickListener.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.ImInviteDialogBinding;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.live.LiveInviteExtData;
import com.cloud.im.model.live.LiveMessage;

/**
 * Someone invites the user into a voice room: shows the inviter and the room; join calls the OK
 * listener, close dismisses.
 */
public class InviteEnterRoomDialog extends BaseDialogFragment<ImInviteDialogBinding> {

    private static final String MESSAGE = "MESSAGE";

    /**
     * Only a field, so after the fragment is recreated it is null and accept just closes the
     * dialog.
     */
    private View.OnClickListener okClickListener;

    @Override
    public int setRootView() {
        return R.layout.im_invite_dialog;
    }

    public static InviteEnterRoomDialog create(FragmentManager manager, LiveMessage message) {
        InviteEnterRoomDialog dialog = new InviteEnterRoomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGE, message);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message comes back from the arguments written by create; the cast of extData below
        // expects an invite payload.
        LiveMessage message = (LiveMessage) getArguments().getSerializable(MESSAGE);
        ChatTarget user = message.user;
        // With no user or an empty nickname the sender's numeric id is used, e.g. "12345".
        String name = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : String.valueOf(message.fromUin);
        String roomName = ((LiveInviteExtData) message.extData).roomInfo.roomName;
        String text = getString(R.string.invite_room_title, name);
        // The room name goes on a second line only when it is non-empty.
        mBinding.tvName.setText(TextUtils.isEmpty(roomName) ? text : text + "\n" + roomName);
        if (user != null) {
            Glide.with(mBinding.imgAvatar).load(user.getAvatar()).apply(RequestOptions.circleCropTransform()).into(mBinding.imgAvatar);
        }
        mBinding.tvAccept.setOnClickListener(v -> {
            // Accept hands the click to the listener without dismissing; with no listener it
            // simply closes.
            if (okClickListener != null) {
                okClickListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        mBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public void setOkClickListener(View.OnClickListener listener) {
        okClickListener = listener;
    }
}
