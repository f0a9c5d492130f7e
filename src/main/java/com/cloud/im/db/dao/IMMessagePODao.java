/*
 * Maps MessagePO objects to rows of the message table and back for greenDAO's AbstractDao, keyed
 * by the string msgId. bindValues writes each field at bind index ordinal + 1 and readEntity reads
 * it from cursor column offset + ordinal, so both follow the Properties ordinals and createTable's
 * column order. Null strings, including a null msgId, stay SQL NULL and read back as null;
 * readFlag is the one boolean and is stored as 0/1. Because the key is text, an insert takes it
 * from the entity itself rather than from SQLite's row id.
 */
package com.cloud.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cloud.im.storage.DaoSession;
import com.cloud.im.storage.entity.MessagePO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "message" (written the way greenDAO's generator writes it).
 */
public class IMMessagePODao extends AbstractDao<MessagePO, String> {

    /**
     * Must match the table name written into createTable's SQL.
     */
    public static final String TABLENAME = "message";

    /**
     * Properties of entity MessagePO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * MsgId is the only property flagged as primary key; its ordinal 0 makes it the first
         * bound value and the first cursor column.
         */
        public final static Property MsgId = new Property(0, String.class, "msgId", true, "MSG_ID");
        public final static Property ConvId = new Property(1, long.class, "convId", false, "CONV_ID");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Seq = new Property(3, long.class, "seq", false, "SEQ");
        public final static Property MsgType = new Property(4, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Direction = new Property(5, int.class, "direction", false, "DIRECTION");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property ExtensionData = new Property(8, String.class, "extensionData", false, "EXTENSION_DATA");
        public final static Property FromNick = new Property(9, String.class, "fromNick", false, "FROM_NICK");
        public final static Property Avatar = new Property(10, String.class, "avatar", false, "AVATAR");
        public final static Property Ttl = new Property(11, long.class, "ttl", false, "TTL");
        public final static Property TypingTime = new Property(12, long.class, "typingTime", false, "TYPING_TIME");
        public final static Property ContentState = new Property(13, int.class, "contentState", false, "CONTENT_STATE");
        /**
         * ReadFlag is the only boolean property; it is stored as INTEGER 0/1.
         */
        public final static Property ReadFlag = new Property(14, boolean.class, "readFlag", false, "READ_FLAG");
        public final static Property ReadCount = new Property(15, int.class, "readCount", false, "READ_COUNT");
        public final static Property MediaInfoType = new Property(16, int.class, "mediaInfoType", false, "MEDIA_INFO_TYPE");
        public final static Property MediaInfo = new Property(17, String.class, "mediaInfo", false, "MEDIA_INFO");
    }

    public IMMessagePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MSG_ID is declared TEXT PRIMARY KEY without NOT NULL, unlike every numeric column; a
        // TEXT key is not an alias of SQLite's rowid, which SQLite keeps separately.
        db.execSQL("CREATE TABLE " + constraint + "\"message\" (" + //
                "\"MSG_ID\" TEXT PRIMARY KEY ," + // 0: msgId
                "\"CONV_ID\" INTEGER NOT NULL ," + // 1: convId
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"SEQ\" INTEGER NOT NULL ," + // 3: seq
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 4: msgType
                "\"DIRECTION\" INTEGER NOT NULL ," + // 5: direction
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"CONTENT\" TEXT," + // 7: content
                "\"EXTENSION_DATA\" TEXT," + // 8: extensionData
                "\"FROM_NICK\" TEXT," + // 9: fromNick
                "\"AVATAR\" TEXT," + // 10: avatar
                "\"TTL\" INTEGER NOT NULL ," + // 11: ttl
                "\"TYPING_TIME\" INTEGER NOT NULL ," + // 12: typingTime
                "\"CONTENT_STATE\" INTEGER NOT NULL ," + // 13: contentState
                "\"READ_FLAG\" INTEGER NOT NULL ," + // 14: readFlag
                "\"READ_COUNT\" INTEGER NOT NULL ," + // 15: readCount
                "\"MEDIA_INFO_TYPE\" INTEGER NOT NULL ," + // 16: mediaInfoType
                "\"MEDIA_INFO\" TEXT);"); // 17: mediaInfo
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessagePO entity) {
        // Resets all parameters to NULL so a null string field does not inherit the value bound
        // for the previous message on this reused statement.
        stmt.clearBindings();

        // The key is bound like any other nullable string: a null msgId leaves index 1 NULL.
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }
        // Bind index is ordinal + 1: convId (ordinal 1) at index 2, mediaInfo (ordinal 17) at
        // index 18.
        stmt.bindLong(2, entity.getConvId());
        stmt.bindLong(3, entity.getTimestamp());
        stmt.bindLong(4, entity.getSeq());
        stmt.bindLong(5, entity.getMsgType());
        stmt.bindLong(6, entity.getDirection());
        stmt.bindLong(7, entity.getStatus());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String extensionData = entity.getExtensionData();
        if (extensionData != null) {
            stmt.bindString(9, extensionData);
        }

        String fromNick = entity.getFromNick();
        if (fromNick != null) {
            stmt.bindString(10, fromNick);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(11, avatar);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(12, entity.getTtl());
        stmt.bindLong(13, entity.getTypingTime());
        stmt.bindLong(14, entity.getContentState());
        // readFlag is written as 1 or 0.
        stmt.bindLong(15, entity.isReadFlag() ? 1L : 0L);
        stmt.bindLong(16, entity.getReadCount());
        stmt.bindLong(17, entity.getMediaInfoType());

        String mediaInfo = entity.getMediaInfo();
        if (mediaInfo != null) {
            stmt.bindString(18, mediaInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessagePO entity) {
        // Adapts the Android statement to the DatabaseStatement overload so there is one binding
        // path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column yields a null key rather than a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public MessagePO readEntity(Cursor cursor, int offset) {
        MessagePO entity = new MessagePO();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessagePO entity, int offset) {
        // Columns are read at offset + ordinal; with offset 0 msgId is column 0 and mediaInfo
        // column 17, and a larger offset shifts every column by that amount.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConvId(cursor.getLong(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setSeq(cursor.getLong(offset + 3));
        entity.setMsgType(cursor.getInt(offset + 4));
        entity.setDirection(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        // Each nullable TEXT column is checked with isNull so a stored NULL returns as null, the
        // inverse of skipping null strings in bindValues.
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtensionData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFromNick(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvatar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTtl(cursor.getLong(offset + 11));
        entity.setTypingTime(cursor.getLong(offset + 12));
        entity.setContentState(cursor.getInt(offset + 13));
        // Any non-zero stored value gives true.
        entity.setReadFlag(cursor.getShort(offset + 14) != 0);
        entity.setReadCount(cursor.getInt(offset + 15));
        entity.setMediaInfoType(cursor.getInt(offset + 16));
        entity.setMediaInfo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final String updateKeyAfterInsert(MessagePO entity, long rowId) {
        // The row id from the insert is ignored because the TEXT key is independent of it; the key
        // returned is whatever msgId the entity already carried, possibly null.
        return entity.getMsgId();
    }

    @Override
    public String getKey(MessagePO entity) {
        if (entity != null) {
            // A null entity gives a null key.
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessagePO entity) {
        // An entity counts as keyed only when msgId is non-null.
        return entity.getMsgId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
