package com.cloud.im.model.notify;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.IMMessage;

import java.util.List;

/**
 * The content of a "notify" frame or of a push: messages, incoming calls, system and pay notices.
 */
public class NotifyPayload {
    public long notifyId;
    public List<IMMessage> messages;
    public List<IMMediaCallConnectInfo> callInfos;
    public List<SysNotify> notifies;
    public List<PayNotify> pays;
    public List<String> extras;
}
