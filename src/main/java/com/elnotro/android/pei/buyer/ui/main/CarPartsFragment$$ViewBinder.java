/*
 * Connects CarPartsFragment to the views of its inflated layout, in the ButterKnife ViewBinder
 * form. bind looks up each id in the source, casts it to the field's declared type and assigns it,
 * and attaches three listeners: back and search clicks, and text changes on the search box. unbind
 * only clears the fields again, so it belongs after bind for the same target.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class CarPartsFragment$$ViewBinder<T extends CarPartsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the description string when the id is absent, so every
   * listed view must exist in the layout. The description names the field or method that needed
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.searchBar = view;
    // One lookup serves both the btnBack field and the back() handler, so the listener goes on the
    // same view that is cast into the field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops repeat clicks that arrive while a click is still pending, so
    // back() runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back();
      }
    });
    // onKeywordChanged takes no arguments, so the watcher drops the text, start and count values
    // it receives.
    view = finder.findRequiredView(source, R.id.et_search_bar, "field 'etSearchBar' and method 'onKeywordChanged'");
    target.etSearchBar = finder.castView(view, R.id.et_search_bar, "field 'etSearchBar'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Fires on every edit, including text set in code, such as the brand name that the fragment
      // writes into the box.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onKeywordChanged();
      }

      // Left empty; the fragment reacts only to onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.rv_store, "field 'rvStore'");
    target.rvStore = finder.castView(view, R.id.rv_store, "field 'rvStore'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.ll_letter_index, "field 'letterIndex'");
    target.letterIndex = finder.castView(view, R.id.ll_letter_index, "field 'letterIndex'");
    view = finder.findRequiredView(source, R.id.rv_brand, "field 'rvBrand'");
    target.rvBrand = finder.castView(view, R.id.rv_brand, "field 'rvBrand'");
    view = finder.findRequiredView(source, R.id.tv_letter_title, "field 'letterTitle'");
    target.letterTitle = finder.castView(view, R.id.tv_letter_title, "field 'letterTitle'");
    view = finder.findRequiredView(source, R.id.rg_car_type, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg_car_type, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.tv_title_text, "field 'tvTitleText'");
    target.tvTitleText = finder.castView(view, R.id.tv_title_text, "field 'tvTitleText'");
    view = finder.findRequiredView(source, R.id.rl_brand, "field 'rlBrand'");
    target.rlBrand = finder.castView(view, R.id.rl_brand, "field 'rlBrand'");
    view = finder.findRequiredView(source, R.id.fl_store, "field 'flStore'");
    target.flStore = finder.castView(view, R.id.fl_store, "field 'flStore'");
    view = finder.findRequiredView(source, R.id.spinner_area, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner_area, "field 'spinner'");
    // The search button is bound for its click handler only and gets no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.search();
      }
    });
  }

  /**
   * Nulls every field assigned in bind so the fragment stops holding its views. Listeners already
   * set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.searchBar = null;
    target.btnBack = null;
    target.etSearchBar = null;
    target.rvStore = null;
    target.loadingView = null;
    target.letterIndex = null;
    target.rvBrand = null;
    target.letterTitle = null;
    target.radioGroup = null;
    target.tvTitleText = null;
    target.rlBrand = null;
    target.flStore = null;
    target.spinner = null;
  }
}
