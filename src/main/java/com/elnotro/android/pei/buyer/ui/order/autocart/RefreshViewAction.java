/*
 * Bus action that passes each CartRefreshEvent to CartOrderPresenter.onRefreshViewEvent, which
 * redraws the normal carts; resume subscribes it to that stream, and the cast relies on the stream
 * carrying only this type.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.CartRefreshEvent;

import rx.functions.Action1;

final class RefreshViewAction implements Action1 {
    private final CartOrderPresenter presenter;

    private RefreshViewAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CartOrderPresenter presenter) {
        return new RefreshViewAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRefreshViewEvent((CartRefreshEvent) o);
    }
}
