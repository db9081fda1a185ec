/*
 * Fills OrderView's rgFilter, rvOrder and loadingView fields from the view passed to bind, casting
 * the first two, and clears them in unbind; a missing id makes bind fail with the field's
 * description.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.PullRefreshRecycleView;

public class OrderView$$ViewBinder<T extends OrderView>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.rgFilter = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, 2131493089, "field 'rgFilter'"), 2131493089, "field 'rgFilter'"));
    target.rvOrder = ((PullRefreshRecycleView)finder.castView((View)finder.findRequiredView(source, 2131493158, "field 'rvOrder'"), 2131493158, "field 'rvOrder'"));
    // loadingView stays a plain View, so it needs no cast.
    target.loadingView = (View)finder.findRequiredView(source, 2131493006, "field 'loadingView'");
  }

  @Override
  public void unbind(T target)
  {
    target.rgFilter = null;
    target.rvOrder = null;
    target.loadingView = null;
  }
}
