/*
 * Lists help pages in a vertical RecyclerView and switches between loading, error, empty and list
 * states for UseHelpPresenter. onCreateView wires the layout manager and a UseHelpAdapter before
 * attaching the presenter. setHelpPages stores pages in the adapter and refreshList redraws them.
 * Each state method hides the overlays that would compete with the one it shows.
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
import com.elnotro.android.pei.buyer.ui.other.adapter.UseHelpAdapter;
import com.elnotro.android.pei.buyer.ui.other.presenter.UseHelpPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.UseHelpView;
import com.elnotro.android.pei.model.HelpPage;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

public class UseHelpActivity
    extends PresenterActivity<UseHelpPresenter>
    implements UseHelpView {

  @Bind(R.id.rv_help) RecyclerView rvHelp;
  @Bind(R.id.no_content) NoContentView noContentView;
  @Bind(R.id.error_view) ErrorView errorView;
  @Bind(R.id.loading_view) LoadingView loadingView;

  /**
   * Must exist before the presenter calls setHelpPages, which is why it is created before
   * attachView.
   */
  UseHelpAdapter adapter;

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rvHelp.setLayoutManager(manager);
    adapter = new UseHelpAdapter(this);
    rvHelp.setAdapter(adapter);

    // Attached after the adapter is set, so presenter callbacks find a ready list.
    presenter.attachView(this);
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int getRootViewId() {
    return R.layout.activity_use_help;
  }

  @Override protected String getActivityName() {
    return getString(R.string.use_help);
  }

  @Override
  public void finish() {
    super.finish();
    new ActivityAnimator().slideLeft(this);
  }

  @Override public void setHelpPages(List<HelpPage> helpPages) {
    // Stores the pages in the adapter without redrawing; the screen changes only after
    // refreshList.
    adapter.setPages(helpPages);
  }

  /**
   * With zero items, for example an empty page list, the no-content view is shown and the error
   * and loading views are hidden; with one or more items the no-content view is hidden.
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

  @Override public void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
    noContentView.setVisibility(View.GONE);
  }

  /**
   * Only the loading view is hidden; if neither showError nor refreshList follows, no overlay is
   * left showing.
   */
  @Override public void hideLoading() {
    loadingView.setVisibility(View.GONE);
  }

  @Override public void showError() {
    errorView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    noContentView.setVisibility(View.GONE);
  }

  /**
   * Also reached from refreshList when the adapter has no items.
   */
  public void showNoContent() {
    noContentView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
  }
}
