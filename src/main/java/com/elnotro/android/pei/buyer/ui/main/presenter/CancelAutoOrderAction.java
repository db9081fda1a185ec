/*
 * Click listener for a SweetAlert dialog that carries one AutoOrder. When the dialog button is
 * pressed, it calls OrderListPresenter.cancelAutoOrder with that order and the dialog that was
 * clicked.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.model.AutoOrder;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class CancelAutoOrderAction implements SweetAlertDialog.OnSweetClickListener {
    private final OrderListPresenter presenter;
    private final AutoOrder order;

    private CancelAutoOrderAction(OrderListPresenter presenter, AutoOrder order) {
        this.presenter = presenter;
        this.order = order;
    }

    /**
     * This is the only way to build one, since the constructor is private, and the order stays
     * fixed for the listener's life.
     */
    public static SweetAlertDialog.OnSweetClickListener create(OrderListPresenter presenter, AutoOrder order) {
        return new CancelAutoOrderAction(presenter, order);
    }

    @Override
    public void onClick(SweetAlertDialog p1) {
        presenter.cancelAutoOrder(order, p1);
    }
}
