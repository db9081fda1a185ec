/*
 * Passes each event to CartOrderPresenter.onAutoCartRemoveEvent after casting it to AutoCartPair,
 * so an item of another type throws ClassCastException. The private constructor leaves of as the
 * only way in.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.AutoCartPair;

import rx.functions.Action1;

final class DataEventAction implements Action1 {
    private final CartOrderPresenter presenter;


    private DataEventAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(CartOrderPresenter presenter) {
        return new DataEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onAutoCartRemoveEvent((AutoCartPair) o);
    }
}
