/*
 * Raw Rx Action1 that passes each emitted value to OrderListPresenter.onOrderChanged, casting it
 * to LongHolder; a value of another type throws ClassCastException inside call.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.LongHolder;

import rx.functions.Action1;

final class OnOrderChangedAction implements Action1 {
    private final OrderListPresenter presenter;

    private OnOrderChangedAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OnOrderChangedAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onOrderChanged((LongHolder)p1);
    }
}
