/*
 * Order tab screen that shows either auto orders or regular orders in two overlapping views,
 * switched by a left and a right header button. It forwards list updates from OrderListPresenter
 * to the matching view and opens the detail, pay and cart screens. onCreateView attaches the
 * presenter, applies any pendingIndex filter and then switches to the auto list; onHiddenChanged
 * applies a pendingIndex that was set while the fragment was hidden. The selected state of ibLeft
 * and ibRight records which list is active and stops the same list from being reloaded.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.ui.main.presenter.OrderListPresenter;
import com.elnotro.android.pei.buyer.ui.main.view.OrderListView;
import com.elnotro.android.pei.buyer.ui.order.AutoOrderView;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderView;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;

import java.util.List;

public class OrderFragment extends PresenterFragment<OrderListPresenter> implements OrderListView {

    @Bind(R.id.ib_left)
    ImageButton ibLeft;
    @Bind(R.id.ib_right)
    ImageButton ibRight;
    @Bind(R.id.tv_unread_number)
    TextView tvUnreadNum;
    @Bind(R.id.auto_order_view)
    AutoOrderView autoOrderView;
    @Bind(R.id.order_view)
    OrderView orderView;
    @Bind(R.id.title)
    TextView tvTitle;

    // Filter to apply to the auto order list once the view is shown; cleared after use
    public Integer pendingIndex = null;

    @Override
    public void showCartCount(int i) {
        // Zero or negative counts hide the badge; a count of 3 shows "3".
        if (i <= 0)
            tvUnreadNum.setVisibility(View.GONE);
        else {
            tvUnreadNum.setText(String.valueOf(i));
            tvUnreadNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);

    }

    @Override
    public void showAutoOrder(AutoOrder o) {
        // Auto orders open the detail screen with request code 2, the same code showOrder uses;
        // the two are told apart by their extra keys.
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("extra_auto_order", o);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showBaseOrder(BaseOrder order) {
        // Base orders go to the payment screen with request code 1, distinct from the detail
        // screen's code 2.
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("extra_base_order", order);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showOrder(Order order) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("extra_normal_order", order);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showOrders(List<Order> list) {
        // This and the following show, refresh, finish and error methods pass presenter callbacks
        // straight to orderView or autoOrderView and keep no state here.
        orderView.setData(list);
    }

    @Override
    public void showOrderLoading() {
        orderView.showLoading();
    }

    @Override
    public void refreshOrders(boolean hasMore) {
        orderView.refresh(hasMore);
    }

    @Override
    public void finishOrderLoad() {
        orderView.finishLoad();
    }

    @Override
    public void showOrderError() {
        orderView.showError();
    }

    @Override
    public void showAutoOrders(List<AutoOrder> list) {
        autoOrderView.setData(list);
    }

    @Override
    public void showAutoLoading() {
        autoOrderView.showLoading();
    }

    @Override
    public void refreshAutoOrders(boolean hasMore) {
        autoOrderView.refresh(hasMore);
    }

    @Override
    public void finishAutoLoad() {
        autoOrderView.finishLoad();
    }

    @Override
    public void showAutoError() {
        autoOrderView.showError();
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.title_order);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The presenter is attached before any filter is set or any list is requested, so those
        // presenter calls have a view to report to.
        presenter.attachView(this);
        // A pendingIndex set before the view existed is applied here and then cleared. For
        // example, 1 sets auto status filter 1 and selects filter control 1.
        if (pendingIndex != null) {
            presenter.setAutoStatusFilter(pendingIndex);
            autoOrderView.selectFilter(pendingIndex);
            pendingIndex = null;
        }
        // Unless ibLeft is already selected, this selects it and asks the presenter for auto
        // orders.
        showAutoOrder();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again, a pending filter goes to the presenter, switches to
            // the auto list and selects the filter control. It is then cleared so it applies once.
            if (pendingIndex != null) {
                presenter.setAutoStatusFilter(pendingIndex);
                showAutoOrder();
                autoOrderView.selectFilter(pendingIndex);
                pendingIndex = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ib_left})
    protected void showAutoOrder() {
        // Tapping the tab that is already active does nothing, so its list is not requested again.
        if (!ibLeft.isSelected()) {
            ibLeft.setSelected(true);
            ibRight.setSelected(false);
            autoOrderView.setVisibility(View.VISIBLE);
            // The auto tab hides the order view as INVISIBLE, while the order tab hides the auto
            // view as GONE.
            orderView.setVisibility(View.INVISIBLE);
            presenter.showAutoOrders();
            tvTitle.setText(getString(R.string.title_auto_order));
        }
    }

    @OnClick(R.id.ibtn_cart)
    protected void showCart() {
        // The cart is opened with startActivity, so no result returns here, unlike the order
        // screens.
        Intent intent = new Intent(getActivity(), CartActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.ib_right})
    protected void showNormalOrder() {
        if (!ibRight.isSelected()) {
            ibLeft.setSelected(false);
            ibRight.setSelected(true);
            // This mirrors showAutoOrder, with the selection, visibility, presenter call and title
            // swapped to the regular order list.
            autoOrderView.setVisibility(View.GONE);
            orderView.setVisibility(View.VISIBLE);
            presenter.showOrders();
            tvTitle.setText(getString(R.string.action_all_order));
        }
    }
}
