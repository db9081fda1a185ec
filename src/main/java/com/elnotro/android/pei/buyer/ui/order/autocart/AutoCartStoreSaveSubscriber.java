/*
 * Redraws the auto-cart view after the save from changeAutoCartStore succeeds; the store object
 * was changed before the save, so success only has to redraw.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.interactor.DefaultSubscriber;

class AutoCartStoreSaveSubscriber extends DefaultSubscriber {
    final CartOrderPresenter presenter;

    AutoCartStoreSaveSubscriber(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(Void data) {
        presenter.view.refreshAutoCarts();
    }

    @Override
    public void onNext(Object data) {
        onSuccess((Void) data);
    }
}
