/*
 * Reports the outcome of the request sent by OrderPresenter.confirmCancel. Errors toast a message
 * and then hide the loading dialog. Success shows a success dialog with no listener and leaves the
 * order untouched.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

class RefundSubscriber extends DefaultSubscriber {
    final OrderPresenter presenter;

    RefundSubscriber(OrderPresenter presenter) {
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

    public void onRefunded(Void v) {
        presenter.view.showSuccessDialog(
                presenter.activity.getString(R.string.alert_check_price),
                presenter.activity.getString(R.string.cancel_success),
                null);

    }

    @Override
    public void onNext(Object o) {
        // The Void value is unused; onNext only signals that the request succeeded.
        onRefunded((Void) o);
    }
}
