/*
 * RxJava Action1 that casts each emitted value to IntBox and forwards it to
 * OrderListPresenter.onOrderStatusFilter.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.IntBox;

import rx.functions.Action1;

final class CartAction implements Action1 {
    private final OrderListPresenter presenter;

    private CartAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new CartAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of any other type throws ClassCastException here.
        presenter.onOrderStatusFilter((IntBox) o);
    }
}
