/*
 * Bus action that passes each CartQuantity event to CartOrderPresenter.onCartCountUpdateEvent;
 * resume subscribes it to the CartQuantity stream, and the cast relies on that stream carrying
 * only this type.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.CartQuantity;

import rx.functions.Action1;

final class CartCountUpdateAction implements Action1 {
    private final CartOrderPresenter presenter;

    private CartCountUpdateAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CartOrderPresenter presenter) {
        return new CartCountUpdateAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onCartCountUpdateEvent((CartQuantity) o);
    }
}
