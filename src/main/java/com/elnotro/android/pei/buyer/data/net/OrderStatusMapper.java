/*
 * Singleton Func1 that OrderApi.getOrderStatus applies with flatMap: it casts the unwrapped result
 * to Map and returns OrderApi.extractOrderStatus's one-item Observable of the "orderStatus" value.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class OrderStatusMapper implements Func1 {
    private static final OrderStatusMapper instance = new OrderStatusMapper();

    private OrderStatusMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Observable<Integer> call(Object json) {
        return OrderApi.extractOrderStatus((Map) json);
    }
}
