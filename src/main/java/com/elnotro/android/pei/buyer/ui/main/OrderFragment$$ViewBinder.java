/*
 * Connects an OrderFragment to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching fragment field and attaches the three click listeners; unbind
 * clears the fields. The fragment's view fields are only usable between bind and unbind.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.ui.order.AutoOrderView;
import com.elnotro.android.pei.buyer.ui.order.OrderView;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the source, and the description string
        // names the field and method in that error.
        View view = (View) finder.findRequiredView(source, 2131493047, "field \'ibLeft\' and method \'showAutoOrder\'");
        target.ibLeft = (ImageButton) finder.castView(view, 2131493047, "field \'ibLeft\'");
        // The same view object that was cast into ibLeft receives the listener, so the field and
        // the click target are one view.
        view.setOnClickListener(new OrderFragment$$ViewBinder$1(this, target));
        view = (View) finder.findRequiredView(source, 2131493049, "field \'ibRight\' and method \'showNormalOrder\'");
        target.ibRight = (ImageButton) finder.castView(view, 2131493049, "field \'ibRight\'");
        view.setOnClickListener(new OrderFragment$$ViewBinder$2(this, target));
        target.tvUnreadNum = (TextView) finder.castView((View) finder.findRequiredView(source, 2131493322, "field \'tvUnreadNum\'"), 2131493322, "field \'tvUnreadNum\'");
        target.autoOrderView = (AutoOrderView) finder.castView((View) finder.findRequiredView(source, 2131493323, "field \'autoOrderView\'"), 2131493323, "field \'autoOrderView\'");
        target.orderView = (OrderView) finder.castView((View) finder.findRequiredView(source, 2131493324, "field \'orderView\'"), 2131493324, "field \'orderView\'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131492958, "field \'tvTitle\'"), 2131492958, "field \'tvTitle\'");
        ((View) finder.findRequiredView(source, 2131493050, "method \'showCart\'")).setOnClickListener(new OrderFragment$$ViewBinder$3(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind are not removed here.
        target.ibLeft = null;
        target.ibRight = null;
        target.tvUnreadNum = null;
        target.autoOrderView = null;
        target.orderView = null;
        target.tvTitle = null;
    }
}
