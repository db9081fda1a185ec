/*
 * Raw Rx Action1 that passes each emitted value to OrderListPresenter.onRefresh, casting it to
 * IntHolder; a value of another type throws ClassCastException inside call.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.IntHolder;

import rx.functions.Action1;

final class OnRefreshAction implements Action1 {
    private final OrderListPresenter presenter;

    private OnRefreshAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OnRefreshAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRefresh((IntHolder)p1);
    }
}
