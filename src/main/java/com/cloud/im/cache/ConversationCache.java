package com.cloud.im.cache;

import android.database.Cursor;

import com.cloud.im.IMManager;
import com.cloud.im.AdConfig;
import com.cloud.im.db.dao.IMConversationPODao;
import com.cloud.im.model.message.ConvType;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.storage.DaoSessionProvider;
import com.cloud.im.storage.entity.ConversationPO;
import com.cloud.im.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ConversationCache {
    private static volatile ConversationCache instance;
    private IMConversationPODao conversationDao;

    private ConversationCache() {
        conversationDao = DaoSessionProvider.getInstance(IMManager.getInstance().getContext()).getDaoSession()
                .getIMConversationPODao();
    }

    public static void release(){
        ConversationCache.instance = null;
    }
    public static ConversationCache getInstance() {
        if (instance == null) {
            synchronized (ConversationCache.class) {
                if (instance == null) {
                    instance = new ConversationCache();
                }
            }
        }
        return instance;
    }

    // 将所有会话的未读数清零
    public void resetUnreadCount() {
        try {
            String db_column_conv_unreadcount = IMConversationPODao.Properties.UnreadCount.columnName;
            String sql = "UPDATE conversation SET " + db_column_conv_unreadcount + " = 0";
            conversationDao.getDatabase().execSQL(sql);
            conversationDao.detachAll();
        } catch (Exception e) {
           e.printStackTrace();
        }

    }
    public void deleteConversation(long convId) {
        MessageCache.getInstance().deleteByConvId(convId);
        conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.ConvId.eq(convId)).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }
    public void clearAll() {
        MessageCache.getInstance().clearAll();
        conversationDao.deleteAll();
    }
    public void deleteExpired(int days){
        QueryBuilder<ConversationPO> builder = conversationDao.queryBuilder();
        builder.where(IMConversationPODao.Properties.LastUpdateMessage.lt(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000));
        List<ConversationPO> conversationPOList = builder.list();
        List<Long> convIdList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(conversationPOList)){
            for (ConversationPO conversationPO : conversationPOList){
                convIdList.add(conversationPO.getConvId());
            }
        }
        MessageCache.getInstance().deleteExpired(convIdList, days);
        conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.LastUpdateMessage.lt(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000)).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }
    public void clearStickyTop() {
        try {
            String db_column_conv_stickytop = IMConversationPODao.Properties.IsStickyTop.columnName;
            String sql = "UPDATE conversation SET " + db_column_conv_stickytop + " = 0";
            conversationDao.getDatabase().execSQL(sql);
            conversationDao.detachAll();
        } catch (Exception e) {
           e.printStackTrace();
        }

    }
    public ConversationPO saveConversation(ConversationPO conversationPO) {
        ConversationPO ret = null;
        // 插入或者更新
        ret = conversationDao.queryBuilder().where(
                IMConversationPODao.Properties.ConvId.eq(conversationPO.getConvId()))
                .build().unique();
        if (ret != null) {
            // 更新部分属性
            ret.setLastMessageId(conversationPO.getLastMessageId());
            ret.setExtra(conversationPO.getExtra());
            ret.setAvatar(conversationPO.getAvatar());
            ret.setLastMessageContent(conversationPO.getLastMessageContent());
            ret.setLastUpdateMessage(conversationPO.getLastUpdateMessage());
            ret.setLastUpdateTime(conversationPO.getLastUpdateTime());
            ret.setUnreadCount(ret.getUnreadCount() + conversationPO.getUnreadCount());
            if (conversationPO.isStickyTop()) {
                ret.setStickyTop(conversationPO.isStickyTop());
            }
            conversationDao.update(ret);
        } else {
            ret = conversationPO;
            conversationDao.insert(ret);
        }
        return ret;
    }

    public int getTotalUnreadCount() {
        Cursor cursor = null;
        try {
            String db_column_conv_unreadcount =
                    IMConversationPODao.Properties.UnreadCount.columnName;
            String db_column_conv_type = IMConversationPODao.Properties.Type.columnName;
            String sql = "SELECT SUM(" + db_column_conv_unreadcount +
                    ") FROM conversation WHERE " + db_column_conv_type + " = ?";
            String[] selectionArgs = {String.valueOf(ConvType.SINGLE.value())};
            cursor = conversationDao.getDatabase().rawQuery(sql, selectionArgs);
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    public List<ConversationPO> listConversations(long seq, boolean onlyEnabled) {
        List<ConversationPO> ret = new ArrayList<ConversationPO>();
        QueryBuilder<ConversationPO> builder = conversationDao.queryBuilder();
        if (seq > 0) {
            if (onlyEnabled) {
                builder.where(
                        IMConversationPODao.Properties.LastUpdateMessage.lt(seq),
                        IMConversationPODao.Properties.IsRich.eq(true));

            } else {
                builder.where(IMConversationPODao.Properties.LastUpdateMessage.lt(seq));
            }
        } else {
            if (onlyEnabled) {
                builder.where(IMConversationPODao.Properties.IsRich.eq(true));
            }
        }
        builder.orderDesc(IMConversationPODao.Properties.IsStickyTop,
                IMConversationPODao.Properties.LastUpdateTime);


        List<ConversationPO> list = builder.list();
        if (!CollectionUtils.isEmpty(list)) {
            ret.addAll(list);
        }

        return ret;
    }

    public List<ImConversation> queryConversations(long seq, boolean onlyRich) {
        List<ImConversation> ret = new ArrayList<ImConversation>();
        for (ConversationPO conversationPO : listConversations(seq, onlyRich)) {
            ret.add(ImConversation.fromPO(conversationPO));
        }
        return ret;
    }

    public int getRichUnreadCount() {
        Cursor cursor = null;
        try {
            conversationDao.detachAll();
            String db_column_conv_unreadcount =
                    IMConversationPODao.Properties.UnreadCount.columnName;
            String db_column_conv_type = IMConversationPODao.Properties.Type.columnName;
            String db_column_conv_infotype = IMConversationPODao.Properties.IsRich.columnName;

            String sql = "SELECT SUM(" + db_column_conv_unreadcount +
                    ") FROM conversation WHERE " + db_column_conv_type + " = ? AND " +
                    db_column_conv_infotype + " = ?";
            String[] selectionArgs = {String.valueOf(ConvType.SINGLE.value()),
                    String.valueOf(1)};
            cursor = conversationDao.getDatabase().rawQuery(sql, selectionArgs);
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    public int getStickyTopCount() {
        QueryBuilder<ConversationPO> builder = conversationDao.queryBuilder();
        builder.where(IMConversationPODao.Properties.IsStickyTop.eq(true));
        List<ConversationPO> list = builder.list();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public int getUnreadCount(long convId) {

        ConversationPO conversationPO = conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.ConvId.eq(convId)).build().unique();
        if (conversationPO != null) {
            return conversationPO.getUnreadCount();
        }

        return 0;
    }

    public void setRich(long convId, boolean isRich) {
        ConversationPO conversationPO = conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.ConvId.eq(convId)).build().unique();
        if (conversationPO != null) {
            conversationPO.setRich(isRich);
            conversationDao.update(conversationPO);
        }

    }

    public ImConversation updateLastMessage(IMMessage msg) {
        if (msg == null) {
            return null;
        }
        ImConversation ret = null;
        ConversationPO conversationPO = conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.LastMessageId.eq(msg.msgId)).build().unique();
        if (conversationPO != null) {
            if (conversationPO.getLastMessageId() != null &&
                    conversationPO.getLastMessageId().equals(msg.msgId)) {
                // 更新
                conversationPO.setLastMessageContent(AdConfig.contentFormatter.format(msg.msgType, msg));
                conversationDao.update(conversationPO);
                ret = ImConversation.fromPO(conversationPO);
            }
        }
        return ret;
    }

    public void setUnreadCount(long convId, int unreadCount) {
        ConversationPO conversationPO = conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.ConvId.eq(convId)).build().unique();
        if (conversationPO != null) {
            conversationPO.setUnreadCount(unreadCount);
            conversationDao.update(conversationPO);
        }
    }
    /**
     * The conversation with this peer, or null if there is none.
     */
    public ImConversation getConversation(long convId) {
        ConversationPO conversationPO = conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.ConvId.eq(convId)).build().unique();
        return conversationPO != null ? ImConversation.fromPO(conversationPO) : null;
    }

    /**
     * Pins the conversation to the top of the list, or unpins it.
     */
    public void setStickyTop(long convId, boolean stickyTop) {
        ConversationPO conversationPO = conversationDao.queryBuilder().
                where(IMConversationPODao.Properties.ConvId.eq(convId)).build().unique();
        if (conversationPO != null) {
            conversationPO.setStickyTop(stickyTop);
            conversationDao.update(conversationPO);
        }
    }
}
