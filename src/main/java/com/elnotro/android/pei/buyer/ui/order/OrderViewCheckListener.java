/*
 * A stateless singleton that forwards each radio-group check change to the static
 * OrderView.onFilterChanged, so one instance can serve every group.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.RadioGroup;

final class OrderViewCheckListener implements RadioGroup.OnCheckedChangeListener {
    private static final OrderViewCheckListener INSTANCE = new OrderViewCheckListener();

    private OrderViewCheckListener() {}

    public static RadioGroup.OnCheckedChangeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        OrderView.onFilterChanged(group, checkedId);
    }
}
