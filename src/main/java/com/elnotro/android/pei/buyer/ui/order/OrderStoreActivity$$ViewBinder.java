/*
 * Binds OrderStoreActivity's order list, service button and toolbar title to the views with
 * matching ids in the source, failing with the field's description if any is missing; unbind
 * clears all three references.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class OrderStoreActivity$$ViewBinder<T extends OrderStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // OrderView needs no import because it is in the same package as the activity.
    target.orderView = (OrderView) finder.castView((View) finder.findRequiredView(source, R.id.normal_order, "field 'orderView'"), R.id.normal_order, "field 'orderView'");
    target.btnService = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ib_service, "field 'btnService'"), R.id.ib_service, "field 'btnService'");
    target.titleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tool_bar_title, "field 'titleView'"), R.id.tool_bar_title, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.orderView = null;
    target.btnService = null;
    target.titleView = null;
  }
}
