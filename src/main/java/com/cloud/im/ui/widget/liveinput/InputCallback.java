package com.cloud.im.ui.widget.liveinput;

import com.cloud.im.model.live.LiveInputItem;

import java.util.List;

/**
 * The input dialog of a live call.
 */
public interface InputCallback {
    void onSendText(String text, List<LiveInputItem> items);

    void onTextChanged(String text);

    void onVisibilityChanged(boolean visible);
}
