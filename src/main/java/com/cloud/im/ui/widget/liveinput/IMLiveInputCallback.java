package com.cloud.im.ui.widget.liveinput;

import com.cloud.im.model.live.LiveAtUser;

import java.util.List;

/**
 * The text input of a voice room.
 */
public interface IMLiveInputCallback {
    /**
     * A line to send, with the users it mentions.
     */
    void onSendText(String text, List<LiveAtUser> atUsers);

    void onTextChanged(String text);

    void onKeyboardToggle(boolean open);
}
