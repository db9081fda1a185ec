package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.Order;

/**
 * An Order with a display status taken from its order status.
 */
public class OrderStatus {

    private Order order;
    private int status;

    public OrderStatus(Order order) {
        this.order = order;
        // The action of the row's main button for the order's status: 1 pay, 2 (paid, not sent)
        // and 4 (if returnable) return it, 3 confirm receipt, and delete for a finished or closed
        // order. Codes as in OrderListPresenter.
        switch (order.getOrderStatus()) {
            case 1:
                this.status = 1;
                break;
            case 2:
                this.status = 7;
                break;
            case 3:
                this.status = 5;
                break;
            case 4:
                this.status = order.getReturnable() == 1 ? 7 : 2;
                break;
            default:
                this.status = 2;
                break;
        }
    }

    /**
     * Takes the status as given, with no mapping.
     */
    public OrderStatus(Order order, int status) {
        this.order = order;
        this.status = status;
    }

    public Order getOrder() {
        return order;
    }

    public int getStatus() {
        return status;
    }

}
