/*
 * Creates and opens the IM database with its two tables, conversations and messages, through
 * greenDAO. The constructor registers each DAO's config, and newSession hands those configs to a
 * DaoSession. OpenHelper creates the tables when the database file is first created.
 */
package com.cloud.im.storage;

import android.content.Context;

import com.cloud.im.db.dao.IMConversationPODao;
import com.cloud.im.db.dao.IMMessagePODao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the IM database schema (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        IMConversationPODao.createTable(db, ifNotExists);
        IMMessagePODao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        // Each registered DAO class gets a config in daoConfigMap, which every session copies.
        super(db, SCHEMA_VERSION);
        registerDaoClass(IMConversationPODao.class);
        registerDaoClass(IMMessagePODao.class);
    }

    /**
     * Session scope means one cached object per row within a session.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database and creates the tables on first use.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false creates the tables without IF NOT EXISTS. This is fine because
            // onCreate runs only for a new database.
            createAllTables(db, false);
        }
    }
}
