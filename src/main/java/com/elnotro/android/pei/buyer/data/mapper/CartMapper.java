/*
 * Converts stored cart rows into the buyer-side cart models, either one at a time or as lists. The
 * store path runs from toCartStores to toCartStore, which maps the store's own fields. toCartStore
 * then hands the store's item entities to toCarts, which calls toCart once per item. Item photos
 * are kept as a JSON text array and decoded with Gson.
 */
package com.elnotro.android.pei.buyer.data.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnotro.android.pei.buyer.data.db.AutoCartEntity;
import com.elnotro.android.pei.buyer.data.db.AutoStoreEntity;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CartMapper {

    @Inject
    public CartMapper() {}

    /**
     * Returns null for a null entity. When goodsPhotos holds no JSON, the cart's photo list is
     * null rather than an empty list.
     */
    public AutoCart toCart(AutoCartEntity cartEntity) {
        List<String> goodsPhotos = null;

        if (cartEntity == null) {
            return null;
        }

        final String goodsPhotosJson = cartEntity.getGoodsPhotos();

        if (goodsPhotosJson != null) {
            // The anonymous TypeToken subclass keeps the List<String> element type at runtime, so
            // ["a.jpg","b.jpg"] becomes a two-element list of strings.
            goodsPhotos = new Gson().fromJson(goodsPhotosJson, new TypeToken<List<String>>() {}.getType());
        }

        return new AutoCart(
                cartEntity.getId(),
                goodsPhotos,
                cartEntity.getGoodsName(),
                cartEntity.getGoodsSpec(),
                cartEntity.getType(),
                cartEntity.getGoodsCount()
        );
    }

    public AutoCartStore toCartStore(AutoStoreEntity autoStoreEntity) {
        if (autoStoreEntity == null) {
            return null;
        }

        return new AutoCartStore(autoStoreEntity.getId(),
                autoStoreEntity.getStoreId(),
                autoStoreEntity.getStoreName(),
                autoStoreEntity.getStoreLogo(),
                autoStoreEntity.getStorePhone(),
                autoStoreEntity.getUserName(),
                toCarts(autoStoreEntity.getAutoCartEntities()));
    }

    /**
     * Never returns null: a null or empty input gives an empty list. A null element becomes a null
     * entry, because toCart returns null for it.
     */
    public List<AutoCart> toCarts(List<AutoCartEntity> cartEntities) {
        List<AutoCart> carts = new ArrayList<>();

        if (cartEntities != null && cartEntities.size() > 0) {
            carts = new ArrayList<>();

            for (AutoCartEntity autoCartEntity : cartEntities) {
                carts.add(toCart(autoCartEntity));
            }
        }

        return carts;
    }

    public List<AutoCartStore> toCartStores(List<AutoStoreEntity> autoStoreEntities) {
        List<AutoCartStore> autoCartStores = new ArrayList<>();

        if (autoStoreEntities != null && autoStoreEntities.size() > 0) {
            autoCartStores = new ArrayList<>();

            for (AutoStoreEntity autoStoreEntity : autoStoreEntities) {
                // This runs before toCartStore, so the getAutoCartEntities call made there reads
                // the entity after the reset.
                autoStoreEntity.resetAutoCartEntities();
                
                autoCartStores.add(toCartStore(autoStoreEntity));
            }
        }

        return autoCartStores;
    }

}
