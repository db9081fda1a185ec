/*
 * Bus action that passes each AutoCartSubmitEvent to CartOrderPresenter.onAutoSubmitEvent; resume
 * subscribes it to the AutoCartSubmitEvent stream, and the cast relies on that stream carrying
 * only this type.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.AutoCartSubmitEvent;

import rx.functions.Action1;

final class AutoSubmitAction implements Action1 {
    private final CartOrderPresenter presenter;

    private AutoSubmitAction(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CartOrderPresenter presenter) {
        return new AutoSubmitAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onAutoSubmitEvent((AutoCartSubmitEvent) o);
    }
}
