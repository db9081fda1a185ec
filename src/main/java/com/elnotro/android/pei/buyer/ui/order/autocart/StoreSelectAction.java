/*
 * Bus action that passes each ChatEvent to CartOrderPresenter.onStoreSelectEvent; resume
 * subscribes it to the ChatEvent stream, and the cast relies on that stream carrying only this
 * type.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.value.ChatEvent;

import rx.functions.Action1;

final class StoreSelectAction implements Action1 {
    private final CartOrderPresenter presenter;

    private StoreSelectAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CartOrderPresenter presenter) {
        return new StoreSelectAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onStoreSelectEvent((ChatEvent) o);
    }
}
