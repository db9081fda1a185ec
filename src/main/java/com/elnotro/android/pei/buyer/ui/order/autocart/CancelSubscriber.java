/*
 * Applies the result of the request sent by OrderPresenter.confirmRefund. On success the order's
 * status becomes 4, the id and status are posted on the EventBus, and the view shows a toast and
 * the new status. The loading dialog is hidden in onCompleted.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.value.LongIntPair;

class CancelSubscriber extends DefaultSubscriber {
    final OrderPresenter presenter;

    CancelSubscriber(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServerError(ServerException e) {
        // An Rx stream ends with either an error or onCompleted, never both, so each error path
        // hides the dialog itself.
        presenter.view.hideDialog();
        presenter.view.showErrorToast(e.getMessage());
    }

    @Override
    public void onNetworkError(Throwable e) {
        presenter.view.hideDialog();
        presenter.view.showErrorToast(presenter.activity.getString(R.string.network_unavailable_message));
    }

    public void onCancelled(Void v) {
        // Set before posting so the pair carries 4 rather than the old status.
        presenter.order.setOrderStatus(4);
        EventBus.getInstance().post(new LongIntPair(presenter.order.getOrderId(), presenter.order.getOrderStatus()));

        presenter.view.showErrorToast(presenter.activity.getString(R.string.cancel_hint1));
        presenter.view.showOrderStatus(presenter.order);
    }

    @Override
    public void onCompleted() {
        presenter.view.hideDialog();
    }

    @Override
    public void onNext(Object o) {
        onCancelled((Void) o);
    }
}
