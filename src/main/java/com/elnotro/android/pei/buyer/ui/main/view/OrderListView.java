package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;

import java.util.List;

/**
 * View contract for a paged order list. It covers refresh and load-more state, loading, error and
 * empty states, and lists of Order or AutoOrder items.
 */
public interface OrderListView extends IBaseView {

    boolean isHidden();

    void showLoading();

    void hideLoading();

    void setEnabled(boolean enabled);

    void showPage(int status);

    void setRefreshing(boolean refreshing);

    void showError();

    void finishRefresh();

    void finishLoadMore();

    void setHasMore(boolean loadMore);

    void showProgress();

    void hideProgress();

    void showOrderError();

    void showOrderSuccess();

    void showContent();

    void showOrder(Order model);

    void showOrders(List<Order> data);

    void setLoadMore(boolean loadMore);

    void showEmpty();

    void showAutoOrders(List<AutoOrder> data);

    void showAutoOrder(AutoOrder data);

    void showBaseOrder(BaseOrder order);

    void clearList();
}
