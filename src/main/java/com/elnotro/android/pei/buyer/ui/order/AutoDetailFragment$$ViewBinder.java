/*
 * Binds the views of AutoDetailFragment: two text fields, a count label, a picture list with its
 * no-picture label, and five radio buttons gathered into the list rbs. unbind nulls each of them
 * again. No click listeners are attached.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.FloatLabelEditText;

public class AutoDetailFragment$$ViewBinder<T extends AutoDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  public AutoDetailFragment$$ViewBinder() {
		super();
	}

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup throws when the id is missing from the source, so the fragment layout must hold
    // all ten views.
    view = (View) finder.findRequiredView(source, 2131493293, "field 'etName'");
    target.etName = finder.<FloatLabelEditText>castView(view, 2131493293, "field 'etName'");
    view = (View) finder.findRequiredView(source, 2131493294, "field 'etSpec'");
    target.etSpec = finder.<FloatLabelEditText>castView(view, 2131493294, "field 'etSpec'");
    view = (View) finder.findRequiredView(source, 2131493065, "field 'tvCount'");
    target.tvCount = finder.<TextView>castView(view, 2131493065, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, 2131493300, "field 'rvPic'");
    target.rvPic = finder.<RecyclerView>castView(view, 2131493300, "field 'rvPic'");
    view = (View) finder.findRequiredView(source, 2131493301, "field 'noPic'");
    target.noPic = finder.<TextView>castView(view, 2131493301, "field 'noPic'");
    // The buttons enter rbs in argument order, and the fragment uses the goods type as an index
    // into this list, so this order fixes which type checks which button.
    target.rbs = ButterKnife.Finder.listOf(
      finder.<RadioButton>findRequiredView(source, 2131493295, "field 'rbs'"),
      finder.<RadioButton>findRequiredView(source, 2131493296, "field 'rbs'"),
      finder.<RadioButton>findRequiredView(source, 2131493297, "field 'rbs'"),
      finder.<RadioButton>findRequiredView(source, 2131493298, "field 'rbs'"),
      finder.<RadioButton>findRequiredView(source, 2131493299, "field 'rbs'"));
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etSpec = null;
    target.tvCount = null;
    target.rvPic = null;
    target.noPic = null;
    // After unbind the list is null as well, so bindGoods cannot run on an unbound fragment.
    target.rbs = null;
  }
}
