/*
 * Maps ConversationPO objects to rows of the conversation table and back for greenDAO's
 * AbstractDao, keyed by the long convId. The Properties ordinals fix each column's position:
 * bindValues writes a field at bind index ordinal + 1, and readEntity reads it from cursor column
 * offset + ordinal, so both must follow createTable's column order. Null strings stay SQL NULL and
 * read back as null, while the two booleans are stored as 0/1 integers. Because CONV_ID is the
 * INTEGER PRIMARY KEY, SQLite's row id is the conversation id, and updateKeyAfterInsert copies it
 * back into the entity.
 */
package com.cloud.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cloud.im.storage.DaoSession;
import com.cloud.im.storage.entity.ConversationPO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "conversation" (written the way greenDAO's generator writes it). Booleans are
 * stored as INTEGER 0/1.
 */
public class IMConversationPODao extends AbstractDao<ConversationPO, Long> {

    /**
     * Must match the table name written into createTable's SQL, which spells it out separately.
     */
    public static final String TABLENAME = "conversation";

    /**
     * Properties of entity ConversationPO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * ConvId alone has the key flag set. Binding and reading use the ordinals as positions, so
         * they must match createTable's column order.
         */
        public final static Property ConvId = new Property(0, long.class, "convId", true, "CONV_ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property UnreadCount = new Property(2, int.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property LastMessageId = new Property(3, String.class, "lastMessageId", false, "LAST_MESSAGE_ID");
        public final static Property LastMessageContent = new Property(4, String.class, "lastMessageContent", false, "LAST_MESSAGE_CONTENT");
        public final static Property LastUpdateMessage = new Property(5, long.class, "lastUpdateMessage", false, "LAST_UPDATE_MESSAGE");
        public final static Property LastUpdateTime = new Property(6, long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property IsStickyTop = new Property(7, boolean.class, "isStickyTop", false, "IS_STICKY_TOP");
        public final static Property IsRich = new Property(8, boolean.class, "isRich", false, "IS_RICH");
        public final static Property Avatar = new Property(9, String.class, "avatar", false, "AVATAR");
        public final static Property Extra = new Property(10, String.class, "extra", false, "EXTRA");
    }

    public IMConversationPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CONV_ID as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid; primitive fields are
        // NOT NULL, while the four TEXT columns accept NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"conversation\" (" + //
                "\"CONV_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: convId
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 2: unreadCount
                "\"LAST_MESSAGE_ID\" TEXT," + // 3: lastMessageId
                "\"LAST_MESSAGE_CONTENT\" TEXT," + // 4: lastMessageContent
                "\"LAST_UPDATE_MESSAGE\" INTEGER NOT NULL ," + // 5: lastUpdateMessage
                "\"LAST_UPDATE_TIME\" INTEGER NOT NULL ," + // 6: lastUpdateTime
                "\"IS_STICKY_TOP\" INTEGER NOT NULL ," + // 7: isStickyTop
                "\"IS_RICH\" INTEGER NOT NULL ," + // 8: isRich
                "\"AVATAR\" TEXT," + // 9: avatar
                "\"EXTRA\" TEXT);"); // 10: extra
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationPO entity) {
        // Clears values left by the last entity bound to this reused statement; without it a null
        // string here would keep the previous row's text instead of becoming NULL.
        stmt.clearBindings();
        // Bind indexes are 1-based, one above the property ordinal: convId (ordinal 0) goes to
        // index 1, extra (ordinal 10) to index 11.
        stmt.bindLong(1, entity.getConvId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getUnreadCount());

        String lastMessageId = entity.getLastMessageId();
        // A null string is not bound, so its slot keeps the NULL set by clearBindings.
        if (lastMessageId != null) {
            stmt.bindString(4, lastMessageId);
        }

        String lastMessageContent = entity.getLastMessageContent();
        if (lastMessageContent != null) {
            stmt.bindString(5, lastMessageContent);
        }
        stmt.bindLong(6, entity.getLastUpdateMessage());
        stmt.bindLong(7, entity.getLastUpdateTime());
        // Booleans are written as 1 or 0 to fit the INTEGER NOT NULL columns.
        stmt.bindLong(8, entity.isStickyTop() ? 1L : 0L);
        stmt.bindLong(9, entity.isRich() ? 1L : 0L);

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(10, avatar);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationPO entity) {
        // Wraps the raw Android statement so both statement kinds share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at the given offset.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ConversationPO readEntity(Cursor cursor, int offset) {
        ConversationPO entity = new ConversationPO();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationPO entity, int offset) {
        // offset is the cursor column where this entity's columns start; with offset 3, convId
        // comes from column 3 and extra from column 13.
        entity.setConvId(cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setUnreadCount(cursor.getInt(offset + 2));
        // isNull is checked first so a NULL column restores null, mirroring how bindValues leaves
        // null strings unbound.
        entity.setLastMessageId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMessageContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastUpdateMessage(cursor.getLong(offset + 5));
        entity.setLastUpdateTime(cursor.getLong(offset + 6));
        // Any non-zero stored value reads as true, so the 1 written by bindValues becomes true and
        // 0 becomes false.
        entity.setStickyTop(cursor.getShort(offset + 7) != 0);
        entity.setRich(cursor.getShort(offset + 8) != 0);
        entity.setAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationPO entity, long rowId) {
        // CONV_ID aliases SQLite's rowid, so the row id returned by the insert is the conversation
        // id; storing it keeps the entity in step with its row when the database assigned the key.
        entity.setConvId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationPO entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getConvId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationPO entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
