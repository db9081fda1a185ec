/*
 * RxJava Action1 that casts each emitted value to ChatEvent and forwards it to
 * OrderListPresenter.onOrderChanged.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.ChatEvent;

import rx.functions.Action1;

final class StatusAction implements Action1 {
    private final OrderListPresenter presenter;

    private StatusAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new StatusAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of any other type throws ClassCastException here.
        presenter.onOrderChanged((ChatEvent) o);
    }
}
