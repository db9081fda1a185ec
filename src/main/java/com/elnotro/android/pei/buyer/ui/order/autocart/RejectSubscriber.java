/*
 * Reports the outcome of the request sent by OrderPresenter.confirmReject. On either error it
 * toasts a message before hiding the loading dialog. On success it shows a success dialog with no
 * listener.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

class RejectSubscriber extends DefaultSubscriber {
    final OrderPresenter presenter;

    RejectSubscriber(OrderPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onServerError(ServerException e) {
        presenter.view.showErrorToast(e.getMessage());
        presenter.view.hideDialog();
    }

    @Override
    public void onNetworkError(Throwable e) {
        presenter.view.showErrorToast(presenter.activity.getString(R.string.network_unavailable_message));
        presenter.view.hideDialog();
    }

    /**
     * No status is changed and no event is posted, so the order on screen stays as it was.
     */
    public void onRejected(Void v) {
        presenter.view.showSuccessDialog(
                presenter.activity.getString(R.string.reject_order),
                presenter.activity.getString(R.string.reject_success),
                null);
    }

    @Override
    public void onNext(Object o) {
        onRejected((Void) o);
    }
}
