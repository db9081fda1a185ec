/*
 * Bus action that passes each CartStorePair to CartOrderPresenter.onCartRemoveEvent; resume
 * subscribes it to the CartStorePair stream, and the cast relies on that stream carrying only this
 * type.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.CartStorePair;

import rx.functions.Action1;

final class CartRemoveAction implements Action1 {
    private final CartOrderPresenter presenter;

    private CartRemoveAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CartOrderPresenter presenter) {
        return new CartRemoveAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onCartRemoveEvent((CartStorePair) o);
    }
}
