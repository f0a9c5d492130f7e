package com.cloud.im.ui.widget.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cloud.im.AdConfig;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.R;

/**
 * A received text (also greetings, questions, gift requests and kinds without a row of their
 * own, shown as their preview text). The receive base adds avatar, unread dot, typing, recall
 * and translation.
 */
public class IMMessageVHTextRecv extends IMMessageVHBaseRecv {
    public TextView text;

    public IMMessageVHTextRecv(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView, adapter);
        text = contentLayoutRecv.findViewById(R.id.im_msg_text);
    }

    @Override
    protected int contentResourceId() {
        return R.layout.im_message_item_text_recv;
    }

    @Override
    public void bindView(IMMessage message, int position, ChatTarget target) {
        super.bindView(message, position, target);
        text.setText(AdConfig.contentFormatter.format(message.msgType, message));
        // a gift request is answered by sending the gift it asks for
        if (message.msgType == ChatType.GIFT_REQUEST) {
            registerItemAction(contentLayoutRecv, "ACTION_CLICK_GIFT_REQUEST_SEND", message, position);
        }
    }
}
