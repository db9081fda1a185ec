/*
 * Turns buyer order actions into calls on the Retrofit interface OrderInterface and returns RxJava
 * Observables of the decoded results. The constructor builds one proxy from the shared ApiClient,
 * and every public method forwards the caller's token and arguments to the matching endpoint, then
 * flatMaps the ServerResult envelope through a new ServerResultUnwrapper. Some methods reshape
 * arguments first: id lists become comma-joined strings, store items and auto-cart lists become
 * JSON via Gson, orderType is the literal "android", and list pages are fixed at 10 rows.
 * getOrderStatus and evaluateOrder go on to pull one entry out of the unwrapped map.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.google.gson.Gson;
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
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class OrderApi {
    /**
     * Proxy created once in the constructor and shared by every call on this instance.
     */
    private OrderInterface api;

    @Inject
    public OrderApi() {
        this.api = ApiClient.getInstance().create(OrderInterface.class);
    }

    /**
     * Returns null for a null or empty list, otherwise the ids separated by commas, e.g. [3, 7]
     * builds "3,7," and becomes "3,7". Callers pass the null on, so the form field is left out.
     */
    private String joinIds(List<Long> ids) {
        String str = null;
        if (ids != null && ids.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Long id : ids) {
                sb.append(id).append(",");
            }
            // The list is non-empty here, so at least one trailing comma exists to strip.
            sb.deleteCharAt(sb.length() - 1);
            str = sb.toString();
        }
        return str;
    }

    public Observable<OrderCount> getOrderCount(String token) {
        // Each method makes its own ServerResultUnwrapper, so no unwrapper state is shared between
        // requests.
        return api.getOrderCount(token).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Page<Order>> getOrders(String token, int status,  int currentPage,
                                             Long storeId, String buyerNameOrGoodsName) {
        // Page size is fixed at 10; status goes out as statusFilter and buyerNameOrGoodsName as
        // filter, and a null storeId or filter leaves that field out.
        return api.getOrders(token, status, 10, currentPage, storeId,
                buyerNameOrGoodsName).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Void> cancelOrder(String token, long orderId) {
        return api.cancelOrder(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<OrderResult> commitGoods(String token, long goodsId,
                                               int goodsCount, List<Long> gspIds, long invoiceId, long addressId, String payType,
                                               List<StoreItem> storeItems, String deliveryTime) {
        // orderType is always "android"; storeItems is serialized with a fresh Gson into a JSON
        // array string, and gspIds is null when the list is null or empty.
        return api.commitGoods(token, goodsId, goodsCount, joinIds(gspIds), invoiceId, addressId, "android",
                payType, new Gson().toJson(storeItems), deliveryTime).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<TradeResult> pay(String token, long orderId, String type, String paymentType) {
        return api.pay(token, orderId, type, paymentType).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<OrderResult> commitCart(String token, List<Long> cartIds, long invoiceId,
        long addressId, String payType, List<StoreItem> storeItems, String deliveryTime) {
        // Same shaping as commitGoods, with the cart ids joined instead of gsp ids.
        return api.commitCart(token, joinIds(cartIds), invoiceId, addressId, "android", payType,
                new Gson().toJson(storeItems), deliveryTime).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Page<AutoOrder>> getAutoOrders(String token, int status, int currentPage,
         Long storeId, String buyerNameOrGoodsName) {
        // Same paging and filter handling as getOrders, against the auto-order endpoint.
        return api.getAutoOrders(token, status, 10, currentPage, storeId,
                buyerNameOrGoodsName).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Void> confirmOrder(String token, long orderId) {
        return api.confirmOrder(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<OrderResult> commitAutoOrders(String token, List<AutoCartStore> autoCartStores,
        long invoiceId, long addressId, String payType, List<StoreItem> storeItems, String deliveryTime) {
        // Builds trimmed copies so the JSON only carries what the server needs: each AutoCart
        // keeps photos, name, spec, type and count with its first field null, and each store keeps
        // only storeId and the rebuilt goods. Gson skips null fields by default, so the nulled
        // fields do not appear in autoList. autoCartStores and each store's goods list must be
        // non-null, or the loops throw NullPointerException.
        List<AutoCartStore> _autoCartStores = new ArrayList<>();
        for(AutoCartStore autoCartStore : autoCartStores) {
            List<AutoCart> _autoCarts = new ArrayList<>();
            for(AutoCart autoCart : autoCartStore.getGoods()) {
                _autoCarts.add(new AutoCart(null, autoCart.getGoodsPhotos(), autoCart.getGoodsName(),
                        autoCart.getGoodsSpec(), autoCart.getType(), autoCart.getGoodsCount()));
            }
            _autoCartStores.add(new AutoCartStore(null, autoCartStore.getStoreId(),
                    null, null, null, null, _autoCarts));
        }
        return api.commitAutoOrders(token, new Gson().toJson(_autoCartStores),
                invoiceId, addressId, "android", payType, new Gson().toJson(storeItems), deliveryTime).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Void> alertOrder(String token, long orderId) {
        return api.alertOrder(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Void> alertCheck(String token, long orderId) {
        return api.alertCheck(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Integer> getOrderStatus(String token, long orderId) {
        // After unwrapping, OrderStatusMapper turns the result map into an Observable of its
        // "orderStatus" entry, so a response with {"orderStatus": 2} emits 2.
        return api.getOrderStatus(token, orderId).flatMap(new ServerResultUnwrapper<>())
                .flatMap(OrderStatusMapper.getInstance());
    }

    public Observable<OrderCheckResult> checkOrderPay(String token, long orderId) {
        return api.checkOrderPay(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<NetOrder> getOrder(String token, long orderId) {
        return api.getOrder(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Void> deleteOrder(String token, long orderId) {
        return api.deleteOrder(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Void> returnOrder(String token, long orderId) {
        return api.returnOrder(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    /**
     * Emits the id of the stored rating.
     */
    public Observable<Long> evaluateOrder(String token, long orderId, int quality, int service, int express,
                                          String content, String photos) {
        // If the result map has no "evaluateId" key, null is emitted.
        return api.evaluateOrder(token, orderId, quality, service, express, content, photos)
                .flatMap(new ServerResultUnwrapper<>()).map(result -> result.get("evaluateId"));
    }

    /**
     * Used only through OrderStatusMapper; the raw Map gives no type check, so whatever the
     * "orderStatus" entry holds (null when absent) is emitted as a single item.
     */
    static Observable extractOrderStatus(Map json) {
        return Observable.just(json.get("orderStatus"));
    }
}
