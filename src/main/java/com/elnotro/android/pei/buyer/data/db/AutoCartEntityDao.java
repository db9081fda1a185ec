/*
 * Maps AutoCartEntity to and from SQLite for greenDAO. Properties gives each field's column index
 * and name, bindValues writes the fields in that order for insert and update, and both readEntity
 * methods read them back from a cursor offset. Column order in Properties, createTable, bindValues
 * and readEntity must stay identical, because every access is by position. The relation query used
 * by AutoStoreEntity is built once and then reused by each thread through its own copy.
 */
package com.elnotro.android.pei.buyer.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.Date;
import java.util.List;

/**
 * DAO for table "AUTO_CART_ENTITY".
 */
public class AutoCartEntityDao extends AbstractDao<AutoCartEntity, Long> {

    public static final String TABLENAME = "AUTO_CART_ENTITY";

    /**
     * Properties of entity AutoCartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column position; true marks the primary key, which greenDAO uses
         * as the entity key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoodsPhotos = new Property(1, String.class, "goodsPhotos", false, "GOODS_PHOTOS");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property GoodsSpec = new Property(3, String.class, "goodsSpec", false, "GOODS_SPEC");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property GoodsCount = new Property(5, int.class, "goodsCount", false, "GOODS_COUNT");
        public final static Property CreateTime = new Property(6, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property AutoStoreId = new Property(7, long.class, "autoStoreId", false, "AUTO_STORE_ID");
    }

    /**
     * Built lazily on the first relation lookup and shared by all threads; callers never use it
     * directly, only a per-thread copy from forCurrentThread.
     */
    private Query<AutoCartEntity> autoStoreEntity_AutoCartEntitiesQuery;

    public AutoCartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing row ids, so newer rows always get larger ids;
        // the relation query's tie-break on Id depends on that.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTO_CART_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOODS_PHOTOS\" TEXT," + // 1: goodsPhotos
                "\"GOODS_NAME\" TEXT," + // 2: goodsName
                "\"GOODS_SPEC\" TEXT," + // 3: goodsSpec
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"GOODS_COUNT\" INTEGER NOT NULL ," + // 5: goodsCount
                "\"CREATE_TIME\" INTEGER," + // 6: createTime
                "\"AUTO_STORE_ID\" INTEGER NOT NULL );"); // 7: autoStoreId
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AutoCartEntity entity) {
        // Cleared first because the statement is reused: a null field skips its bind and would
        // otherwise keep the previous value. Example: after inserting a line with goodsName "a", a
        // line with null goodsName would also be stored as "a".
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, i.e. NULL, so SQLite assigns the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goodsPhotos = entity.getGoodsPhotos();
        if (goodsPhotos != null) {
            stmt.bindString(2, goodsPhotos);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }

        String goodsSpec = entity.getGoodsSpec();
        if (goodsSpec != null) {
            stmt.bindString(4, goodsSpec);
        }
        // type and goodsCount are primitives and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getGoodsCount());

        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // The Date is stored as getTime() milliseconds; readEntity turns the number back into
            // a Date.
            stmt.bindLong(7, createTime.getTime());
        }
        stmt.bindLong(8, entity.getAutoStoreId());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column, so the entity can also be read from a
        // wider cursor that holds other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected AutoCartEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so SQL NULL becomes Java null instead of 0 or a Date
        // at the epoch; NOT NULL columns are read directly.
        return new AutoCartEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsPhotos
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsSpec
                cursor.getInt(offset + 4), // type
                cursor.getInt(offset + 5), // goodsCount
                cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // createTime
                cursor.getLong(offset + 7) // autoStoreId
        );
    }

    @Override
    protected void readEntity(Cursor cursor, AutoCartEntity entity, int offset) {
        // Refreshes an existing object in place, field by field, with the same null rules as the
        // constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsPhotos(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsSpec(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setGoodsCount(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setAutoStoreId(cursor.getLong(offset + 7));
    }

    @Override
    protected Long updateKeyAfterInsert(AutoCartEntity entity, long rowId) {
        // Writes the generated row id back so the caller's object now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AutoCartEntity entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets greenDAO refresh and update these objects in place rather than treating them
        // as read-only.
        return true;
    }

    /**
     * Internal query to resolve the "autoCartEntities" to-many relationship of AutoStoreEntity:
     * newest first; lines saved in the same millisecond come newest row first.
     */
    public List<AutoCartEntity> _queryAutoStoreEntity_AutoCartEntities(long autoStoreId) {
        // The lock makes sure only one thread builds the shared query.
        synchronized (this) {
            if (autoStoreEntity_AutoCartEntitiesQuery == null) {
                QueryBuilder<AutoCartEntity> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 as a placeholder; each call fills it with the
                // store id below.
                queryBuilder.where(Properties.AutoStoreId.eq(null));
                queryBuilder.orderDesc(Properties.CreateTime, Properties.Id);
                autoStoreEntity_AutoCartEntitiesQuery = queryBuilder.build();
            }
        }
        // The per-thread copy lets setParameter run without racing other threads that use the
        // shared query.
        Query<AutoCartEntity> query = autoStoreEntity_AutoCartEntitiesQuery.forCurrentThread();
        query.setParameter(0, autoStoreId);
        // Returns an empty list when the store has no lines.
        return query.list();
    }
}
