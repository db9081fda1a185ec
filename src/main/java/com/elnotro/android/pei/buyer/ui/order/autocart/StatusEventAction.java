/*
 * Passes each event to CartOrderPresenter.onSelectionEvent after casting it to
 * AutoCartStoreHolder, so an item of another type throws ClassCastException. The private
 * constructor leaves of as the only way in.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.AutoCartStoreHolder;

import rx.functions.Action1;

final class StatusEventAction implements Action1 {
    private final CartOrderPresenter presenter;


    private StatusEventAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(CartOrderPresenter presenter) {
        return new StatusEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onSelectionEvent((AutoCartStoreHolder) o);
    }
}
