/*
 * Builds one dependency graph per activity, has the subclass inject itself from it, and passes
 * resume, pause and destroy on to the injected presenter. getActivityComponent creates the graph
 * on first use from the application's graph and an ActivityModule wrapping this activity. The same
 * instance is then handed out again, including through getComponent to fragments that reach it via
 * HasComponent. Injection happens in onCreateView, so the presenter is null before then.
 */
package com.elnotro.android.pei.buyer.base;

import android.os.Bundle;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.component.DaggerActivityComponent;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;

import javax.inject.Inject;

public abstract class PresenterActivity<T extends Presenter> extends BaseActivity implements HasComponent {

    /**
     * Stays null until injectComponent has run, which is why every lifecycle method checks it
     * first.
     */
    @Inject
    public T presenter;

    protected ActivityComponent activityComponent;

    /**
     * Called from onCreateView with the cached component; subclasses fill their own fields from
     * it.
     */
    protected abstract void injectComponent(ActivityComponent activityComponent);

    protected AppComponent getAppComponent() {
        // The cast throws ClassCastException unless the running application is a MainApplication.
        return ((MainApplication) getApplication()).getAppComponent();
    }

    public ActivityComponent getActivityComponent() {
        // Cached after the first build, so later calls get the same graph and the same
        // activity-scoped objects.
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(getActivityModule()).build();
        }

        return activityComponent;
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onCreateView(Bundle bundle) {
        injectComponent(getActivityComponent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the presenter is torn down.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }

}
