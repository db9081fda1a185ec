/*
 * Completes removing one auto-cart after the server call started by
 * CartOrderPresenter.onAutoCartRemoveEvent succeeds: the cart leaves its store's goods, an emptied
 * store leaves presenter.autoStores, and the auto-cart view redraws.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.wrapper.AutoCartPair;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

class AutoCartRemoveSubscriber extends DefaultSubscriber {
    final CartOrderPresenter presenter;
    final AutoCartPair event;
    final AutoCart cart;

    AutoCartRemoveSubscriber(CartOrderPresenter presenter, AutoCartPair event, AutoCart cart) {
        this.presenter = presenter;
        this.event = event;
        this.cart = cart;
    }

    public void onSuccess(Void data) {
        AutoCartStore store = event.getAutoCartStore();
        store.getGoods().remove(cart);
        // Example: a store holding two carts keeps one and stays listed, while removing its last
        // cart drops the whole store.
        if (store.getGoods().size() == 0) {
            presenter.autoStores.remove(store);
        }
        presenter.view.refreshAutoCarts();
    }

    @Override
    public void onNext(Object data) {
        onSuccess((Void) data);
    }
}
