package com.cloud.im.model.notify;

/**
 * One batch of notifies pushed by the IM server; its id is reported back when shown or read.
 */
public class NotifyGroup {
    public long notifyId;
}
