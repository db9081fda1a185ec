/*
 * Registers the auto store and auto cart DAOs with greenDAO against one SQLite database and hands
 * out sessions over it. OpenHelper creates both tables when the file is new. A DaoMaster is then
 * built on the opened database and asked for sessions.
 */
package com.elnotro.android.pei.buyer.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the base master; raising it makes Android call
     * onUpgrade on files created earlier.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Store table first, then cart table; ifNotExists true adds IF NOT EXISTS so a repeat call
        // leaves existing tables alone, while false makes a second create fail.
        AutoStoreEntityDao.createTable(db, ifNotExists);
        AutoCartEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Creates the tables on first open. Only schema version 1 exists, so there is nothing to
     * upgrade.
     */
    public static class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs only for a file with no schema yet, so a plain CREATE TABLE is enough
            // here.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Registration puts one DaoConfig per DAO class into daoConfigMap, which DaoSession looks
        // up by class.
        registerDaoClass(AutoStoreEntityDao.class);
        registerDaoClass(AutoCartEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope, so one row loads as one object for
        // the life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
