/*
 * Click listener for a SweetAlert dialog that keeps one BaseOrder and, on a press, calls
 * OrderListPresenter.deleteOrder with that order and the pressed dialog.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.model.BaseOrder;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class DeleteOrderAction implements SweetAlertDialog.OnSweetClickListener {
    private final OrderListPresenter presenter;
    private final BaseOrder order;

    private DeleteOrderAction(OrderListPresenter presenter, BaseOrder order) {
        this.presenter = presenter;
        this.order = order;
    }

    /**
     * This is the sole way to build one, because the constructor is private, and the final field
     * ties each listener to a single order.
     */
    public static SweetAlertDialog.OnSweetClickListener create(OrderListPresenter presenter, BaseOrder order) {
        return new DeleteOrderAction(presenter, order);
    }

    @Override
    public void onClick(SweetAlertDialog p1) {
        presenter.deleteOrder(order, p1);
    }
}
