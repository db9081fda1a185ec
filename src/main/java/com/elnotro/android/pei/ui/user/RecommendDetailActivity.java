/*
 * Lists recommendations of one kind, chosen by the extra_search_type intent extra: 1 for factory,
 * 2 for seller, anything else for standard. When the extra is absent it defaults to 1. The same
 * value picks the title and the empty-list message, and it is handed to the presenter. The
 * presenter drives loading, refresh and load-more through the view callbacks and pushes results
 * into the RecommendAdapter.
 */
package com.elnotro.android.pei.ui.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.ui.user.adapter.RecommendAdapter;
import com.elnotro.android.pei.ui.user.presenter.RecommendDetailPresenter;
import com.elnotro.android.pei.ui.user.view.RecommendDetailView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class RecommendDetailActivity extends PresenterActivity<RecommendDetailPresenter> implements RecommendDetailView {

    PullRefreshRecycleView listView;
    RecommendAdapter adapter;
    LoadingView loadingView;

    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        initViews();

        // 1: factory, 2: seller, otherwise standard
        int searchType = getIntent().getIntExtra("extra_search_type", 1);
        if (searchType == 1) {
            listView.emptyView.setMessage(getString(R.string.no_recommend_factory));
        } else if (searchType == 2) {
            listView.emptyView.setMessage(getString(R.string.no_recommend_seller));
        } else {
            listView.emptyView.setMessage(getString(R.string.no_recommend_standard));
        }
        // Attach runs last, so the empty message is already set before any result can reach
        // showItems.
        presenter.attachView(this, searchType);
    }

    private void initViews() {
        listView = (PullRefreshRecycleView) findViewById(R.id.rv_recommend);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // The list uses a vertical linear layout, and the adapter is created once here and later
        // fed by showItems.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        adapter = new RecommendAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    protected String getActivityName() {
        // This uses the same default of 1 and the same branching as onCreateView, so the title and
        // the empty message always name the same kind. 3 or any other value falls through to
        // standard.
        int searchType = getIntent().getIntExtra("extra_search_type", 1);
        if (searchType == 1) {
            return getString(R.string.activity_recommend_factory);
        } else if (searchType == 2) {
            return getString(R.string.activity_recommend_seller);
        } else {
            return getString(R.string.activity_recommend_standard);
        }
    }

    @Override
    public void showItems(List<RecommendItem> items) {
        adapter.setItems(items);
        // The kind's empty message, set in onCreateView, shows when the list comes back empty.
        if (items.isEmpty()) {
            listView.showEmptyView();
        }
    }

    @Override
    public void stopRefresh() {
        listView.stopRefresh();
    }

    @Override
    public void showLoading() {
        // The presenter toggles this loading overlay around fetches; GONE also frees the overlay's
        // layout space.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void startRefresh() {
        listView.startRefresh();
    }

    @Override
    public void stopLoadMore() {
        listView.stopLoadMore();
    }
}
