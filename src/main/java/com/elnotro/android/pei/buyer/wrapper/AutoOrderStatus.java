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
        // Maps 1→1, 2→2, 3→3, 5→4; any other value, e.g. 4, leaves status at 0.
        switch (autoOrder.getOrderStatus()) {
            case 1:
                this.status = 1;
                break;
            case 2:
                this.status = 2;
                break;
            case 3:
                this.status = 3;
                break;
            case 5:
                this.status = 4;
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
