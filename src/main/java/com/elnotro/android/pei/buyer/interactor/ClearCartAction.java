/*
 * Clears the cart through the injected CartPresenter, then posts a fresh Tag on the shared
 * EventBus instance each time the action is called.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.interactor.BaseAction;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.Tag;

import javax.inject.Inject;

public class ClearCartAction extends BaseAction {
    private CartPresenter presenter;

    @Inject
    public ClearCartAction(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.clearCart();
        EventBus.getInstance().post(new Tag());
    }
}
