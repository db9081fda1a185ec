package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.AutoCartRefreshEvent;

import rx.functions.Action1;

/**
 * Forwards each event to presenter.onConfirmEvent. The cast throws ClassCastException if the
 * event is not an AutoCartRefreshEvent.
 */
final class ListEventAction implements Action1 {
    private final CartOrderPresenter presenter;


    private ListEventAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(CartOrderPresenter presenter) {
        return new ListEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onConfirmEvent((AutoCartRefreshEvent) o);
    }
}
