/*
 * Carries one chat message between the app and storage. fromPO builds it from a stored MessagePO,
 * turning the stored ints back into enums and parsing the JSON payload by message type; toPO
 * writes it back. The two methods reuse some MessagePO columns under other names: contentState
 * holds the typing flag (1 = typing), mediaInfoType holds tranlateState and mediaInfo holds the
 * translated text. The offline flag is not read by fromPO nor written by toPO, so it stays false
 * after a round trip.
 */
package com.cloud.im.model.newmsg;

import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.storage.entity.MessagePO;

import java.io.Serializable;

/**
 * One chat message as the app uses it; MessagePO is its stored form.
 */
public class IMMessage implements Serializable {
    public String msgId;
    // the peer's user id
    public long convId;
    public long timestamp;
    public long seq;
    public ChatType msgType;
    public ChatDirection direction;
    public ChatStatus status;
    public ExtensionData extensionData;
    public String content;
    public String fromNick;
    public String avater;
    // sent while this user was offline, delivered late
    public boolean offline;
    // burn after reading: recalled ttl ms after it is shown, 0 = never
    public long ttl;
    // shown with the typing animation for typingTime ms first
    public boolean typing;
    public long typingTime;
    // 0 = not translated, 1 = translating, 2 = translated
    public int tranlateState;
    public String tranlatedContent;

    public String getContent() {
        return content;
    }

    /**
     * An int with no matching constant gives a null enum. The payload is parsed only for types
     * that have a payload class, so a non-empty extension string on a TEXT row reads back as null.
     */
    public static IMMessage fromPO(MessagePO po) {
        IMMessage m = new IMMessage();
        m.msgId = po.getMsgId();
        m.convId = po.getConvId();
        m.timestamp = po.getTimestamp();
        m.seq = po.getSeq();
        m.msgType = ChatType.fromValue(po.getMsgType());
        m.direction = ChatDirection.fromValue(po.getDirection());
        m.status = ChatStatus.fromValue(po.getStatus());
        m.extensionData = ExtensionData.parse(m.msgType, po.getExtensionData());
        m.content = po.getContent();
        m.fromNick = po.getFromNick();
        m.avater = po.getAvatar();
        m.ttl = po.getTtl();
        // Any contentState other than 1 reads as not typing.
        m.typing = po.getContentState() == 1;
        m.typingTime = po.getTypingTime();
        m.tranlateState = po.getMediaInfoType();
        m.tranlatedContent = po.getMediaInfo();
        return m;
    }

    /**
     * Null enums are stored as 0. No constant has the value 0, so fromPO turns a 0 back into null.
     */
    public MessagePO toPO() {
        MessagePO po = new MessagePO();
        po.setMsgId(msgId);
        po.setConvId(convId);
        po.setTimestamp(timestamp);
        po.setSeq(seq);
        po.setMsgType(msgType != null ? msgType.value() : 0);
        po.setDirection(direction != null ? direction.value() : 0);
        po.setStatus(status != null ? status.value() : 0);
        // The payload is stored as its Gson JSON, which fromPO can read back only when msgType
        // selects the same payload class.
        po.setExtensionData(extensionData != null ? extensionData.serialize() : null);
        po.setContent(content);
        po.setFromNick(fromNick);
        po.setAvatar(avater);
        po.setTtl(ttl);
        po.setContentState(typing ? 1 : 0);
        po.setTypingTime(typingTime);
        po.setMediaInfoType(tranlateState);
        po.setMediaInfo(tranlatedContent);
        return po;
    }
}
