/*
 * Supplies the dependency-injection component for a first-info screen and plays a slide-left
 * animation when it closes. hidePicker builds an ActivityComponent from the application's
 * AppComponent and a new ActivityModule bound to this activity, caches it, and hands it out
 * through getComponent. getActivityName injects this activity with that component before deferring
 * to the parent class.
 */
package com.elnotro.android.pei.buyer.ui.other;

import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.component.DaggerActivityComponent;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.FirstInfoActivity;

public class BuyerFirstInfoActivity extends FirstInfoActivity
    implements HasComponent {

  protected ActivityComponent activityComponent;

  @Override public Object getComponent() {
    return hidePicker();
  }

  /**
   * Builds the component on the first call only; later calls, from getComponent or
   * getActivityName, return the same cached instance.
   */
  public ActivityComponent hidePicker() {
    if (activityComponent == null) {
      activityComponent = DaggerActivityComponent.builder()
          .appComponent(getAppComponent())
          .activityModule(getActivityModule())
          .build();
    }
    return activityComponent;
  }

  protected AppComponent getAppComponent() {
    // The cast requires the running application object to be a MainApplication, or it throws
    // ClassCastException.
    return ((MainApplication) getApplication()).getAppComponent();
  }

  protected ActivityModule getActivityModule() {
    return new ActivityModule(this);
  }

  @Override public void finish() {
    // The exit animation is set only after super.finish() has been called.
    super.finish();
    new ActivityAnimator().slideLeft(this);
  }

  @Override protected String getActivityName() {
    // Injection runs each time getActivityName is called, always with the one cached component.
    hidePicker().inject(this);
    return super.getActivityName();
  }
}
