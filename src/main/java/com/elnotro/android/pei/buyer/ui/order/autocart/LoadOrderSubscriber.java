/*
 * Receives a NetOrder loaded by OrderPresenter.loadOrder and installs it as the presenter's
 * current order. It also sets orderType, so later code knows whether the order may be cast to
 * AutoOrder. Both error kinds toast a message, hide the loading toast and switch the view to its
 * error state.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

class LoadOrderSubscriber extends DefaultSubscriber {
    final OrderPresenter presenter;

    LoadOrderSubscriber(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoaded(NetOrder order) {
        presenter.view.showOrderInfo(order);
        // type 3 is an auto order
        if (order.getType() == 3) {
            // orderType 1 is what ReceiptSubscriber checks before casting the order to AutoOrder.
            // For example, a NetOrder of type 3 leaves its AutoOrder in presenter.order with
            // orderType 1, and any other type leaves its Order with 0.
            presenter.orderType = 1;
            AutoOrder autoOrder = order.getAutoOrder();
            presenter.order = autoOrder;
            presenter.view.showAutoOrder(autoOrder);
        } else {
            presenter.orderType = 0;
            Order order1 = order.getOrder();
            presenter.order = order1;
            presenter.view.showOrder(order1);
        }
    }

    @Override
    public void onServerError(ServerException e) {
        presenter.view.showErrorToast(e.getMessage());
        presenter.view.hideLoadingToast();
        presenter.view.showError();
    }

    @Override
    public void onNetworkError(Throwable e) {
        presenter.view.showErrorToast(presenter.activity.getString(R.string.network_unavailable_message));
        presenter.view.hideLoadingToast();
        presenter.view.showError();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoadingToast();
    }

    @Override
    public void onNext(Object o) {
        onLoaded((NetOrder) o);
    }
}
