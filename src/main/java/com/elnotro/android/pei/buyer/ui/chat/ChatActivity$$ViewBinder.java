/*
 * ButterKnife binder for ChatActivity: bind looks up each annotated view in the source by resource
 * id, casts it to its field's type and stores it on the activity, then hooks the back button to a
 * listener that calls back. unbind clears the stored view fields, while the click listener stays
 * on its view.
 */
package com.elnotro.android.pei.buyer.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.LoadingImageView;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the given description when the id is missing, and castView fails
    // when the view is not of the field's type, so a layout change shows up here at bind time.
    target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, 2131493095, "field \'tvTitle\'"), 2131493095, "field \'tvTitle\'");
    target.layoutOrder = (View)finder.findRequiredView(source, 2131493097, "field \'layoutOrder\'");
    target.ivOrder = (LoadingImageView)finder.castView((View)finder.findRequiredView(source, 2131493098, "field \'ivOrder\'"), 2131493098, "field \'ivOrder\'");
    target.tvDesc = (TextView)finder.castView((View)finder.findRequiredView(source, 2131493099, "field \'tvDesc\'"), 2131493099, "field \'tvDesc\'");
    target.tvPrice = (TextView)finder.castView((View)finder.findRequiredView(source, 2131493101, "field \'tvPrice\'"), 2131493101, "field \'tvPrice\'");
    target.btnCurrentOrder = (Button)finder.castView((View)finder.findRequiredView(source, 2131493100, "field \'btnCurrentOrder\'"), 2131493100, "field \'btnCurrentOrder\'");
    View view = (View)finder.findRequiredView(source, 2131493096, "method \'back\'");
    view.setOnClickListener(new ChatActivity$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.layoutOrder = null;
    target.ivOrder = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.btnCurrentOrder = null;
  }
}
