/*
 * Receives each normal cart store fetch through the presenter's shared observer. A result replaces
 * presenter.stores in place, and a null result leaves it empty. It then redraws and hides the
 * indicator that fetchCartStores shows; an error runs the base handling and shows the cart error.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.interactor.BaseSubscriber;

import java.util.List;

class CartStoresSubscriber extends BaseSubscriber {
    final CartOrderPresenter presenter;

    CartStoresSubscriber(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(List<CartStore> data) {
        presenter.stores.clear();
        if (data != null) {
            presenter.stores.addAll(data);
        }
        presenter.view.refreshCarts();
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable exception) {
        super.onError(exception);
        presenter.view.showCartError();
    }

    @Override
    public void onNext(Object data) {
        onSuccess((List) data);
    }
}
