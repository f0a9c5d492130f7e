package com.cloud.im.model.newmsg;

import android.text.TextUtils;

import com.cloud.im.model.ChatTarget;
import com.cloud.im.storage.entity.ConversationPO;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * One row of the conversation list; ConversationPO is its stored form.
 */
public class ImConversation {

    private static final Gson GSON = new Gson();

    // the conversation id, which is the peer's user id
    public long id;
    public long userId;
    // pinned to the top of the list
    public boolean isTop;
    public int unreadCount;
    public String lastMessageContent;
    public String avatar;
    public long lastUpdateTime;
    public boolean rich;
    // the peer, from ConversationPO.extra; null if not stored
    public ChatTarget user;

    public static ImConversation fromPO(ConversationPO po) {
        ImConversation conv = new ImConversation();
        conv.id = po.getConvId();
        conv.userId = po.getConvId();
        conv.isTop = po.isStickyTop();
        conv.unreadCount = po.getUnreadCount();
        conv.lastMessageContent = po.getLastMessageContent();
        conv.avatar = po.getAvatar();
        conv.lastUpdateTime = po.getLastUpdateTime();
        conv.rich = po.isRich();
        conv.user = parseUser(po.getExtra());
        return conv;
    }

    private static ChatTarget parseUser(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        try {
            return GSON.fromJson(extra, ChatTarget.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
