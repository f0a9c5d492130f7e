package com.cloud.im.cache;

import androidx.annotation.NonNull;

import com.cloud.im.IMManager;
import com.cloud.im.db.dao.IMMessagePODao;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.ExtensionData;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.MsgPictureEntity;
import com.cloud.im.storage.DaoSessionProvider;
import com.cloud.im.storage.entity.MessagePO;
import com.cloud.im.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MessageCache {
    private static volatile MessageCache instance;
    private IMMessagePODao messageDao;

    private MessageCache() {
        messageDao = DaoSessionProvider.getInstance(IMManager.getInstance().getContext()).getDaoSession()
                .getIMMessagePODao();
    }
    public static void release(){
        MessageCache.instance = null;
    }

    public static MessageCache getInstance() {
        if (instance == null) {
            synchronized (MessageCache.class) {
                if (instance == null) {
                    instance = new MessageCache();
                }
            }
        }
        return instance;
    }

    public boolean existsMessage(String uuid) {
        boolean ret = false;
        MessagePO messagePO = messageDao.queryBuilder().where(IMMessagePODao.Properties.MsgId.eq(uuid)).build().unique();
        if (messagePO != null) {
            ret = true;
        }

        return ret;
    }

    public void deleteByConvId(long convId) {
        messageDao.queryBuilder().where(IMMessagePODao.Properties.ConvId.eq(convId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    public void clearAll() {
        messageDao.deleteAll();
    }
    public void deleteExpired(List<Long> convIdList, int days){
        if (convIdList == null){
            return;
        }
        messageDao.queryBuilder().where(IMMessagePODao.Properties.ConvId.in(convIdList),
                IMMessagePODao.Properties.Timestamp.lt(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000)).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }
    public void saveMessage(MessagePO messagePO) {
        // 插入或者更新
        messageDao.insertOrReplace(messagePO);
    }

    public void saveMessages(List<MessagePO> messagePOList) {
        messageDao.insertOrReplaceInTx(messagePOList);
    }

    public List<MsgPictureEntity> getPictures(long convId) {
        List<MsgPictureEntity> msgPictureEntities = new ArrayList<MsgPictureEntity>();
        List<MessagePO> messagePOList = messageDao.queryBuilder()
                .where(IMMessagePODao.Properties.ConvId.eq(convId),
                        IMMessagePODao.Properties.MsgType.eq(ChatType.IMAGE.value())).build().list();
        if (messagePOList != null) {
            IMMessage msg = null;
            for (MessagePO messagePO : messagePOList) {
                msg = IMMessage.fromPO(messagePO);
                ExtensionData extensionData = msg.extensionData;
                if (extensionData instanceof MsgPictureEntity) {
                    msgPictureEntities.add((MsgPictureEntity) extensionData);
                }
            }
        }

        return msgPictureEntities;
    }

    public List<MessagePO> listMessages(long convId, long seq) {
        List<MessagePO> messagePOList = new ArrayList<MessagePO>();
        QueryBuilder<MessagePO> builder = messageDao.queryBuilder();
        if (seq > 0) {
            builder.where(IMMessagePODao.Properties.ConvId.eq(convId),
                    IMMessagePODao.Properties.Timestamp.lt(seq));
        } else {
            builder.where(IMMessagePODao.Properties.ConvId.eq(convId));
        }

        builder.orderDesc(IMMessagePODao.Properties.Timestamp,
                IMMessagePODao.Properties.Seq);
        builder.limit(20);
        List<MessagePO> list = builder.list();
        if (!CollectionUtils.isEmpty(list)) {
            Collections.reverse(list);
            messagePOList.addAll(list);
        }

        return messagePOList;
    }

    public MessagePO getLatestMessage(long convId, ChatDirection direction,
                                      ChatType type) {
        if (direction == null || type == null) {
            return null;
        }

        QueryBuilder<MessagePO> builder = messageDao.queryBuilder();

        builder.where(IMMessagePODao.Properties.ConvId.eq(convId),
                IMMessagePODao.Properties.Direction.eq(direction.value()),
                IMMessagePODao.Properties.MsgType.eq(type.value()));

        builder.orderDesc(IMMessagePODao.Properties.Timestamp,
                IMMessagePODao.Properties.Seq);
        builder.limit(1);

        return builder.unique();
    }

    public MessagePO getLatestTips(long convId) {
        return messageDao.queryBuilder().
                where(IMMessagePODao.Properties.ConvId.eq(convId),
                        IMMessagePODao.Properties.Direction.eq(ChatDirection.SEND.value()),
                        IMMessagePODao.Properties.Status.in(
                                ChatStatus.RECV_UNREADED.value(),
                                ChatStatus.RECV_READED.value()),
                        IMMessagePODao.Properties.MsgType.in(ChatType.TIPS.value())).
                orderDesc(IMMessagePODao.Properties.Timestamp).
                limit(1).
                build().unique();
    }

    public MessagePO getByMsgId(String msgId) {
        if (msgId == null) {
            return null;
        }
        return messageDao.queryBuilder().where(IMMessagePODao.Properties.MsgId.eq(msgId)).build().unique();
    }

    public long countMessages(long convId, @NonNull ChatDirection direction, @NonNull ChatType[] msgTypes, long seq, long ts) {
        List<Integer> types = new ArrayList<>();
        if (msgTypes.length > 0) {
            for (ChatType chatType : msgTypes) {
                types.add(chatType.value());
            }
            QueryBuilder<MessagePO> builder = messageDao.queryBuilder().
                    where(IMMessagePODao.Properties.ConvId.eq(convId),
                            IMMessagePODao.Properties.Direction.eq(direction.value()),
                            IMMessagePODao.Properties.Status.in(
                                    ChatStatus.RECV_UNREADED.value(), ChatStatus.RECV_READED.value()),
                            IMMessagePODao.Properties.Timestamp.gt(seq),
                            IMMessagePODao.Properties.Timestamp.lt(ts),
                            IMMessagePODao.Properties.MsgType.in(types)).
                    orderDesc(IMMessagePODao.Properties.Timestamp);
            return builder.count();
        } else {
            QueryBuilder<MessagePO> builder = messageDao.queryBuilder().
                    where(IMMessagePODao.Properties.ConvId.eq(convId),
                            IMMessagePODao.Properties.Direction.eq(direction.value()),
                            IMMessagePODao.Properties.Status.in(
                                    ChatStatus.RECV_UNREADED.value(), ChatStatus.RECV_READED.value()),
                            IMMessagePODao.Properties.Timestamp.gt(seq),
                            IMMessagePODao.Properties.Timestamp.lt(ts)).
                    orderDesc(IMMessagePODao.Properties.Timestamp);
            return builder.count();
        }
    }

    public List<MessagePO> listMessagesByTypes(long convId, @NonNull ChatDirection direction, @NonNull ChatType[] msgTypes, long seq, long ts) {
        List<Integer> types = new ArrayList<>();
        if (msgTypes.length > 0) {
            for (ChatType chatType : msgTypes) {
                types.add(chatType.value());
            }
        }
        QueryBuilder<MessagePO> builder = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.ConvId.eq(convId),
                        IMMessagePODao.Properties.Direction.eq(direction.value()),
                        IMMessagePODao.Properties.Status.in(
                                ChatStatus.RECV_UNREADED.value(), ChatStatus.RECV_READED.value()),
                        IMMessagePODao.Properties.Timestamp.gt(seq),
                        IMMessagePODao.Properties.Timestamp.lt(ts));
        if (!types.isEmpty()) {
            builder.where(IMMessagePODao.Properties.MsgType.in(types));
        }
        return builder.orderDesc(IMMessagePODao.Properties.Timestamp).build().list();
    }

    public List<MessagePO> listRecentGifts(long convId) {
        return messageDao.queryBuilder().
                where(IMMessagePODao.Properties.ConvId.eq(convId),
                        IMMessagePODao.Properties.Direction.eq(ChatDirection.RECV.value()),
                        IMMessagePODao.Properties.Timestamp.gt(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000),
                        IMMessagePODao.Properties.MsgType.eq(ChatType.GIFT.value())).
                orderDesc(IMMessagePODao.Properties.Timestamp).build().list();
    }

    public List<MessagePO> listRecentCalls(long convId) {
        return messageDao.queryBuilder().
                where(IMMessagePODao.Properties.ConvId.eq(convId),
                        IMMessagePODao.Properties.Timestamp.gt(System.currentTimeMillis() - 24 * 60 * 60 * 1000),
                        IMMessagePODao.Properties.MsgType.in(
                                ChatType.MEDIA_CALL_CANCEL.value(),
                                ChatType.MEDIA_CALL_DECLINE.value(),
                                ChatType.MEDIA_CALL_END.value())).
                orderDesc(IMMessagePODao.Properties.Timestamp).limit(10).build().list();
    }

    public List<String> getExistingMsgIds(List<String> msgIds) {
        List<MessagePO> ret = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.in(msgIds)).build().list();

        List<String> existingMsgIds = new ArrayList<>();
        if (ret != null) {
            for (MessagePO record : ret) {
                existingMsgIds.add(record.getMsgId());
            }
        }

        return existingMsgIds;
    }

    public void updateExtensionData(IMMessage msg) {
        if (msg == null || msg.extensionData == null) {
            return;
        }

        MessagePO messagePO = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.eq(msg.msgId)).build().unique();
        if (messagePO != null) {
            messagePO.setExtensionData(msg.extensionData.serialize());
            messageDao.update(messagePO);
        }
    }

    public void updateStatus(String msgId, long newTimestamp, ChatStatus status) {
        MessagePO messagePO = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.eq(msgId)).build().unique();

        if (messagePO != null) {
            if (newTimestamp > 0) {
                messagePO.setTimestamp(newTimestamp);
            }
            messagePO.setStatus(status.value());
            messageDao.update(messagePO);
        }
    }

    public void markRecalled(String msgId) {
        MessagePO messagePO = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.eq(msgId)).build().unique();

        if (messagePO != null) {
            messagePO.setMsgType(ChatType.RECALL.value());
            messagePO.setContentState(0);
            messageDao.update(messagePO);
        }
    }

    public void markTypingFinished(String msgId) {
        MessagePO messagePO = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.eq(msgId)).build().unique();

        if (messagePO != null) {
            messagePO.setContentState(0);
            messageDao.update(messagePO);
        }
    }

    public void clearReadFlags(String msgId) {
        MessagePO messagePO = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.eq(msgId)).build().unique();

        if (messagePO != null) {
            messagePO.setReadFlag(false);
            messagePO.setReadCount(0);
            messageDao.update(messagePO);
        }
    }

    public void updateMediaInfo(String msgId, int fieldId, String value) {
        MessagePO messagePO = messageDao.queryBuilder().
                where(IMMessagePODao.Properties.MsgId.eq(msgId)).build().unique();

        if (messagePO != null) {
            messagePO.setMediaInfoType(fieldId);
            messagePO.setMediaInfo(value);
            messageDao.update(messagePO);
        }
    }

    public void updateTranslate(IMMessage msg) {
        if (msg == null) {
            return;
        }
        updateMediaInfo(msg.msgId, msg.tranlateState, msg.tranlatedContent);
    }
}
