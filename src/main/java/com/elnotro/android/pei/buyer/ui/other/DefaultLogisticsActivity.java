/*
 * Shows a vertical list of logistics companies with loading, error and empty states, driven by
 * DefaultLogisticsPresenter. onCreateView sets up the RecyclerView and its
 * DefaultLogisticsAdapter, then attaches this activity as the presenter's view. setCompanies
 * stores data, refreshList redraws it, and showLoading, hideLoading and showError toggle the
 * overlays. A boolean intent extra switches the title to a selection title.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.adapter.DefaultLogisticsAdapter;
import com.elnotro.android.pei.buyer.ui.other.presenter.DefaultLogisticsPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.DefaultLogisticsView;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.util.DividerDecoration;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

public class DefaultLogisticsActivity
    extends PresenterActivity<DefaultLogisticsPresenter>
    implements DefaultLogisticsView {

  /**
   * Filled by the matching view binder; the fields stay package-private so the binder can assign
   * them.
   */
  @Bind(R.id.rv_default_logistics) RecyclerView rvDefaultLogistics;
  @Bind(R.id.no_content) NoContentView noContentView;
  @Bind(R.id.error_view) ErrorView errorView;
  @Bind(R.id.loading_view) LoadingView loadingView;

  /**
   * Created in onCreateView; setCompanies and refreshList need it to be set before the presenter
   * calls them.
   */
  DefaultLogisticsAdapter adapter;

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);

    // The extra defaults to false, so without it the title is left unchanged.
    if (getIntent().getBooleanExtra("extra_default_logistics_select", false)) {
      setTitle(getString(R.string.select_logistics));
    }

    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    // A fixed size tells RecyclerView that changes to its items do not change its own dimensions.
    rvDefaultLogistics.setHasFixedSize(true);
    rvDefaultLogistics.addItemDecoration(new DividerDecoration(this));
    rvDefaultLogistics.setLayoutManager(manager);
    adapter = new DefaultLogisticsAdapter(this);
    rvDefaultLogistics.setAdapter(adapter);

    // Attached last, so by the time the presenter can reach this view the adapter already exists.
    presenter.attachView(this);
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int getRootViewId() {
    return R.layout.activity_default_logistics;
  }

  @Override protected String getActivityName() {
    return getString(R.string.activity_default_logistics);
  }

  @Override protected void setTitle(String title) {
    super.setTitle(title);
  }

  @Override
  public void finish() {
    super.finish();
    new ActivityAnimator().slideLeft(this);
  }

  @Override public void setCompanies(List<Company> companies) {
    // Only hands the list to the adapter; nothing changes on screen until refreshList is called.
    adapter.setCompanies(companies);
  }

  /**
   * With an empty adapter, for example after setCompanies received an empty list, the no-content
   * view is shown; with one or more items the no-content view is hidden and the list stays
   * visible.
   */
  @Override public void refreshList() {
    adapter.notifyDataSetChanged();
    if (adapter.getItemCount() == 0) {
      showNoContent();
    } else {
      noContentView.setVisibility(View.GONE);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Each state method hides the overlays it conflicts with, so at most one of loading, error or
   * empty is visible at a time.
   */
  @Override public void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
    noContentView.setVisibility(View.GONE);
  }

  /**
   * Leaves the error and no-content views as they are.
   */
  @Override public void hideLoading() {
    loadingView.setVisibility(View.GONE);
  }

  @Override public void showError() {
    errorView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    noContentView.setVisibility(View.GONE);
  }

  public void showNoContent() {
    noContentView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
  }
}
