/*
 * Connects the rating screen's layout to the RatingActivity fields and click methods. bind looks
 * up each view by resource id and casts it to the field's type before storing it. It then wires
 * the submit and upload-picture buttons to evaluateSubmit and uploadRatingPic. unbind clears the
 * same seven fields. Every lookup is required, so the layout must already be inflated in the
 * source before bind runs.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.ContainsEmojiEditText;

public class RatingActivity$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.order.RatingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source view tree. The quoted text
    // names the field in that error, and castView reuses it if the view has the wrong type for the
    // field.
    view = finder.findRequiredView(source, R.id.et_rating, "field 'etRating'");
    target.etRating = finder.castView(view, R.id.et_rating, "field 'etRating'");
    view = finder.findRequiredView(source, R.id.rv_rating_pic, "field 'rvRatingPic'");
    target.rvRatingPic = finder.castView(view, R.id.rv_rating_pic, "field 'rvRatingPic'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.cb_share, "field 'cbShare'");
    target.cbShare = finder.castView(view, R.id.cb_share, "field 'cbShare'");
    view = finder.findRequiredView(source, R.id.rb_service_rating, "field 'rbService'");
    target.rbService = finder.castView(view, R.id.rb_service_rating, "field 'rbService'");
    view = finder.findRequiredView(source, R.id.rb_express_rating, "field 'rbExpress'");
    target.rbExpress = finder.castView(view, R.id.rb_express_rating, "field 'rbExpress'");
    view = finder.findRequiredView(source, R.id.rb_quality_rating, "field 'rbQuality'");
    target.rbQuality = finder.castView(view, R.id.rb_quality_rating, "field 'rbQuality'");
    view = finder.findRequiredView(source, R.id.btn_rating_submit, "method 'evaluateSubmit'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call evaluateSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluateSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_upload_rating_pic, "method 'uploadRatingPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadRatingPic();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven field references are cleared here; the two click listeners set in bind stay
    // attached to their views.
    target.etRating = null;
    target.rvRatingPic = null;
    target.llShare = null;
    target.cbShare = null;
    target.rbService = null;
    target.rbExpress = null;
    target.rbQuality = null;
  }
}
