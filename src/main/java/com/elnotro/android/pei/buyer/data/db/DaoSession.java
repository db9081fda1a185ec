/*
 * Builds this session's DAO objects for auto stores and auto carts from the master's shared
 * configs. Each config is cloned and given its own identity scope before its DAO is built on it.
 * Each DAO is then registered under its entity class, so the base session's generic entity calls
 * reach it.
 */
package com.elnotro.android.pei.buyer.data.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session; with the Session identity scope an entity loaded twice is the same
 * object.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig autoStoreEntityDaoConfig;
    private final DaoConfig autoCartEntityDaoConfig;

    private final AutoStoreEntityDao autoStoreEntityDao;
    private final AutoCartEntityDao autoCartEntityDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone keeps this session's identity cache apart from other sessions made from the
        // same master; an unregistered DAO class gives null from get and the clone call then
        // throws.
        autoStoreEntityDaoConfig = daoConfigMap.get(AutoStoreEntityDao.class).clone();
        autoStoreEntityDaoConfig.initIdentityScope(type);

        autoCartEntityDaoConfig = daoConfigMap.get(AutoCartEntityDao.class).clone();
        autoCartEntityDaoConfig.initIdentityScope(type);

        autoStoreEntityDao = new AutoStoreEntityDao(autoStoreEntityDaoConfig, this);
        autoCartEntityDao = new AutoCartEntityDao(autoCartEntityDaoConfig, this);

        // Registration must come after both DAOs exist, since it maps each entity class to its
        // built DAO.
        registerDao(AutoStoreEntity.class, autoStoreEntityDao);
        registerDao(AutoCartEntity.class, autoCartEntityDao);
    }

    public AutoStoreEntityDao getAutoStoreEntityDao() {
        return autoStoreEntityDao;
    }

    public AutoCartEntityDao getAutoCartEntityDao() {
        return autoCartEntityDao;
    }
}
