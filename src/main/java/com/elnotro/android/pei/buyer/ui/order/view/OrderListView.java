package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.NetOrder;

import java.util.List;

/**
 * Besides the display callbacks, the view supplies the search key and order type for callers to
 * read.
 */
public interface OrderListView extends IBaseView {

    void addOrder(NetOrder order);

    void setOrders(List<NetOrder> order);

    void setLoading(boolean isLoading);

    void setRefreshing(boolean isRefreshing);

    void showEmpty();

    void finishLoad();

    String getSearchKey();

    int getOrderType();

    void onRefresh();

    void loadMore();

    void showError();

}
