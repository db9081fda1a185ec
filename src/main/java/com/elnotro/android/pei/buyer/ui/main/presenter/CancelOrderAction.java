/*
 * Click listener for a SweetAlert dialog that carries one BaseOrder and, on a press, calls
 * OrderListPresenter.cancelOrder with that order and the clicked dialog.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.model.BaseOrder;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class CancelOrderAction implements SweetAlertDialog.OnSweetClickListener {
    private final OrderListPresenter presenter;
    private final BaseOrder order;

    private CancelOrderAction(OrderListPresenter presenter, BaseOrder order) {
        this.presenter = presenter;
        this.order = order;
    }

    /**
     * This is the sole factory, since the constructor is private, and each listener stays tied to
     * the one order it was given.
     */
    public static SweetAlertDialog.OnSweetClickListener create(OrderListPresenter presenter, BaseOrder order) {
        return new CancelOrderAction(presenter, order);
    }

    @Override
    public void onClick(SweetAlertDialog p1) {
        presenter.cancelOrder(order, p1);
    }
}
