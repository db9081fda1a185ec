/*
 * Contract for an order list screen: it supplies the search keyword and order type, shows orders
 * and loading or error states, and controls paging by enabling load-more, signalling end of data
 * and reporting whether a load-more finished.
 */
package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.NetOrder;

import java.util.List;

public interface OrderListView extends IBaseView {

    String getKeyword();

    /**
     * 1 for normal orders, 2 for auto orders.
     */
    int getOrderType();

    void showOrders(List<NetOrder> orders);

    void refreshOrders();

    void showLoading();

    void hideLoading();

    void setLoadMoreEnabled(boolean enabled);

    void showNoMoreData();

    void finishLoadMore(boolean success);

    void showError();

    /**
     * The user picked this order.
     */
    void updateOrder(NetOrder order);
}
