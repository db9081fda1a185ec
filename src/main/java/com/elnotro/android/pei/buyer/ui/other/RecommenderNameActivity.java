/*
 * Collects a recommender's name and hands it back to the calling activity. save checks the text
 * field locally and passes a non-empty name on to RecommenderNamePresenter.submit. The presenter
 * can read the name through getRecommenderName, and returnResult puts it into the result intent
 * under "extra_recommder_name" and finishes with RESULT_OK.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.RecommenderNamePresenter;
import com.elnotro.android.pei.buyer.ui.other.view.RecommenderNameView;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.FloatLabelEditText;

public class RecommenderNameActivity
    extends PresenterActivity<RecommenderNamePresenter>
    implements RecommenderNameView {

  @Bind(R.id.et_recommder_name) FloatLabelEditText etRecommderName;

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    presenter.attachView(this);
  }

  @Override
  protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected int getRootViewId() {
    return R.layout.activity_recommder_name;
  }

  @Override
  protected String getActivityName() {
    return getString(R.string.activity_recommender_name);
  }

  @OnClick(R.id.btn_submit) protected void save() {
    // TextUtils.isEmpty only rejects zero-length text, so a name made only of spaces passes and is
    // submitted.
    if (TextUtils.isEmpty(getRecommenderName())) {
      // The error is set on the inner EditText so it appears on the input itself rather than on
      // the FloatLabelEditText wrapper.
      etRecommderName.getEditText().setError(getString(R.string.val_empty_name));
    } else {
      presenter.submit();
    }
  }

  @Override public String getRecommenderName() {
    // Reads the field afresh on every call, so returnResult sends whatever the field holds at that
    // moment.
    return etRecommderName.getText().toString();
  }

  @Override public void returnResult() {
    Intent result = new Intent();
    result.putExtra("extra_recommder_name", getRecommenderName());
    setResult(RESULT_OK, result);
    finish();
  }

  @Override
  public void finish() {
    // The exit animation is set only after super.finish() has been called.
    super.finish();
    new ActivityAnimator().slideLeft(this);
  }
}
