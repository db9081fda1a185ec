/*
 * Raw Rx Action1 that passes each emitted value to OrderListPresenter.onAutoStatusFilter, casting
 * it to IntValue; a value of any other type throws ClassCastException inside call.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.IntValue;

import rx.functions.Action1;

final class OnAutoStatusFilterAction implements Action1 {
    private final OrderListPresenter presenter;

    private OnAutoStatusFilterAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OnAutoStatusFilterAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onAutoStatusFilter((IntValue)p1);
    }
}
