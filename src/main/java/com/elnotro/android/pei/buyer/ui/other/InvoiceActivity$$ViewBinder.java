/*
 * Connects an InvoiceActivity's list, empty, error and loading views to its fields through
 * ButterKnife, and releases them in unbind. bind finds each view by numeric id with
 * findRequiredView and assigns it with castView. The add button gets a debouncing click listener
 * that calls addNewInvoice.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493128, "field 'rvInvoice'");
    target.rvInvoice = finder.castView(view, 2131493128, "field 'rvInvoice'");
    view = finder.findRequiredView(source, 2131493007, "field 'noContentView'");
    target.noContentView = finder.castView(view, 2131493007, "field 'noContentView'");
    view = finder.findRequiredView(source, 2131493005, "field 'errorView'");
    target.errorView = finder.castView(view, 2131493005, "field 'errorView'");
    view = finder.findRequiredView(source, 2131493006, "field 'loadingView'");
    target.loadingView = finder.castView(view, 2131493006, "field 'loadingView'");
    // The add button is only given a listener and is not stored as a field.
    view = finder.findRequiredView(source, 2131493129, "method 'addNewInvoice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.addNewInvoice();
        }
      });
  }

  /**
   * Only the four view fields are cleared; the add button's listener still captures target.
   */
  @Override public void unbind(T target) {
    target.rvInvoice = null;
    target.noContentView = null;
    target.errorView = null;
    target.loadingView = null;
  }
}
