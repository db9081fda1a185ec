/*
 * RxJava Action1 that casts each emitted value to IntWrapper and forwards it to
 * OrderListPresenter.onPageChanged.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.IntWrapper;

import rx.functions.Action1;

final class MessageAction implements Action1 {
    private final OrderListPresenter presenter;

    private MessageAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new MessageAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of any other type throws ClassCastException here.
        presenter.onPageChanged((IntWrapper) o);
    }
}
