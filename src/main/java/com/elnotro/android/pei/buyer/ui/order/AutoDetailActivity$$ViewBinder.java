/*
 * Connects AutoDetailActivity to its layout through ButterKnife. bind finds six views in the
 * source, stores them in the activity's fields and wires the two arrow buttons to showPrevious and
 * showNext. unbind clears those fields again. bind must run before the activity touches any of
 * these fields.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AutoDetailActivity$$ViewBinder<T extends AutoDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  public AutoDetailActivity$$ViewBinder() {
		super();
	}

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and castView throws when the
    // view has another type, so a layout mismatch fails here instead of leaving a null field.
    view = (View) finder.findRequiredView(source, 2131493047, "field 'ibLeft' and method 'showPrevious'");
    target.ibLeft = finder.<ImageButton>castView(view, 2131493047, "field 'ibLeft'");
    // The debouncing listener ignores a click that follows an accepted one before it is
    // re-enabled, so rapid taps are not all delivered to the paging methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.showPrevious();
      }
    });
    view = (View) finder.findRequiredView(source, 2131493049, "field 'ibRight' and method 'showNext'");
    target.ibRight = finder.<ImageButton>castView(view, 2131493049, "field 'ibRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.showNext();
      }
    });
    view = (View) finder.findRequiredView(source, 2131493015, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, 2131493015, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, 2131493044, "field 'tvStore'");
    target.tvStore = finder.<TextView>castView(view, 2131493044, "field 'tvStore'");
    view = (View) finder.findRequiredView(source, 2131493043, "field 'ivStore'");
    target.ivStore = finder.<ImageView>castView(view, 2131493043, "field 'ivStore'");
    view = (View) finder.findRequiredView(source, 2131493048, "field 'tvPageIndex'");
    target.tvPageIndex = finder.<TextView>castView(view, 2131493048, "field 'tvPageIndex'");
  }

  @Override
  public void unbind(T target) {
    // After unbind any use of these fields by the activity throws NullPointerException.
    target.ibLeft = null;
    target.ibRight = null;
    target.viewPager = null;
    target.tvStore = null;
    target.ivStore = null;
    target.tvPageIndex = null;
  }
}
