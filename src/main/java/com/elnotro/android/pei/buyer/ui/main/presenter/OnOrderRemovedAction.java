/*
 * Raw Rx Action1 that passes each emitted value to OrderListPresenter.onOrderRemoved, casting it
 * to LongIntPair; a value of another type throws ClassCastException inside call.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.LongIntPair;

import rx.functions.Action1;

final class OnOrderRemovedAction implements Action1 {
    private final OrderListPresenter presenter;

    private OnOrderRemovedAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OnOrderRemovedAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onOrderRemoved((LongIntPair)p1);
    }
}
