/*
 * Click listener for a SweetAlert dialog that keeps one BaseOrder and, when pressed, calls
 * OrderListPresenter.markOrderReceived with that order and the pressed dialog.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.model.BaseOrder;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class MarkOrderReceivedAction implements SweetAlertDialog.OnSweetClickListener {
    private final OrderListPresenter presenter;
    private final BaseOrder order;

    private MarkOrderReceivedAction(OrderListPresenter presenter, BaseOrder order) {
        this.presenter = presenter;
        this.order = order;
    }

    /**
     * This is the only factory, since the constructor is private, and each listener holds exactly
     * one order for its whole life.
     */
    public static SweetAlertDialog.OnSweetClickListener create(OrderListPresenter presenter, BaseOrder order) {
        return new MarkOrderReceivedAction(presenter, order);
    }

    @Override
    public void onClick(SweetAlertDialog p1) {
        presenter.markOrderReceived(order, p1);
    }
}
