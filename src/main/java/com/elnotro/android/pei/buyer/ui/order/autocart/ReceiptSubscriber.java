/*
 * Applies the result of the request sent by OrderPresenter.confirmReceipt. On success the order's
 * status becomes 7, the id and status are posted on the EventBus, and the view shows a toast and
 * the new status. Both error kinds hide the dialog themselves, since onCompleted does not follow
 * an error.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.value.LongIntPair;

class ReceiptSubscriber extends DefaultSubscriber {
    final OrderPresenter presenter;

    ReceiptSubscriber(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServerError(ServerException e) {
        presenter.view.hideDialog();
        presenter.view.showErrorToast(e.getMessage());
    }

    @Override
    public void onNetworkError(Throwable e) {
        presenter.view.hideDialog();
        presenter.view.showErrorToast(presenter.activity.getString(R.string.network_unavailable_message));
    }

    public void onReceived(Void v) {
        // Set before posting so the pair carries 7 rather than the old status.
        presenter.order.setOrderStatus(7);
        EventBus.getInstance().post(new LongIntPair(presenter.order.getOrderId(), presenter.order.getOrderStatus()));

        presenter.view.showErrorToast(presenter.activity.getString(R.string.user_hint10));
        presenter.view.showOrderStatus(presenter.order);
        // orderType 1 is set only together with an AutoOrder, so this cast holds, and the auto
        // order view is redrawn as well.
        if (presenter.orderType == 1) {
            presenter.view.showAutoOrder((AutoOrder) presenter.order);
        }
    }


    @Override
    public void onCompleted() {
        presenter.view.hideDialog();
    }

    @Override
    public void onNext(Object o) {
        onReceived((Void) o);
    }
}
