package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;

import java.util.List;

/**
 * View contract of the orders tab: two paged lists, auto orders and orders, each with a loading,
 * error and empty state, plus the screens an order opens and the cart badge.
 */
public interface OrderListView extends IBaseView {

    boolean isHidden();

    void showCartCount(int count);

    void showAutoOrders(List<AutoOrder> data);

    void showAutoLoading();

    /**
     * The auto order list changed; hasMore tells whether another page can be loaded.
     */
    void refreshAutoOrders(boolean hasMore);

    void finishAutoLoad();

    void showAutoError();

    void showOrders(List<Order> data);

    void showOrderLoading();

    void refreshOrders(boolean hasMore);

    void finishOrderLoad();

    void showOrderError();

    void showAutoOrder(AutoOrder order);

    void showOrder(Order order);

    void showBaseOrder(BaseOrder order);
}
