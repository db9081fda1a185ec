/*
 * Shows a buyer's order list with a filter bar. initView inflates the layout, binds its views and
 * wires a vertical list to an OrderAdapter. Changing the filter posts the chosen type on the
 * shared EventBus and calls no one directly. Callers hand data to setData and then call refresh,
 * which notifies the adapter and sets the empty, load-more and no-more states. The remaining
 * methods switch the loading, error and refresh indicators.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.ui.order.adapter.OrderAdapter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntBox;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class OrderView extends FrameLayout{

    @Bind(value = R.id.rv_order) PullRefreshRecycleView rvOrder;
    @Bind(R.id.rg_filter) RadioGroup rgFilter;
    @Bind(R.id.loading_view) View loadingView;

    private View errorView;

    private OrderAdapter adapter;

    public OrderView(Context context) {
        super(context);
        initView();
    }

    public OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflated with attachToRoot false, so the layout becomes a child of this frame only when
        // addView runs at the end; ButterKnife binds against that inflated view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_order, this, false);
        ButterKnife.bind(this, view);
        rgFilter.setOnCheckedChangeListener(OrderView::onFilterChanged);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(manager);
        adapter = new OrderAdapter(getContext());
        rvOrder.setAdapter(adapter);
        // The error view is looked up by hand rather than bound, and only showLoading and
        // showError use it.
        errorView = view.findViewById(R.id.error_view);
        addView(view);
    }

    // Posts the selected order filter type; any other selection posts 0
    static void onFilterChanged(RadioGroup parentView, int id){
        // e.g. the delivery button posts IntBox(3) and the after-sales button posts 6; no button
        // maps to 5.
        int type = 0;
        switch (id){
            case R.id.rdo_ord_submit:
                type = 1;
                break;
            case R.id.rdo_ord_pay:
                type = 2;
                break;
            case R.id.rdo_ord_delivery:
                type = 3;
                break;
            case R.id.rdo_ord_comment:
                type = 4;
                break;
            case R.id.rdo_ord_afterSales:
                type = 6;
                break;
        }
        EventBus.getInstance().post(new IntBox(type));
    }

    public void completeRefresh(){
        rvOrder.completeRefresh();
    }

    public void setLoadMoreEnabled(boolean enabled){
        rvOrder.setLoadMoreEnabled(enabled);
    }

    public void beginRefresh(){
        rvOrder.beginRefresh();
    }

    public void completeLoadMore(){
        rvOrder.completeLoadMore();
    }

    public void showLoading(){
        // Starting a load hides any earlier error; the loading view stays until hideLoading or
        // finishLoad.
        errorView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
    }

    /**
     * The orders changed: no orders shows the empty view, and the footer tells when the last page
     * is shown; hasMore lets the end of the list ask for the next page.
     */
    public void refresh(boolean hasMore) {
        adapter.notifyDataSetChanged();
        if (adapter.getDataCount() == 0) {
            rvOrder.showEmptyView();
        }
        rvOrder.setLoadMoreEnabled(hasMore);
        // e.g. 10 orders with hasMore false turn load-more off and show the no-more footer; with 0
        // orders the empty view shows and the footer is hidden.
        if (hasMore || adapter.getDataCount() == 0) {
            hideNoMoreData();
        } else {
            showNoMoreData();
        }
    }

    /**
     * A load ended, whichever way: no loading view or refresh spinner.
     */
    public void finishLoad() {
        hideLoading();
        completeRefresh();
    }

    public void showError() {
        // The loading view is left as it is; finishLoad hides it.
        errorView.setVisibility(VISIBLE);
    }

    public void hideLoading(){
        loadingView.setVisibility(GONE);
    }

    public void scrollToTop(){
        rvOrder.getRecyclerView().scrollToPosition(0);
    }

    public void showNoMoreData() {
        rvOrder.showNoMoreData();
    }

    public void hideNoMoreData() {
        rvOrder.hideNoMoreData();
    }

    public void setData(List<Order> orders) {
        // The adapter is not notified here; the list updates on screen only after refresh calls
        // notifyDataSetChanged.
        adapter.setOrders(orders);
    }
}
