/*
 * Adapts an event stream to CartOrderPresenter.onAuthEvent. Each item is cast to IntHolder, so any
 * other type throws ClassCastException; instances come only from of.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.value.IntHolder;

import rx.functions.Action1;

final class ChangedEventAction implements Action1 {
    private final CartOrderPresenter presenter;


    private ChangedEventAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(CartOrderPresenter presenter) {
        return new ChangedEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onAuthEvent((IntHolder) o);
    }
}
