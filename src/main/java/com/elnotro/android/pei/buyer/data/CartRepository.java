/*
 * Cart data for both guests and logged-in users, combining CartApi calls with a local CartCache of
 * cart ids. Guests send no token, so their cart ids are kept in the cache and sent with requests.
 * Once the user is logged in, those ids are merged or cleared. Follow-up cache changes are
 * doOnNext actions in this package that call the package-private methods here, so they run only on
 * emission.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.cache.CartCache;
import com.elnotro.android.pei.buyer.data.net.CartApi;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.data.local.UserSession;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CartRepository {
    /**
     * Static and shared by all instances. SetCartCountAction writes it for logged-in counts and
     * updateCartCount writes it after a merge, but the guest branch of getCartCount does not.
     */
    public static int cartCount = 0;

    private CartApi api;
    private CartCache cache;
    private UserSession session;

    @Inject
    public CartRepository(CartApi api, CartCache cart, UserSession session) {
        this.api = api;
        this.cache = cart;
        this.session = session;
    }

    static void setCartCount(Integer integer) {
        cartCount = integer;
    }

    /**
     * Drops each removed id from the cache once the server emits. The list must hold Longs, or the
     * loop throws ClassCastException.
     */
    void evictItems(List cartIds, String result) {
        for (Long cartId : (List<Long>) cartIds) {
            cache.removeCartId(cartId);
        }
    }

    /**
     * Keeps a guest's new cart id. The map must hold a Long under "cartId". A missing value fails
     * on unboxing with NullPointerException, and another type throws ClassCastException.
     */
    void evictCartItem(Map params) {
        cache.addCartId((long) params.get("cartId"));
    }

    /**
     * After mergeCarts emits, the cached ids are cleared and the emitted count is stored in
     * cartCount.
     */
    void updateCartCount(Integer integer) {
        cache.clearCartIds();
        cartCount = integer;
    }

    void clearCache(Map params) {
        cache.clearCartIds();
    }

    /**
     * Guests keep their ids, so later requests still send them. The list argument is not read.
     */
    void clearCacheIfLoggedIn(List cartIds) {
        if (session.isLoggedIn()) {
            cache.clearCartIds();
        }
    }

    /**
     * The token and cached ids are read at call time. A guest sends a null token along with the
     * ids.
     */
    public Observable<List<CartStore>> getCartStores() {
        String token = session.isLoggedIn() ? session.getUser().getToken() : null;
        List<Long> ids = cache.getCartIds();
        return api.getCarts(token, ids).doOnNext(ClearCacheAction.of(this));
    }

    public Observable<String> fetchCartInfo(long cartId, int goodsNum) {
        String token = session.isLoggedIn() ? session.getUser().getToken() : null;
        return api.updateCart(token, cartId, goodsNum);
    }

    public Observable<Map<String, Long>> addCartItem(long goodsId, String skuId, int goodsNum) {
        String token = session.isLoggedIn() ? session.getUser().getToken() : null;
        List<Long> cartIds = cache.getCartIds();
        Observable<Map<String, Long>> observable =
                api.newCart(token, cartIds, goodsId, skuId, goodsNum);
        // Logged-in users with cached ids have all ids cleared after the add. For guests, the
        // emitted map's "cartId" is added to the cache instead.
        if (session.isLoggedIn()) {
            if (cartIds != null && cartIds.size() > 0) {
                observable = observable.doOnNext(ClearCartAction.of(this));
            }
        } else
            observable = observable.doOnNext(EvictCartItemAction.of(this));

        return observable;
    }

    public Observable<Void> saveAutoCart(AutoCart autoCart) {
        return cache.updateCartObservable(autoCart);
    }

    public Observable<Void> saveAutoCartStore(AutoCartStore store) {
        Long userId = session.isLoggedIn() ?
                session.getUser().getUserId() : null;
        return cache.saveStoreObservable(userId, store);
    }


    public Observable<String> removeCartItems(List<Long> cartIds) {
        String token = session.isLoggedIn() ? session.getUser().getToken() : null;
        return api.removeCart(token, cartIds).doOnNext(EvictItemsAction.of(this, cartIds));
    }

    public Observable<List<AutoCartStore>> getAutoCartStores() {
        Long id = session.isLoggedIn() ? session.getUser().getUserId() : null;
        return cache.getStores(id);
    }

    public Observable<Void> deleteCachedItems(List<Long> cartIds) {
        return cache.deleteCartsObservable(cartIds);
    }

    public Observable<Integer> fetchCartCount() {
        Long userId = session.isLoggedIn() ?
                session.getUser().getUserId() : null;
        return cache.observeStoreCount(userId);
    }

    /**
     * A logged-in user gets the server count, which is also stored in cartCount. A guest gets the
     * number of cached ids, read now, and cartCount stays unchanged.
     */
    public Observable<Integer> getCartCount() {
        return session.isLoggedIn() ?
                api.getCartCount(session.getUser().getToken()).doOnNext(SetCartCountAction.getInstance()) :
                Observable.just(cache.getCartIdCount());
    }

    /**
     * Null or empty cached ids emit 0 with no request. Otherwise session.getUser() is read with no
     * login check, so call this only when a user is in the session.
     */
    public Observable<Integer> refreshCartCount() {
        List<Long> cartIds = cache.getCartIds();
        return cartIds != null && cartIds.size() > 0 ?
                api.mergeCarts(session.getUser().getToken(), cartIds).doOnNext(UpdateCartCountAction.of(this)) :
                Observable.just(0);
    }

    /**
     * Also reads session.getUser() without a login check.
     */
    public Observable<Integer> getAutoCartCount() {
        return cache.assignStoreIdObservable(session.getUser().getUserId());
    }
}
