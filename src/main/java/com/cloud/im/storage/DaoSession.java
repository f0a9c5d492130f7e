/*
 * Builds the two IM DAOs, conversations and messages, for one database and makes them available to
 * callers. The constructor copies each DAO config from DaoMaster, gives the copy an identity scope
 * of the requested type, and creates the DAO on it. It then registers each DAO under its entity
 * class so the session's generic methods can find it.
 */
package com.cloud.im.storage;

import com.cloud.im.db.dao.IMConversationPODao;
import com.cloud.im.db.dao.IMMessagePODao;
import com.cloud.im.storage.entity.ConversationPO;
import com.cloud.im.storage.entity.MessagePO;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the IM DAOs of one database, each with its own copy of the DAO config (and identity scope).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig iMConversationPODaoConfig;
    private final DaoConfig iMMessagePODaoConfig;

    private final IMConversationPODao iMConversationPODao;
    private final IMMessagePODao iMMessagePODao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is not shared with other sessions
        // built from the same map.
        iMConversationPODaoConfig = daoConfigMap.get(IMConversationPODao.class).clone();
        iMConversationPODaoConfig.initIdentityScope(type);

        iMMessagePODaoConfig = daoConfigMap.get(IMMessagePODao.class).clone();
        iMMessagePODaoConfig.initIdentityScope(type);

        iMConversationPODao = new IMConversationPODao(iMConversationPODaoConfig, this);
        iMMessagePODao = new IMMessagePODao(iMMessagePODaoConfig, this);

        // Maps ConversationPO and MessagePO to their DAOs for the inherited entity-based methods.
        registerDao(ConversationPO.class, iMConversationPODao);
        registerDao(MessagePO.class, iMMessagePODao);
    }

    public IMConversationPODao getIMConversationPODao() {
        return iMConversationPODao;
    }

    public IMMessagePODao getIMMessagePODao() {
        return iMMessagePODao;
    }

}
