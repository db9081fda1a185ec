/*
 * Takes the status value loaded by OrderPresenter.handleOrder, stores it in the presenter's
 * current order and redraws the status. No error or completion handling is overridden here.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.interactor.DefaultSubscriber;

class StatusSubscriber extends DefaultSubscriber {
    final OrderPresenter presenter;

    StatusSubscriber(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onStatusUpdated(Integer status) {
        presenter.order.setOrderStatus(status);
        presenter.view.showOrderStatus(presenter.order);
    }

    @Override
    public void onNext(Object o) {
        onStatusUpdated((Integer) o);
    }
}
