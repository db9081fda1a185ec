package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.value.IntHolder;

import rx.functions.Action1;

/**
 * Rx callback that forwards each event to OrderPresenter.onOrderEvent. A value that is not an
 * IntHolder makes the cast throw.
 */
final class OrderEventAction implements Action1 {
    private final OrderPresenter presenter;

    private OrderEventAction(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderPresenter presenter) {
        return new OrderEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onOrderEvent((IntHolder) o);
    }
}
