/*
 * Pairs a keyword box and an order-type switch with a paged order list fed by OrderListPresenter.
 * The search key or a type change calls reload, which first tells the adapter the type and then
 * asks the presenter for the first page. The presenter reads the keyword and type back through
 * getKeyword and getOrderType and answers through the view methods, which drive the loading,
 * error, empty and load-more footer states. Picking an order ends the screen with it as the
 * result.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.order.adapter.SearchOrderAdapter;
import com.elnotro.android.pei.buyer.ui.order.autocart.OrderListPresenter;
import com.elnotro.android.pei.buyer.ui.order.view.OrderListView;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

/**
 * Searches the orders of one store (extra_store_id; none means every store) by keyword, auto or
 * normal ones. Tapping an order returns it as extra_base_order, as the chat screen's order card
 * asks; its detail link opens the order.
 */
public class OrderSearchActivity extends PresenterActivity<OrderListPresenter> implements OrderListView {

    private EditText etSearch;
    private RadioGroup rgType;
    private PullRefreshRecycleView rvOrder;
    private View loadingView;
    private View errorView;
    private SearchOrderAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etSearch = (EditText) findViewById(R.id.et_search);
        rgType = (RadioGroup) findViewById(R.id.rg_order_type);
        rvOrder = (PullRefreshRecycleView) findViewById(R.id.rv_order);
        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_view);
        etSearch.setOnEditorActionListener(OrderSearchEditorActionListener.create(this));
        // Switching the type searches again at once, without waiting for the search key.
        rgType.setOnCheckedChangeListener((group, checkedId) -> reload());
        adapter = new SearchOrderAdapter(this);
        // Set before the presenter attaches, so the first rows are drawn for the type already
        // checked.
        adapter.setOrderType(getOrderType());
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(adapter);
        // -1 stands for no store; attaching comes last so every view the presenter may touch has
        // already been found.
        presenter.attachView(this, getIntent().getLongExtra("extra_store_id", -1));
    }

    boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other editor actions return false so the field handles them as usual; only the search
        // action is consumed here.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ViewUtils.hideKeyboard(this, view);
        reload();
        return true;
    }

    /**
     * Searches again from the first page, with the current keyword and order type.
     */
    void reload() {
        // The adapter gets the type first, so the new rows and the request agree on it.
        adapter.setOrderType(getOrderType());
        presenter.reload();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_order_search);
    }

    @Override
    public String getKeyword() {
        // Trimmed, so a keyword of only spaces searches as an empty one.
        return etSearch.getText().toString().trim();
    }

    @Override
    public int getOrderType() {
        // Normal orders are 1; any other state, including nothing checked (-1), gives 2, the auto
        // orders.
        return rgType.getCheckedRadioButtonId() == R.id.rb_normal_order ? 1 : 2;
    }

    @Override
    public void showOrders(List<NetOrder> orders) {
        adapter.setOrders(orders);
    }

    @Override
    public void refreshOrders() {
        adapter.notifyDataSetChanged();
        // After a load with no hits the list shows its empty view instead of a blank area.
        if (adapter.getDataCount() == 0) {
            rvOrder.showEmptyView();
        }
    }

    @Override
    public void showLoading() {
        // A new load hides an earlier error first.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        // Also stops the pull-refresh indicator, whichever way the load was started.
        rvOrder.stopRefresh();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        rvOrder.setLoadMoreEnabled(enabled);
        // Any running load-more state is stopped along with the switch.
        rvOrder.stopLoadMore();
    }

    @Override
    public void showNoMoreData() {
        // With no orders at all the empty view speaks instead, so the no-more footer only ever
        // shows under real rows.
        if (adapter.getDataCount() > 0) {
            rvOrder.showNoMoreData();
        }
    }

    /**
     * A next page that came has already set the footer; a failed one lets a tap ask again.
     */
    @Override
    public void finishLoadMore(boolean success) {
        if (!success) {
            rvOrder.showLoadMoreError();
        }
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateOrder(NetOrder order) {
        // Ends the search as soon as an order is picked; a caller that asked for no result just
        // sees the screen close.
        setResult(RESULT_OK, new Intent().putExtra("extra_base_order", order));
        finish();
    }
}
