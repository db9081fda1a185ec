/*
 * Shared, stateless Func1 for flatMap that casts the value to a Page of AutoOrder and returns the
 * Observable of a NetOrder page that OrderRepository.toNetOrderPageFromAuto builds.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.model.Page;

import rx.functions.Func1;

final class AutoOrderPageMapper implements Func1 {

    private static final AutoOrderPageMapper instance = new AutoOrderPageMapper();

    public static Func1 getInstance() {
        return instance;
    }

    private AutoOrderPageMapper() {
    }

    @Override
    public Object call(Object o) {
        return OrderRepository.toNetOrderPageFromAuto((Page) o);
    }
}
