/*
 * Buyer order data access: most public methods pass the user's token and their arguments to
 * OrderApi and return its Observable unchanged. Two submit paths also clear local carts through
 * CartCache. submitCartOrder does this on completion through RemoveCartsAction, and
 * submitStoreOrders on each result through ClearCartsOnResultAction; both call back into this
 * class's package-private helpers. getOrdersByType turns both page kinds into NetOrder pages
 * through the mapper singletons, which call the static JSON converters at the bottom.
 */
package com.elnotro.android.pei.buyer.data;

import android.content.Context;

import com.google.gson.Gson;
import com.elnotro.android.pei.buyer.data.cache.CartCache;
import com.elnotro.android.pei.buyer.data.net.OrderApi;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;
import com.elnotro.android.pei.buyer.model.OrderCount;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.buyer.model.TradeResult;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.model.Page;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * One shared instance. Every call except getOrderCount and the two order lists reads
 * userSession.getUser() without checking the login state first.
 */
@Singleton
public class OrderRepository {

    Context context;
    UserSession userSession;
    OrderApi orderApi;
    /**
     * Used only by the cart-clearing helpers removeCartItems and removeStoreCarts.
     */
    CartCache cartCache;

    @Inject
    public OrderRepository(Context context, UserSession userSession, OrderApi orderApi,
            CartCache cartCache) {
        this.context = context;
        this.userSession = userSession;
        this.orderApi = orderApi;
        this.cartCache = cartCache;
    }

    public Observable<OrderCount> getOrderCount() {
        // For a guest, no request is made, and subscribers get onCompleted with no count.
        if (userSession.isLoggedIn()) {
            return orderApi.getOrderCount(userSession.getUser().getToken());
        } else {
            return Observable.empty();
        }
    }

    /**
     * pageSize reaches the API as its status filter (the callers pass the filter there). Both
     * trailing filters are passed as null.
     */
    public Observable<Page<AutoOrder>> listAutoOrders(int pageNo, int pageSize) {
        return orderApi.getAutoOrders(token(), pageSize, pageNo, null, null);
    }

    /**
     * The session's token; none for a guest, whom the server then refuses.
     */
    private String token() {
        return userSession.isLoggedIn() ? userSession.getUser().getToken() : null;
    }

    /**
     * Unlike submitCartOrder, this submit path leaves local carts untouched even though cartIds
     * are sent.
     */
    public Observable<OrderResult> createOrder(long storeId, int totalCount, List<Long> cartIds,
            long totalPrice, long postFee, String userCouponIds, List<StoreItem> items,
            String useVoucher) {
        return orderApi.commitGoods(userSession.getUser()
                .getToken(), storeId, totalCount, cartIds, totalPrice, postFee, userCouponIds, items,
                useVoucher);
    }

    public Observable<Page<Order>> listOrders(int pageNo, int pageSize) {
        return orderApi.getOrders(token(), pageSize, pageNo, null, null);
    }

    public Observable<OrderResult> submitCartOrder(List<Long> cartIds, long postFee, long storeId,
            String userCouponIds, List<StoreItem> itemIds, String useVoucher) {
        // Because of doOnCompleted, removeCartItems runs only after the API stream completes
        // normally; an error skips it, and so does unsubscribing before completion.
        return orderApi.commitCart(userSession.getUser()
                .getToken(), cartIds, postFee, storeId, userCouponIds, itemIds,
                useVoucher)
                .doOnCompleted(RemoveCartsAction.create(this, cartIds));
    }

    // type 2 reads auto orders, type 1 reads regular orders; both are mapped to NetOrder pages
    public Observable<Page<NetOrder>> getOrdersByType(int pageNo, Long userId, String status,
            int type) {
        if (2 == type) {
            // The status filter is 0 (all) here, and the store id and the keyword filter are
            // passed through.
            return orderApi.getAutoOrders(userSession.getUser()
                    .getToken(), 0, pageNo, userId, status)
                    .flatMap(AutoOrderPageMapper.getInstance());
        } else if (1 == type) {
            // The page types differ between the branches, so each branch uses its own mapper, and
            // flatMap unwraps the Observable.just that the converter returns.
            return orderApi.getOrders(userSession.getUser()
                    .getToken(), 0, pageNo, userId, status)
                    .flatMap(OrderPageMapper.getInstance());
        }
        // Any type other than 1 or 2 gives an empty Observable: subscribers get onCompleted with
        // no page.
        return Observable.empty();
    }

    public Observable<NetOrder> getOrderDetail(long orderId) {
        return orderApi.getOrder(userSession.getUser()
                .getToken(), orderId);
    }

    /**
     * Removes a finished or cancelled order from the buyer's lists.
     */
    public Observable<Void> deleteOrder(long orderId) {
        return orderApi.deleteOrder(userSession.getUser()
                .getToken(), orderId);
    }

    /**
     * Reminds the store to send a paid order (goods_order_alert).
     */
    public Observable<Void> remindOrder(long orderId) {
        return orderApi.alertOrder(userSession.getUser()
                .getToken(), orderId);
    }

    /**
     * Asks to return a paid, sent or received order (after-sale).
     */
    public Observable<Void> returnOrder(long orderId) {
        return orderApi.returnOrder(userSession.getUser()
                .getToken(), orderId);
    }

    public Observable<Long> evaluateOrder(long orderId, int quality, int service, int express,
            String content, String photos) {
        return orderApi.evaluateOrder(userSession.getUser()
                .getToken(), orderId, quality, service, express, content, photos);
    }

    public Observable<Void> confirmOrder(long orderId) {
        return orderApi.confirmOrder(userSession.getUser()
                .getToken(), orderId);
    }

    public Observable<OrderResult> submitStoreOrders(List<AutoCartStore> storeList,
            long postFee, long storeId, String userCouponIds,
            List<StoreItem> itemIds, String useVoucher) {
        return orderApi.commitAutoOrders(userSession.getUser()
                .getToken(), storeList, postFee, storeId, userCouponIds,
                itemIds, useVoucher)
                .doOnNext(ClearCartsOnResultAction.create(this, storeList));
    }

    /**
     * Receives, through RemoveCartsAction, the cart id list given to submitCartOrder and hands it
     * straight to cartCache.deleteCartsObservable.
     */
    void removeCartItems(List storeList) {
        cartCache.deleteCartsObservable(storeList);
    }

    /**
     * orderResult is not read. Each store gets its own delete call with the ids from
     * collectCartIds, subscribed with VoidAction so the result is ignored. Example: two stores
     * with carts {1, 2} and {3} give two calls, one with [1, 2] and one with [3].
     */
    void removeStoreCarts(List items, OrderResult orderResult) {
        for (AutoCartStore store : (List<AutoCartStore>) items) {
            cartCache.deleteCartsObservable(collectCartIds(store))
                    .subscribe(VoidAction.getInstance());
        }
    }

    /**
     * Carts with a null id are skipped, so a store whose carts all lack ids still yields an empty
     * list, and that list is passed to the cache.
     */
    private List<Long> collectCartIds(AutoCartStore store) {
        List<Long> ids = new ArrayList<>();
        for (AutoCart cart : store.getGoods()) {
            if (null != cart.getId()) {
                ids.add(cart.getId());
            }
        }
        return ids;
    }

    /**
     * Empty sink that VoidAction forwards to, giving the delete calls in removeStoreCarts a
     * subscriber that discards their results.
     */
    static void acceptVoid(Void nothing) {
    }

    public Observable<Void> cancelOrder(long orderId) {
        return orderApi.cancelOrder(userSession.getUser()
                .getToken(), orderId);
    }

    /**
     * Reminds the store to check the order's prices (check_order_alert).
     */
    public Observable<Void> refundOrder(long orderId) {
        return orderApi.alertCheck(userSession.getUser()
                .getToken(), orderId);
    }

    public Observable<Integer> getOrderStatus(long orderId) {
        return orderApi.getOrderStatus(userSession.getUser()
                .getToken(), orderId);
    }

    public Observable<OrderCheckResult> checkOrder(long orderId) {
        return orderApi.checkOrderPay(userSession.getUser()
                .getToken(), orderId);
    }

    /**
     * Copies the paging numbers, then converts each AutoOrder by serializing it to JSON and
     * parsing that JSON as NetOrder. Only fields whose JSON names match carry over; the rest keep
     * NetOrder's defaults. A null data list leaves the new page's data unset rather than empty.
     * The page is wrapped in Observable.just so the method can serve as a flatMap function.
     */
    static Observable toNetOrderPageFromAuto(Page<AutoOrder> autoPage) {
        Page<NetOrder> netPage = new Page<>(autoPage.getPageSize(), autoPage.getCurrentPage(),
                autoPage.getTotalPage(), autoPage.getTotalCount());
        if (autoPage.getData() != null) {
            List<NetOrder> netOrders = new ArrayList<>();
            for (AutoOrder order : autoPage.getData()) {
                String json = new Gson().toJson(order);
                netOrders.add(new Gson().fromJson(json, NetOrder.class));
            }
            netPage.setData(netOrders);
        }
        return Observable.just(netPage);
    }

    /**
     * Sends the fixed string "goods" with the order id and inSDKId to the pay call.
     */
    public Observable<TradeResult> tradeGoods(long orderId, String inSDKId) {
        return orderApi.pay(userSession.getUser()
                .getToken(), orderId, "goods", inSDKId);
    }

    /**
     * Same JSON round trip and null-data handling as toNetOrderPageFromAuto, applied to pages of
     * regular Order.
     */
    static Observable toNetOrderPage(Page<Order> order) {
        Page<NetOrder> netPage = new Page<>(order.getPageSize(), order.getCurrentPage(),
                order.getTotalPage(), order.getTotalCount());
        if (order.getData() != null) {
            List<NetOrder> netOrders = new ArrayList<>();
            for (Order item : order.getData()) {
                String json = new Gson().toJson(item);
                netOrders.add(new Gson().fromJson(json, NetOrder.class));
            }
            netPage.setData(netOrders);
        }
        return Observable.just(netPage);
    }
}
