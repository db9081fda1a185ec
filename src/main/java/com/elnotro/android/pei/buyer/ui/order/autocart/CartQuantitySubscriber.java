package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.wrapper.CartQuantity;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

/**
 * On success, writes the quantity and the line's total cost into the original cart and notifies
 * the view. On a server error, the server message is shown; on other failures, a generic message.
 * Both failure paths refresh the carts.
 */
class CartQuantitySubscriber extends DefaultSubscriber {
    final CartOrderPresenter presenter;
    final CartQuantity event;

    CartQuantitySubscriber(CartOrderPresenter presenter, CartQuantity event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void onServerError(ServerException exception) {
        presenter.view.showErrorToast(exception.getMessage());
        presenter.view.refreshCarts();
    }

    public void onSuccess(String data) {
        event.getCart().setGoodsCount(event.getQuantity());
        event.getCart().setTotalCost(Math.round(event.getCart().getPrice() * 100) * event.getQuantity() / 100f);
        presenter.view.notifyCartUpdated();
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.view.showErrorToast(presenter.activity.getString(R.string.error_system));
        presenter.view.refreshCarts();
    }

    @Override
    public void onNext(Object data) {
        onSuccess((String) data);
    }
}
