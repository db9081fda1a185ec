/*
 * Displays a fixed layout with a title taken from the intent and slides left on exit. It has no
 * view logic of its own: the EmptyPresenter type parameter, injection through ActivityComponent
 * and the layout id are all it hands to the base class.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.util.ActivityAnimator;

public class NoGoodsActivity
    extends PresenterActivity<EmptyPresenter> {

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    // getStringExtra returns null when the caller did not put "extra_title".
    setTitle(getIntent().getStringExtra("extra_title"));
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int getRootViewId() {
    return R.layout.activity_no_goods;
  }

  @Override protected String getActivityName() {
    return null;
  }

  @Override
  public void finish() {
    super.finish();
    new ActivityAnimator().slideLeft(this);
  }
}
