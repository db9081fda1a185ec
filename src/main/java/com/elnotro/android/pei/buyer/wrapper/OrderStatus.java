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
        // Only 1, 2 and 3 carry over; any other value, e.g. 5, leaves status at 0.
        switch (order.getOrderStatus()) {
            case 1:
                this.status = 1;
                break;
            case 2:
                this.status = 2;
                break;
            case 3:
                this.status = 3;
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
