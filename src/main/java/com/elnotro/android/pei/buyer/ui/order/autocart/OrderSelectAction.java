/*
 * Pairs an OrderPresenter with one fixed Order; each item the RxJava stream emits is cast to
 * LongHolder and passed, together with that order, to onOrderSelected.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.value.LongHolder;

import rx.functions.Action1;

final class OrderSelectAction implements Action1 {
    private final OrderPresenter presenter;
    private final Order order;

    private OrderSelectAction(OrderPresenter presenter, Order order) {
        this.presenter = presenter;
        this.order = order;
    }

    public static Action1 create(OrderPresenter presenter, Order order) {
        return new OrderSelectAction(presenter, order);
    }

    @Override
    public void call(Object o) {
        // Any emitted item that is not a LongHolder throws ClassCastException here.
        presenter.onOrderSelected(order, (LongHolder) o);
    }
}
