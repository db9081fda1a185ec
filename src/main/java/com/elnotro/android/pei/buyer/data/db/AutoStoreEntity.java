/*
 * Holds one row of AUTO_STORE_ENTITY and loads its goods lines lazily through the DaoSession that
 * AutoStoreEntityDao attaches. The first getAutoCartEntities call queries AutoCartEntityDao by
 * this entity's id and caches the list, and resetAutoCartEntities drops the cache so the next call
 * queries again. The order of calls therefore matters: lines changed in the table stay invisible
 * through this object until it is reset.
 */
package com.elnotro.android.pei.buyer.data.db;

import de.greenrobot.dao.DaoException;

import java.util.Date;
import java.util.List;

/**
 * Entity of table AUTO_STORE_ENTITY: a local auto cart's store, owned by a user (null for a guest),
 * with its goods lines as the to-many relation autoCartEntities (newest first).
 */
public class AutoStoreEntity {

    /**
     * Null until saved; it must be set before getAutoCartEntities, which unboxes it into a long.
     */
    private Long id;
    /**
     * Boxed like the other Long fields, so an unset value is stored as SQL NULL.
     */
    private Long storeId;
    private String storeName;
    private String storeLogo;
    private String storePhone;
    private String userName;
    private Long userId;
    /**
     * Stored as epoch milliseconds, or SQL NULL when null.
     */
    private Date updateTime;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Null means not loaded yet; later inserts or deletes of lines in the table do not update this
     * list.
     */
    private List<AutoCartEntity> autoCartEntities;

    public AutoStoreEntity(Long id, Long storeId, String storeName, String storeLogo,
                           String storePhone, String userName, Long userId, Date updateTime) {
        this.id = id;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.storePhone = storePhone;
        this.userName = userName;
        this.userId = userId;
        this.updateTime = updateTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /** To-many relationship, resolved on first access (and after calling reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<AutoCartEntity> getAutoCartEntities() {
        // Double-checked: the query runs outside the lock, then only the first result to arrive is
        // kept, so concurrent first callers all return the same list.
        if (autoCartEntities == null) {
            if (daoSession == null) {
                // Thrown for an entity created with new and never loaded or inserted through the
                // DAO, since it has no session to query with.
                throw new DaoException("Entity is detached from DAO context");
            }
            AutoCartEntityDao targetDao = daoSession.getAutoCartEntityDao();
            // id is unboxed to long here, so a null id throws NullPointerException.
            List<AutoCartEntity> autoCartEntitiesNew = targetDao._queryAutoStoreEntity_AutoCartEntities(id);
            synchronized (this) {
                if (autoCartEntities == null) {
                    autoCartEntities = autoCartEntitiesNew;
                }
            }
        }
        return autoCartEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAutoCartEntities() {
        // Call after changing this store's lines in the table so the next get reads them fresh.
        autoCartEntities = null;
    }
}
