/*
 * Handles the result of removing one normal cart, a call started by onCartRemoveEvent. On success
 * the cart leaves its store's goods, an emptied store leaves presenter.stores, and the carts
 * redraw. A server error toasts the server's message and any other failure a generic system error;
 * neither failure path changes the lists or redraws.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.wrapper.CartStorePair;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

class CartRemoveSubscriber extends DefaultSubscriber {
    final CartOrderPresenter presenter;
    final CartStorePair event;

    CartRemoveSubscriber(CartOrderPresenter presenter, CartStorePair event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void onServerError(ServerException exception) {
        presenter.view.showErrorToast(exception.getMessage());
    }

    public void onSuccess(String data) {
        CartStore store = event.getCartStore();
        store.getGoods().remove(event.getCart());
        if (store.getGoods().size() == 0) {
            presenter.stores.remove(store);
        }
        presenter.view.refreshCarts();
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.view.showErrorToast(presenter.activity.getString(R.string.error_system));
    }

    @Override
    public void onNext(Object data) {
        onSuccess((String) data);
    }
}
