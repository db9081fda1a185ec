/*
 * Wires the search box, the list and its adapter, then attaches to StoreSelectPresenter. The
 * presenter drives the screen through the StoreView callbacks and reads the keyword back through
 * getKeyword. showStores hands the adapter the list to show. clearList turns loading of more pages
 * back on, showEmptyView turns it off and shows the empty view only when no store was loaded, and
 * setEmptyVisible ends a later page normally or with the footer error. showProgress and
 * hideProgress toggle the loading view; only showProgress hides the error view, so a new load
 * clears an earlier error.
 */
package com.elnotro.android.pei.buyer.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.store.adapter.SimpleStoreAdapter;
import com.elnotro.android.pei.buyer.ui.store.presenter.StoreSelectPresenter;
import com.elnotro.android.pei.buyer.ui.store.view.StoreView;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

/**
 * Picks a store for a cart: stores found by keyword, page by page; a tap on one returns it as
 * "extra_store". Pulling the list reloads it and reaching its end asks for the next page (both
 * through the event bus, to the presenter).
 */
public class StoreSelectActivity extends PresenterActivity<StoreSelectPresenter> implements StoreView {

    private EditText etSearch;
    private PullRefreshRecycleView rvStore;
    private View loadingView;
    private View errorView;
    private SimpleStoreAdapter adapter;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_store_select;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_store_select);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etSearch = (EditText) findViewById(R.id.et_search);
        rvStore = (PullRefreshRecycleView) findViewById(R.id.rv_store);
        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_view);
        // SearchEditorListener forwards the keyboard's editor actions to search.
        etSearch.setOnEditorActionListener(SearchEditorListener.create(this));
        adapter = new SimpleStoreAdapter(this);
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        rvStore.setAdapter(adapter);
        // Attached last, so every view and the adapter are in place before the presenter can call
        // back.
        presenter.attachView(this);
    }

    /**
     * The search key of the keyboard reloads the list with the typed keyword.
     */
    boolean search(TextView view, int actionId, KeyEvent event) {
        // Other editor actions return false, so the keyboard's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard is hidden before the reload starts, so the list is not covered while
            // the new results arrive.
            ViewUtils.hideKeyboard(this, view);
            presenter.refresh();
            return true;
        }
        return false;
    }

    @Override
    public void showStore(SimpleStore store) {
        Intent data = new Intent();
        // The chosen store goes back to the caller under extra_store, and the screen closes at
        // once.
        data.putExtra("extra_store", store);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showStores(List<SimpleStore> stores) {
        adapter.setStores(stores);
        // The whole data set is handed over, so every row is redrawn rather than only new ones.
        adapter.notifyDataSetChanged();
    }

    /**
     * A first page was just shown.
     */
    @Override
    public void clearList() {
        // Re-enabling load-more matters after a new search: showEmptyView may have turned it off
        // when the previous results ended.
        rvStore.resetRefresh();
        rvStore.setLoadMoreEnabled(true);
    }

    /**
     * Called once a page shows the list complete: no more pages are asked for.
     */
    @Override
    public void showEmptyView() {
        rvStore.setLoadMoreEnabled(false);
        // A count of 0 means the complete list is empty, for example a keyword matching no store;
        // a non-empty last page just stops asking for more.
        if (adapter.getDataCount() == 0) {
            rvStore.showEmptyView();
        }
    }

    @Override
    public void setRefreshing(boolean loading) {
        // The rows are redrawn both when loading starts and when it ends; the pull indicator stops
        // only when loading is false.
        adapter.notifyDataSetChanged();
        if (!loading) {
            rvStore.stopRefresh();
        }
    }

    /**
     * A later page ended: true when it came, false when it failed (a tap on the footer asks
     * again).
     */
    @Override
    public void setEmptyVisible(boolean visible) {
        if (visible) {
            rvStore.stopLoadMore();
        } else {
            rvStore.showLoadMoreError();
        }
    }

    @Override
    public void showProgress() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        loadingView.setVisibility(View.GONE);
        // Also stops the pull indicator, so a load started by pulling ends cleanly even without
        // setRefreshing.
        rvStore.stopRefresh();
    }

    @Override
    public void showErrorView() {
        // The error view stays up until the next showProgress hides it.
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getKeyword() {
        // Trimmed, so a keyword of only spaces is sent as an empty string.
        return etSearch.getText().toString().trim();
    }
}
