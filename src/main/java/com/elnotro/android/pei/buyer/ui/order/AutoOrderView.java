/*
 * Shows a list of auto orders with a status filter bar, pull-to-refresh, paging, and loading and
 * error views. Checking a filter button posts an IntValue status code on the shared EventBus, and
 * selectFilter checks the button for a given code. The view loads nothing itself: orders arrive
 * through setData and refresh, and the start and stop methods forward to the
 * PullRefreshRecycleView.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.ui.order.adapter.AutoOrderAdapter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntValue;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class AutoOrderView extends FrameLayout {
    @Bind(R.id.rb_uncheck)
    RadioButton rbUncheck;
    @Bind(R.id.rb_unpaied)
    RadioButton rbUnpaied;
    @Bind(R.id.rb_unsend)
    RadioButton rbUnsend;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_unrecieved)
    RadioButton rbUnrecieved;
    @Bind(R.id.rb_complete)
    RadioButton rbComplete;
    @Bind(R.id.rb_back)
    RadioButton rbBack;
    @Bind(R.id.rg_filter)
    RadioGroup rgFilter;
    @Bind(R.id.rv_order)
    PullRefreshRecycleView rvOrder;
    @Bind(R.id.loading_view)
    View loadingView;

    private View errorView;

    private AutoOrderAdapter adapter;

    public AutoOrderView(Context context) {
        super(context);
        initView();
    }

    public AutoOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutoOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // Posts the status filter of the checked button; 0 means all orders.
    static void onFilterChanged(RadioGroup group, int id) {
        // Checking rb_unsend posts 2, for example. An id with no case, such as rb_all or -1 after
        // the group is cleared, posts 0.
        int value = 0;
        switch (id) {
            case R.id.rb_unpaied:
                value = 1;
                break;

            case R.id.rb_unsend:
                value = 2;
                break;

            case R.id.rb_unrecieved:
                value = 3;
                break;

            case R.id.rb_complete:
                value = 4;
                break;

            case R.id.rb_uncheck:
                value = 5;
                break;

            case R.id.rb_back:
                value = 6;
                break;
        }
        EventBus.getInstance().post(new IntValue(value));
    }

    private void initView() {
        // With attachToRoot false, inflate returns the layout root itself. ButterKnife binds into
        // it, and it is added as a child only at the end, after every field is set up.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_auto_order, this, false);
        ButterKnife.bind(this, root);
        // Every change of the checked button posts its code. A selectFilter call that checks a
        // different button therefore also posts one.
        rgFilter.setOnCheckedChangeListener(AutoOrderView::onFilterChanged);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(layoutManager);
        adapter = new AutoOrderAdapter(getContext());
        rvOrder.setAdapter(adapter);
        // The error view is looked up by hand rather than bound. It must exist in the layout, or
        // showLoading and showError throw NullPointerException.
        errorView = root.findViewById(R.id.error_view);
        addView(root);
    }

    public void setData(List<AutoOrder> orderList) {
        // refresh calls notifyDataSetChanged, so calling setData and then refresh redraws the list
        // with the new orders.
        adapter.setOrders(orderList);
    }

    public void scrollToTop() {
        rvOrder.getRecyclerView().scrollToPosition(0);
    }

    public void showLoading() {
        // Hides any earlier error so that only the loading view is visible.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The orders changed: no orders shows the empty view, and the footer tells when the last page
     * is shown; hasMore lets the end of the list ask for the next page.
     */
    public void refresh(boolean hasMore) {
        // With hasMore false and five orders, load-more is turned off and the no-more footer
        // shows. With no orders, the empty view shows and the footer stays hidden whatever hasMore
        // is.
        adapter.notifyDataSetChanged();
        if (adapter.getDataCount() == 0) {
            rvOrder.showEmpty();
        }
        rvOrder.setLoadMoreEnabled(hasMore);
        if (hasMore || adapter.getDataCount() == 0) {
            rvOrder.hideNoMoreData();
        } else {
            rvOrder.showNoMoreData();
        }
    }

    /**
     * A load ended, whichever way: no loading view or refresh spinner.
     */
    public void finishLoad() {
        hideLoading();
        rvOrder.stopRefresh();
    }

    public void showError() {
        // Only the error view changes here; the loading view stays as it is until hideLoading or
        // finishLoad.
        errorView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void startRefresh() {
        rvOrder.startRefresh();
    }

    public void stopRefresh() {
        rvOrder.stopRefresh();
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        rvOrder.setRefreshEnabled(refreshEnabled);
    }

    public void startLoadMore() {
        rvOrder.startLoadMore();
    }

    public void stopLoadMore() {
        rvOrder.stopLoadMore();
    }

    public void showEmpty() {
        rvOrder.showEmpty();
    }

    public void selectFilter(int statusFilter) {
        // Reverses onFilterChanged: each code from 0 to 6 checks the button that posts it, so 5
        // checks rb_uncheck. Any other value leaves the selection unchanged.
        switch (statusFilter) {
            case 0:
                rbAll.setChecked(true);
                break;

            case 1:
                rbUnpaied.setChecked(true);
                break;

            case 2:
                rbUnsend.setChecked(true);
                break;

            case 3:
                rbUnrecieved.setChecked(true);
                break;

            case 4:
                rbComplete.setChecked(true);
                break;

            case 5:
                rbUncheck.setChecked(true);
                break;

            case 6:
                rbBack.setChecked(true);
                break;
        }
    }
}
