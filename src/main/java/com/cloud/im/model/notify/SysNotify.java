package com.cloud.im.model.notify;

import java.io.Serializable;

/**
 * A system notice shown as a notification; tapping it opens jumpLink.
 */
public class SysNotify implements Serializable {
    public long notifyId;
    public String title;
    public String content;
    public String jumpLink;
}
