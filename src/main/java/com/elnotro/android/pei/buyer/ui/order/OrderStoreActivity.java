/*
 * Shows the orders of one store named by the launching intent, and forwards every presenter
 * request about list state to the bound OrderView. onCreateView sets the title from the store
 * name, initialises the presenter with the store id and user name, applies any pending list
 * position and then asks the presenter to load orders. Payment and order details open in other
 * screens for a result, each tagged with its own request code.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.di.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderStorePresenter;
import com.elnotro.android.pei.buyer.ui.order.view.OrderStoreView;

import java.util.List;

public class OrderStoreActivity extends PresenterActivity<OrderStorePresenter>
        implements OrderStoreView
{

    // Constants
    private static final int REQUEST_PAY = 1;
    /**
     * Request codes for the screens started for a result; both order-detail variants share this
     * one.
     */
    private static final int REQUEST_ORDER_DETAIL = 2;

    // Bindings
    @Bind(R.id.normal_order) OrderView orderView;
    @Bind(R.id.ib_service) ImageButton btnService;
    @Bind(R.id.tool_bar_title) TextView titleView;
    /**
     * A list position to restore; it is read only in onCreateView, which applies it once to
     * orderView and then clears it.
     */
    public Integer pendingPosition = null;

    @Override
    protected void onCreateView(Bundle savedInstanceState)
    {
        super.onCreateView(savedInstanceState);
        String userName = getIntent().getStringExtra("extra_user_name");
        String storeId = getIntent().getStringExtra("extra_store_id");
        String storeName = getIntent().getStringExtra("extra_store_name");
        titleView.setText(storeName);
        // The presenter must have the store and user before loadOrders, which runs last below.
        presenter.init(this, storeId, userName);
        if (pendingPosition != null)
        {
            orderView.setCurrentPosition(pendingPosition);
            pendingPosition = null;
        }
        loadOrders();
    }

    @Override
    protected void injectComponent(ActivityComponent daggerComponent)
    {
        daggerComponent.inject(this);
    }

    @Override
    protected int getRootViewId()
    {
        return R.layout.activity_order_store;
    }

    @Override
    protected String getActivityName()
    {
        return null;
    }

    protected void loadOrders()
    {
        presenter.loadOrders();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void showOrders(List<NetOrder> orders)
    {
        orderView.showOrders(orders);


    }

    @Override
    public void setRefreshing(boolean isRefreshing)
    {
        // The reset runs on every call, so false only resets and true resets before starting
        // again.
        orderView.resetRefresh();
        if (isRefreshing)
        {
            orderView.startRefresh();
        }
    }

    @Override
    public void showLoading()
    {
        orderView.showLoading();
    }

    @Override
    public void hideLoading()
    {
        orderView.hideLoading();
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled)
    {
        orderView.setLoadMoreEnabled(isEnabled);
    }

    @Override
    public void showEmptyView()
    {
        orderView.showEmptyView();
    }

    @Override
    public void hideEmptyView()
    {
        orderView.hideEmptyView();
    }

    @Override
    public void showRetry()
    {
        orderView.showRetry();
    }

    @Override
    public void hideRetry()
    {
        orderView.hideRetry();
    }

    @Override
    public void openPay(BaseOrder baseOrder)
    {
        // The result returns under REQUEST_PAY, kept apart from the detail screens' code.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("extra_base_order", baseOrder);
        startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    public void openAutoOrderDetail(NetOrder order)
    {
        // Both detail variants open the same screen with the same request code and differ only in
        // the extra key, auto or normal.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("extra_auto_order", order);
        startActivityForResult(intent, REQUEST_ORDER_DETAIL);
    }

    @Override
    public void openNormalOrderDetail(NetOrder order)
    {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("extra_normal_order", order);
        startActivityForResult(intent, REQUEST_ORDER_DETAIL);
    }

    @Override
    public boolean isChildFlagSet()
    {
        // Returns false whatever setChildFlag received, since that method only passes the flag on
        // to orderView.
        return false;
    }

    @Override
    public void setChildFlag(boolean isChild)
    {
        orderView.setChildFlag(isChild);
    }
}
