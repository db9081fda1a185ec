/*
 * Persists a buyer's cart in two places: a JSON list of cart ids kept in the "sp_cart" preferences
 * under "key_cart_cache", and greenDAO tables of store rows that own cart rows through an
 * autoStoreId column. The Observable methods wrap database work in Observable.create, so the work
 * runs only when subscribed, once for each subscriber, on the subscribing thread, and emits one
 * value before completing. Stores with a null userId belong to no user; assignStoreId moves them
 * to a user, and the queries and counts filter either by userId or by null. Store rows carry an
 * update time, and the store list is sorted on it with the newest first.
 */
package com.elnotro.android.pei.buyer.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnotro.android.pei.buyer.data.db.AutoCartEntity;
import com.elnotro.android.pei.buyer.data.db.AutoCartEntityDao;
import com.elnotro.android.pei.buyer.data.db.AutoStoreEntity;
import com.elnotro.android.pei.buyer.data.db.AutoStoreEntityDao;
import com.elnotro.android.pei.buyer.data.db.DaoHolder;
import com.elnotro.android.pei.buyer.data.mapper.CartMapper;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class CartCache {

    private SharedPreferences sharedPreferences;
    private AutoCartEntityDao cartDao;
    private AutoStoreEntityDao storeDao;
    private CartMapper cartMapper;

    @Inject
    public CartCache(Context context, DaoHolder holder, CartMapper cartMapper) {
        // The preferences hold the id list as one JSON string, and every id method reads and
        // rewrites the whole string.
        sharedPreferences = context.getSharedPreferences("sp_cart", Context.MODE_PRIVATE);
        this.cartDao = holder.getDaoSession().getAutoCartEntityDao();
        this.storeDao = holder.getDaoSession().getAutoStoreEntityDao();
        this.cartMapper = cartMapper;
    }

    public Observable<Void> updateCartObservable(AutoCart cart) {
        return Observable.create(subscriber -> updateCart(cart, subscriber));
    }

    /**
     * Only an existing row is changed; a cart without an id is not inserted here, and the
     * subscriber still gets onNext(null) and then onCompleted. Unlike saveCart, this leaves the
     * create time as it was.
     */
    private void updateCart(AutoCart cart, Subscriber subscriber) {
        if (cart.getId() != null) {
            // save in DB
            AutoCartEntity cartEntity = cartDao.load(cart.getId());
            cartEntity.setGoodsName(cart.getGoodsName());
            cartEntity.setGoodsCount(cart.getGoodsCount());
            // Photos are stored as a JSON string, and a null photo list stays null rather than
            // becoming the text "null".
            cartEntity.setGoodsPhotos(cart.getGoodsPhotos() == null ? null : new Gson().toJson(cart.getGoodsPhotos()));
            cartEntity.setGoodsSpec(cart.getGoodsSpec());
            cartEntity.setType(cart.getType());
            cartDao.update(cartEntity);
        }
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    public void clearCartIds() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("key_cart_cache");
        editor.apply();
    }

    /**
     * Read, modify, write with no locking. An id already cached is not added again, and apply()
     * writes to disk in the background.
     */
    public void addCartId(long id) {
        List<Long> cartIds = getCartIds();
        if (cartIds.contains(id)) {
            return;
        }
        cartIds.add(id);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("key_cart_cache", new Gson().toJson(cartIds));
        editor.apply();
    }

    /**
     * Takes a boxed Long so List.remove matches the element by value instead of treating it as an
     * index. When the last id goes, the key is dropped, so getCartIds falls back to "[]".
     */
    public void removeCartId(Long id) {
        List<Long> cartIds = getCartIds();
        cartIds.remove(id);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (cartIds.size() == 0) {
            editor.remove("key_cart_cache");
        }else {
            editor.putString("key_cart_cache", new Gson().toJson(cartIds));
        }
        editor.apply();
    }

    public List<Long> getCartIds() {
        // A missing key yields "[]", so the caller gets an empty list, which addCartId and
        // removeCartId modify and write back.
        String json = sharedPreferences.getString("key_cart_cache", "[]");
        return new Gson().fromJson(json, new TypeToken<List<Long>>() {}.getType());
    }

    /**
     * Parses the same JSON as getCartIds and returns its size, counting a null parse result as
     * zero.
     */
    public int getCartIdCount() {
        String json = sharedPreferences.getString("key_cart_cache", "[]");
        List list = new Gson().fromJson(json, new TypeToken<List<Long>>() {}.getType());
        return list == null ? 0 : list.size();
    }

    public Observable<Void> saveStoreObservable(Long userId, AutoCartStore store) {
        return Observable.create(subscriber -> saveStoreAndCarts(store, userId, subscriber));
    }

    /**
     * A store without an id is inserted and its new row id is written back into store; a store
     * with an id has its fields copied onto the loaded row and its update time refreshed. Either
     * way, each goods entry then goes through saveCart with that row id, so the store row exists
     * before its carts are written.
     */
    final void saveStoreAndCarts(AutoCartStore store, Long userId, Subscriber subscriber) {
        if (store.getId() == null) {
            AutoStoreEntity storeEntity = new AutoStoreEntity(null, store.getStoreId(), store.getStoreName(), store.getStoreLogo(), store.getStorePhone(), store.getUserName(), userId, new Date());
            store.setId(storeDao.insert(storeEntity));
            // Goods are saved from last to first: with three goods, index 2 is written first and
            // index 0 last, so the first item gets the latest create time.
            for (int i = store.getGoods().size() - 1; i >= 0; i--) {
                saveCart(store.getId(), store.getGoods().get(i));
            }
        } else {
            AutoStoreEntity storeEntity = storeDao.load(store.getId());
            storeEntity.setStoreId(store.getStoreId());
            storeEntity.setStorePhone(store.getStorePhone());
            storeEntity.setStoreLogo(store.getStoreLogo());
            storeEntity.setStoreName(store.getStoreName());
            // refresh the update time so the store is listed first
            storeEntity.setUpdateTime(new Date());
            storeDao.update(storeEntity);

            // Step1. save carts in DB
            for (int i = store.getGoods().size() - 1; i >= 0; i--) {
                saveCart(store.getId(), store.getGoods().get(i));
            }
            // Step2. update carts List
            storeEntity.resetAutoCartEntities();
        }
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * A new cart is inserted and its row id is set on the model; an existing one is overwritten
     * and its create time is reset to now.
     */
    private void saveCart(Long storeId, AutoCart cart) {
        if (cart.getId() == null) {
            AutoCartEntity cartEntity = new AutoCartEntity(null, cart.getGoodsPhotos() == null ? null : new Gson().toJson(cart.getGoodsPhotos()), cart.getGoodsName(), cart.getGoodsSpec(), cart.getType(), cart.getGoodsCount(), new Date(), storeId);
            long id = cartDao.insert(cartEntity);
            cart.setId(id);
        } else {
            AutoCartEntity cartEntity = cartDao.load(cart.getId());
            cartEntity.setGoodsName(cart.getGoodsName());
            cartEntity.setGoodsCount(cart.getGoodsCount());
            cartEntity.setGoodsPhotos(cart.getGoodsPhotos() == null ? null : new Gson().toJson(cart.getGoodsPhotos()));
            cartEntity.setGoodsSpec(cart.getGoodsSpec());
            cartEntity.setType(cart.getType());
            cartEntity.setCreateTime(new Date());
            cartDao.update(cartEntity);
        }
    }

    public Observable<Integer> observeStoreCount(Long userId) {
        return Observable.create(subscriber -> countStores(userId, subscriber));
    }

    /**
     * A null userId counts the stores that no user owns yet, the same split that queryStores uses.
     */
    private void countStores(Long userId, Subscriber subscriber) {
        int count = userId != null ? (int) storeDao.queryBuilder().where(AutoStoreEntityDao.Properties.UserId.eq(userId)).count() :
                (int) storeDao.queryBuilder().where(AutoStoreEntityDao.Properties.UserId.isNull()).count();
        subscriber.onNext(count);
        subscriber.onCompleted();
    }

    public Observable<Void> deleteCartsObservable(@NonNull List<Long> ids) {
        return Observable.create(subscriber -> deleteCarts(ids, subscriber));
    }

    /**
     * The store is taken from the first matched cart only, and its cart count is read before the
     * delete. Example: if the store holds 3 carts, deleting 3 ids gives 3 <= 3 and removes the
     * store row, while deleting 2 ids leaves it. If no id matches, nothing is deleted and the
     * subscriber still completes.
     */
    private void deleteCarts(@NonNull List ids, Subscriber subscriber) {
        List<AutoCartEntity> carts = cartDao.queryBuilder().where(AutoCartEntityDao.Properties.Id.in(ids)).list();
        // 判断删除的商品是否为某家店的全部或者部分的，是全部就把 自动表中的商店记录一并删掉
        if (carts.size() > 0) {
            long storeId = carts.get(0).getAutoStoreId();
            long storeCartCount = cartDao.queryBuilder().where(AutoCartEntityDao.Properties.AutoStoreId.eq(storeId)).count();
            cartDao.deleteByKeyInTx(ids);
            if (storeCartCount <= ids.size()) {
                // When the ids cover every cart of the store, the store row goes too.
                deleteStore(storeId);
            }
        }
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    public void deleteStore(Long storeId) {
        storeDao.deleteByKey(storeId);
    }

    public Observable<Integer> assignStoreIdObservable(Long userId) {
        return Observable.create(subscriber -> assignStoreId(userId, subscriber));
    }

    /**
     * Gives every store with no owner to userId in one transaction, then emits how many stores
     * that user now has, including ones it owned before.
     */
    final void assignStoreId(Long userId, Subscriber subscriber) {
        List<AutoStoreEntity> storeEntities = storeDao.queryBuilder().where(AutoStoreEntityDao.Properties.UserId.isNull()).orderDesc(AutoStoreEntityDao.Properties.UpdateTime).list();
        if (storeEntities != null && storeEntities.size() > 0) {
            for (AutoStoreEntity storeEntity : storeEntities) {
                storeEntity.setUserId(userId);
            }
            storeDao.updateInTx(storeEntities);
        }
        int count = (int) storeDao.queryBuilder().where(AutoStoreEntityDao.Properties.UserId.eq(userId)).count();
        subscriber.onNext(count);
        subscriber.onCompleted();
    }

    public Observable<List<AutoCartStore>> getStores(Long userId) {
        return Observable.create(subscriber -> queryStores(userId, subscriber));
    }

    /**
     * Stores come with the newest update first and are turned into models by cartMapper.
     */
    final void queryStores(Long userId, Subscriber subscriber) {
        List<AutoStoreEntity> storeEntities = userId != null ? storeDao.queryBuilder().where(AutoStoreEntityDao.Properties.UserId.eq(userId)).orderDesc(AutoStoreEntityDao.Properties.UpdateTime).list() :
                storeDao.queryBuilder().where(AutoStoreEntityDao.Properties.UserId.isNull()).orderDesc(AutoStoreEntityDao.Properties.UpdateTime).list();
        subscriber.onNext(cartMapper.toCartStores(storeEntities));
        subscriber.onCompleted();
    }
}
