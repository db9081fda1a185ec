/*
 * Connects the views of the store search screen to the activity's fields and handlers. bind finds
 * each view by its id under source, casts it to the field's type and stores it on target. It also
 * wires the back button to clickBack, the search button to search and the search text box to
 * onKeywordChanged. unbind sets those same fields back to null, so bind must have run first.
 */
package com.elnotro.android.pei.buyer.ui.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class StoreSearchActivity$$ViewBinder<T extends StoreSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found under source, and castView throws when the
   * found view is not of the field's type. The quoted text names the field or method in that
   * error. A layout that drops any of these ids therefore fails at bind time instead of leaving a
   * null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.searchBar = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_bar, "field 'etSearchBar' and method 'onKeywordChanged'");
    target.etSearchBar = finder.castView(view, R.id.et_search_bar, "field 'etSearchBar'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onKeywordChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.rv_store, "field 'rvStore'");
    target.rvStore = finder.castView(view, R.id.rv_store, "field 'rvStore'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.ll_letter_index, "field 'letterIndex'");
    target.letterIndex = finder.castView(view, R.id.ll_letter_index, "field 'letterIndex'");
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.rv_brand, "field 'rvBrand'");
    target.rvBrand = finder.castView(view, R.id.rv_brand, "field 'rvBrand'");
    view = finder.findRequiredView(source, R.id.tv_letter_title, "field 'letterTitle'");
    target.letterTitle = finder.castView(view, R.id.tv_letter_title, "field 'letterTitle'");
    view = finder.findRequiredView(source, R.id.rg_car_type, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg_car_type, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rl_brand, "field 'rlBrand'");
    target.rlBrand = finder.castView(view, R.id.rl_brand, "field 'rlBrand'");
    view = finder.findRequiredView(source, R.id.fl_store, "field 'flStore'");
    target.flStore = finder.castView(view, R.id.fl_store, "field 'flStore'");
    view = finder.findRequiredView(source, R.id.spinner_area, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner_area, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.tv_store_default, "field 'btnStoreDefault'");
    target.btnStoreDefault = finder.castView(view, R.id.tv_store_default, "field 'btnStoreDefault'");
    view = finder.findRequiredView(source, R.id.tv_store_evaluate, "field 'btnStoreEvaluate'");
    target.btnStoreEvaluate = finder.castView(view, R.id.tv_store_evaluate, "field 'btnStoreEvaluate'");
    view = finder.findRequiredView(source, R.id.iv_store_evaluate, "field 'ivStoreEvaluate'");
    target.ivStoreEvaluate = finder.castView(view, R.id.iv_store_evaluate, "field 'ivStoreEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_store_sales, "field 'btnStoreSales'");
    target.btnStoreSales = finder.castView(view, R.id.tv_store_sales, "field 'btnStoreSales'");
    view = finder.findRequiredView(source, R.id.iv_store_sales, "field 'ivStoreSales'");
    target.ivStoreSales = finder.castView(view, R.id.iv_store_sales, "field 'ivStoreSales'");
    // The search button is bound only for its click handler, so it has no field and unbind does
    // not touch it.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, so the activity stops referencing these views. The
   * listeners added in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.searchBar = null;
    target.btnBack = null;
    target.etSearchBar = null;
    target.rvStore = null;
    target.loadingView = null;
    target.letterIndex = null;
    target.llTab = null;
    target.rvBrand = null;
    target.letterTitle = null;
    target.radioGroup = null;
    target.rlBrand = null;
    target.flStore = null;
    target.spinner = null;
    target.btnStoreDefault = null;
    target.btnStoreEvaluate = null;
    target.ivStoreEvaluate = null;
    target.btnStoreSales = null;
    target.ivStoreSales = null;
  }
}
