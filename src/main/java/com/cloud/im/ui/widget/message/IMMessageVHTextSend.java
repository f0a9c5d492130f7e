/*
 * Shows a message this user sent as its formatted text, plus a status line while it is still
 * SENDING. The adapter binds the content first and the status second on every bind, and markFailed
 * rebinds the row so that the same line switches to "Not sent".
 */
package com.cloud.im.ui.widget.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cloud.im.AdConfig;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.R;

/**
 * A message this user sent, as its preview text, with "Sending" until the server took it
 * ("Not sent" if it could not be sent).
 */
public class IMMessageVHTextSend extends IMMessageVHBase {
    public TextView text;
    public TextView sendStatus;

    public IMMessageVHTextSend(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView, adapter);
        text = contentLayout.findViewById(R.id.im_msg_text);
        sendStatus = contentLayout.findViewById(R.id.im_msg_send_status);
    }

    @Override
    protected int contentResourceId() {
        return R.layout.im_message_item_text_send;
    }

    @Override
    protected int baseContentResourceId() {
        return R.layout.im_message_item_text_send;
    }

    @Override
    public void bindView(IMMessage message, int position, ChatTarget target) {
        super.bindView(message, position, target);
        text.setText(AdConfig.contentFormatter.format(message.msgType, message));
        // Only the text bubble takes the item tap, not the whole row.
        registerItemAction(text, "ACTION_CLICK_ITEM", message, position);
    }

    @Override
    public void updateStatus(IMMessage message) {
        if (message.status == ChatStatus.SENDING) {
            sendStatus.setVisibility(View.VISIBLE);
            // A SENDING message whose id is in the adapter's failed set reads "Not sent" instead
            // of "Sending". Once the status leaves SENDING, the line hides even for a failed id.
            sendStatus.setText(adapter.isFailed(message.msgId) ? R.string.im_msg_failed : R.string.im_msg_sending);
        } else {
            sendStatus.setVisibility(View.GONE);
        }
    }
}
