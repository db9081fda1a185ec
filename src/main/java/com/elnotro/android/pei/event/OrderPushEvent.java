/*
 * Wraps one pushed order message so it can be posted as an event; the order is fixed when the
 * event is built.
 */
package com.elnotro.android.pei.event;

import com.elnotro.android.pei.model.PushMessageOrder;

/**
 * An order message pushed to the app while it is in the foreground.
 */
public class OrderPushEvent {
    private final PushMessageOrder order;

    public OrderPushEvent(PushMessageOrder order) {
        this.order = order;
    }

    public PushMessageOrder getOrder() {
        return order;
    }
}
