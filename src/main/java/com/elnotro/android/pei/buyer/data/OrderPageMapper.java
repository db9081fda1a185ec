/*
 * Shared, stateless Func1 for flatMap that casts the value to a Page of Order and returns the
 * Observable of a NetOrder page that OrderRepository.toNetOrderPage builds.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.model.Page;

import rx.functions.Func1;

final class OrderPageMapper implements Func1 {

    private static final OrderPageMapper instance = new OrderPageMapper();

    public static Func1 getInstance() {
        return instance;
    }

    private OrderPageMapper() {
    }

    @Override
    public Object call(Object o) {
        return OrderRepository.toNetOrderPage((Page) o);
    }
}
