/*
 * Shows one centred line for the rows the adapter maps to tips: tips, recalls and call cancel,
 * decline and end records. Recalls get a fixed string, and every other kind uses the shared
 * content formatter.
 */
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
 * A centred line: system tips, recalled messages and call records.
 */
public class IMMessageVHTips extends IMMessageVHBase {
    public TextView text;

    public IMMessageVHTips(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView, adapter);
        text = contentLayout.findViewById(R.id.im_msg_text);
    }

    @Override
    protected int contentResourceId() {
        return R.layout.im_message_item_tips;
    }

    @Override
    protected int baseContentResourceId() {
        return R.layout.im_message_item_tips;
    }

    @Override
    public void bindView(IMMessage message, int position, ChatTarget target) {
        super.bindView(message, position, target);
        // A recall shows the fixed recalled string instead of going through the formatter, so none
        // of the recalled message's own content appears.
        if (message.msgType == ChatType.RECALL) {
            text.setText(R.string.im_msg_recalled);
        } else {
            text.setText(AdConfig.contentFormatter.format(message.msgType, message));
        }
    }
}
