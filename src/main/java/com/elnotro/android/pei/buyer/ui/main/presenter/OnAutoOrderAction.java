/*
 * Raw Rx Action1 that passes each emitted value to OrderListPresenter.onAutoOrderAction, casting
 * it to AutoOrderStatus; a value of any other type throws ClassCastException inside call.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.wrapper.AutoOrderStatus;

import rx.functions.Action1;

final class OnAutoOrderAction implements Action1 {
    private final OrderListPresenter presenter;

    private OnAutoOrderAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OnAutoOrderAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onAutoOrderAction((AutoOrderStatus)p1);
    }
}
