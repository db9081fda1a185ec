/*
 * Wires PayActivity's views: bind looks up each view by id in the given source through the finder,
 * casts it to the field's type and stores it, failing with the quoted field description when a
 * required view is missing or of the wrong type. The pay button also gets a click listener that
 * calls pay, and seven views are gathered into payViews. unbind sets every bound field back to
 * null, so bind must run before the activity reads them.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.views.ErrorView;

public class PayActivity$$ViewBinder<T extends PayActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.tvOrderNo = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493071, "field 'tvOrderNo'"), 2131493071, "field 'tvOrderNo'"));
    target.tvOrderTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493172, "field 'tvOrderTime'"), 2131493172, "field 'tvOrderTime'"));
    target.tvMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493174, "field 'tvMoney'"), 2131493174, "field 'tvMoney'"));
    target.rgPayType = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, 2131493175, "field 'rgPayType'"), 2131493175, "field 'rgPayType'"));
    // One lookup serves both the btnPay field and the pay click handler, which is why its
    // description names both.
    View view = (View)finder.findRequiredView(source, 2131493183, "field 'btnPay' and method 'pay'");
    target.btnPay = ((Button)finder.castView(view, 2131493183, "field 'btnPay'"));
    // A debouncing listener filters repeated clicks arriving in quick succession before calling
    // pay.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.pay();
      }
    });
    target.errorView = ((ErrorView)finder.castView((View)finder.findRequiredView(source, 2131493005, "field 'errorView'"), 2131493005, "field 'errorView'"));
    // The array order becomes the payViews index order that PayActivity relies on when it shows,
    // hides or enables these views by position.
    target.payViews = ButterKnife.Finder.listOf(new View[] { (View)finder.findRequiredView(source, 2131493176, "field 'payViews'"), (View)finder.findRequiredView(source, 2131493177, "field 'payViews'"), (View)finder.findRequiredView(source, 2131493178, "field 'payViews'"), (View)finder.findRequiredView(source, 2131493179, "field 'payViews'"), (View)finder.findRequiredView(source, 2131493180, "field 'payViews'"), (View)finder.findRequiredView(source, 2131493181, "field 'payViews'"), (View)finder.findRequiredView(source, 2131493182, "field 'payViews'") });
  }

  /**
   * After this the activity holds no views; any field read before the next bind sees null.
   */
  public void unbind(T target)
  {
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvMoney = null;
    target.rgPayType = null;
    target.btnPay = null;
    target.errorView = null;
    target.payViews = null;
  }
}
