package com.cloud.im.model.live;

/**
 * An item of the live input dialog's text, handed to InputCallback.onSendText.
 */
public class LiveInputItem {
}
