package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;

/**
 * The order detail screen as OrderPresenter drives it: the common order fields, the goods of an
 * auto or a normal order, the status with its action, and the pay page.
 */
public interface OrderDetailView extends IBaseView {

    void showOrderInfo(BaseOrder order);

    void showOrderStatus(BaseOrder order);

    void showAutoOrder(AutoOrder order);

    void showOrder(Order order);

    void openPayPage(BaseOrder order);

    void showError();
}
