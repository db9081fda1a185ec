/*
 * RxJava Action1 that casts each emitted value to OrderStatus and forwards it to
 * OrderListPresenter.onOrderAction.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.wrapper.OrderStatus;

import rx.functions.Action1;

final class ProfileAction implements Action1 {
    private final OrderListPresenter presenter;

    private ProfileAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new ProfileAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of any other type throws ClassCastException here.
        presenter.onOrderAction((OrderStatus) o);
    }
}
