package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.ReloadEvent;

import rx.functions.Action1;

/**
 * Forwards each event to presenter.onRefreshEvent. The cast throws ClassCastException if the event
 * is not a ReloadEvent.
 */
final class DetailEventAction implements Action1 {
    private final CartOrderPresenter presenter;


    private DetailEventAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(CartOrderPresenter presenter) {
        return new DetailEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onRefreshEvent((ReloadEvent) o);
    }
}
