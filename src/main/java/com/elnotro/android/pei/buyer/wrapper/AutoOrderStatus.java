package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.AutoOrder;

/**
 * An AutoOrder with a display status taken from, or mapped from, its order status.
 */
public class AutoOrderStatus {

    private AutoOrder autoOrder;
    private int status;

    public AutoOrderStatus(AutoOrder autoOrder) {
        this.autoOrder = autoOrder;
        // The action of the row's main button for the order's status: 1 pay, 2 remind the store
        // to send, 3 confirm receipt, 4 return if returnable, 5 remind the store to price it, and
        // delete for a finished or closed order. Codes as in OrderListPresenter.
        switch (autoOrder.getOrderStatus()) {
            case 1:
                this.status = 1;
                break;
            case 2:
                this.status = 8;
                break;
            case 3:
                this.status = 6;
                break;
            case 4:
                this.status = autoOrder.getReturnable() == 1 ? 7 : 2;
                break;
            case 5:
                this.status = 4;
                break;
            default:
                this.status = 2;
                break;
        }
    }

    /**
     * Takes the status as given, with no mapping.
     */
    public AutoOrderStatus(AutoOrder autoOrder, int status) {
        this.autoOrder = autoOrder;
        this.status = status;
    }

    public AutoOrder getAutoOrder() {
        return autoOrder;
    }

    public int getStatus() {
        return status;
    }
}
