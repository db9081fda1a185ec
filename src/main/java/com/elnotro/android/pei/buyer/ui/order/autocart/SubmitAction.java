/*
 * Bus action that passes each CartSubmitEvent to CartOrderPresenter.onSubmitEvent; resume
 * subscribes it to the CartSubmitEvent stream, and the cast relies on that stream carrying only
 * this type.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.CartSubmitEvent;

import rx.functions.Action1;

final class SubmitAction implements Action1 {
    private final CartOrderPresenter presenter;

    private SubmitAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CartOrderPresenter presenter) {
        return new SubmitAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onSubmitEvent((CartSubmitEvent) o);
    }
}
