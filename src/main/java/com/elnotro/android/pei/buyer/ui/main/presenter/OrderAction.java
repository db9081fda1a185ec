/*
 * RxJava Action1 that casts each emitted value to OrderGoodsHolder and forwards it to
 * OrderListPresenter.onGoodsClick.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.wrapper.OrderGoodsHolder;

import rx.functions.Action1;

final class OrderAction implements Action1 {
    private final OrderListPresenter presenter;

    private OrderAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OrderAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of any other type throws ClassCastException here.
        presenter.onGoodsClick((OrderGoodsHolder) o);
    }
}
