/*
 * Mutable serializable bean for one locally kept auto cart and its goods lines. A store picked in
 * the finder is copied in through updateStore. id and the goods list are set separately, and
 * nothing is validated.
 */
package com.elnotro.android.pei.buyer.model;

import com.elnotro.android.pei.model.SimpleStore;

import java.io.Serializable;
import java.util.List;

/**
 * A local auto cart: the chosen store (storeId null until one is picked) and its goods lines. id is
 * the local row id, null until saved.
 */
public class AutoCartStore implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long storeId;
    private String storeName;
    private String storeLogo;
    private String storePhone;
    private String userName;
    /**
     * The list and its AutoCart objects are stored and returned by reference, not copied.
     */
    private List<AutoCart> goods;

    /**
     * Leaves every field null.
     */
    public AutoCartStore() {
    }

    public AutoCartStore(Long id, Long storeId, String storeName, String storeLogo, String storePhone,
                         String userName, List<AutoCart> goods) {
        this.id = id;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.storePhone = storePhone;
        this.userName = userName;
        this.goods = goods;
    }

    /**
     * Takes the store's id, name, logo, phone and user name from the picked store.
     */
    public void updateStore(SimpleStore store) {
        // All five store fields are overwritten, nulls included, so nothing of an earlier store
        // stays; id and goods are left untouched, and a null store throws NullPointerException.
        this.storeId = store.getStoreId();
        this.storeName = store.getStoreName();
        this.storeLogo = store.getStoreLogo();
        this.storePhone = store.getStorePhone();
        this.userName = store.getUserName();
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

    /**
     * userName has no setter; it changes only through the constructor or updateStore.
     */
    public String getUserName() {
        return userName;
    }

    public List<AutoCart> getGoods() {
        return goods;
    }

    public void setGoods(List<AutoCart> goods) {
        this.goods = goods;
    }
}
