/*
 * Receives each auto-cart store fetch through the presenter's one shared observer. A result
 * replaces the contents of presenter.autoStores in place, keeping the list object the view was
 * given, then redraws; an error runs the base handling and then shows the auto-cart error.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.interactor.BaseSubscriber;

import java.util.List;

class AutoCartStoresSubscriber extends BaseSubscriber {

    final CartOrderPresenter presenter;

    AutoCartStoresSubscriber(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(List<AutoCartStore> data) {
        presenter.autoStores.clear();
        presenter.autoStores.addAll(data);
        presenter.view.refreshAutoCarts();
    }

    @Override
    public void onError(Throwable exception) {
        super.onError(exception);
        presenter.view.showAutoCartError();
    }

    @Override
    public void onNext(Object data) {
        onSuccess((List) data);
    }
}
