package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;

/**
 * Detail screen contract, with separate show methods for AutoOrder, BaseOrder and Order.
 */
public interface OrderDetailView extends IBaseView {

    void showAutoOrder(AutoOrder order);

    void showBaseOrder(BaseOrder order);

    void showOrder(Order order);

    void updateOrder(BaseOrder order);

    void removeOrder(BaseOrder order);

    void refresh();

}
