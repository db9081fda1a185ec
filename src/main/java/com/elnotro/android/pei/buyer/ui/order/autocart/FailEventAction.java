/*
 * Passes each event to CartOrderPresenter.onCartCountChangeEvent after casting it to
 * AutoCartQuantity, so an item of another type throws ClassCastException. The private constructor
 * leaves of as the only way in.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.AutoCartQuantity;

import rx.functions.Action1;

final class FailEventAction implements Action1 {
    private final CartOrderPresenter presenter;


    private FailEventAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(CartOrderPresenter presenter) {
        return new FailEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onCartCountChangeEvent((AutoCartQuantity) o);
    }
}
