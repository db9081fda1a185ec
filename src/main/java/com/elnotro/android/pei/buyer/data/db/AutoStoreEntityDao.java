/*
 * Maps AutoStoreEntity to and from AUTO_STORE_ENTITY for greenDAO, reading and writing columns by
 * position in the order Properties declares. Unlike the cart DAO it keeps the DaoSession and hands
 * it to every entity it attaches, which is what lets an entity load its cart lines later. All
 * columns except _id are nullable, so every field is bound and read with a null check.
 */
package com.elnotro.android.pei.buyer.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "AUTO_STORE_ENTITY".
 */
public class AutoStoreEntityDao extends AbstractDao<AutoStoreEntity, Long> {

    public static final String TABLENAME = "AUTO_STORE_ENTITY";

    /**
     * Properties of entity AutoStoreEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 7 must match createTable, bindValues and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, Long.class, "storeId", false, "STORE_ID");
        public final static Property StoreName = new Property(2, String.class, "storeName", false, "STORE_NAME");
        public final static Property StoreLogo = new Property(3, String.class, "storeLogo", false, "STORE_LOGO");
        public final static Property StorePhone = new Property(4, String.class, "storePhone", false, "STORE_PHONE");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        public final static Property UserId = new Property(6, Long.class, "userId", false, "USER_ID");
        public final static Property UpdateTime = new Property(7, Date.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Handed to every entity in attachEntity so the entity can reach AutoCartEntityDao.
     */
    private DaoSession daoSession;

    public AutoStoreEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column here points at AUTO_CART_ENTITY; the link is kept on the cart side in
        // AUTO_STORE_ID. Nothing in the table stops two rows with the same STORE_ID and USER_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTO_STORE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STORE_ID\" INTEGER," + // 1: storeId
                "\"STORE_NAME\" TEXT," + // 2: storeName
                "\"STORE_LOGO\" TEXT," + // 3: storeLogo
                "\"STORE_PHONE\" TEXT," + // 4: storePhone
                "\"USER_NAME\" TEXT," + // 5: userName
                "\"USER_ID\" INTEGER," + // 6: userId
                "\"UPDATE_TIME\" INTEGER);"); // 7: updateTime
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AutoStoreEntity entity) {
        // Cleared first because the statement is reused. Example: after binding a store with
        // userId 5, a guest store with null userId would otherwise also be stored with 5.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key NULL, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }

        String storeLogo = entity.getStoreLogo();
        if (storeLogo != null) {
            stmt.bindString(4, storeLogo);
        }

        String storePhone = entity.getStorePhone();
        if (storePhone != null) {
            stmt.bindString(5, storePhone);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        Long userId = entity.getUserId();
        // A null userId, as for a guest-owned store, leaves USER_ID as SQL NULL.
        if (userId != null) {
            stmt.bindLong(7, userId);
        }

        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime.getTime());
        }
    }

    @Override
    protected void attachEntity(AutoStoreEntity entity) {
        super.attachEntity(entity);
        // greenDAO calls this for entities it loads or inserts; without the session,
        // getAutoCartEntities would throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key, since the key is a boxed Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected AutoStoreEntity readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull; a NULL UPDATE_TIME stays null instead of becoming a
        // Date at the epoch.
        return new AutoStoreEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // storeId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storeName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storeLogo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storePhone
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // userId
                cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)) // updateTime
        );
    }

    @Override
    protected void readEntity(Cursor cursor, AutoStoreEntity entity, int offset) {
        // Refreshes an existing object in place with the same null rules as the constructing
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStoreName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoreLogo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStorePhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
    }

    @Override
    protected Long updateKeyAfterInsert(AutoStoreEntity entity, long rowId) {
        // Writes the generated row id back, which getAutoCartEntities then needs.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AutoStoreEntity entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets greenDAO refresh and update these objects in place.
        return true;
    }
}
