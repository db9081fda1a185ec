/*
 * Injects itself from the host activity's component and passes lifecycle changes on to the
 * injected presenter. The host must implement HasComponent and return an ActivityComponent, as
 * PresenterActivity does. The hidden flag, set in onHiddenChanged, stops onPause and onResume from
 * driving the presenter while the fragment is hidden, so hiding and showing act as pause and
 * resume.
 */
package com.elnotro.android.pei.buyer.base;

import android.os.Bundle;

import com.elnotro.android.pei.base.BaseFragment;
import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.component.ActivityComponent;

import javax.inject.Inject;

public abstract class PresenterFragment<T extends Presenter> extends BaseFragment {

    @Inject
    public T presenter;

    /**
     * True while the fragment is hidden; starts false.
     */
    protected boolean hidden;

    protected abstract void injectComponent(ActivityComponent activityComponent);

    protected <C> C castComponent(Class<C> clazz) {
        // Throws ClassCastException if the host does not implement HasComponent or its component
        // is not of the requested class.
        return clazz.cast(((HasComponent) getActivity()).getComponent());
    }

    @Override
    protected void onCreateView(Bundle bundle) {
        injectComponent(castComponent(ActivityComponent.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        this.hidden = hidden;
        // For example, hiding a visible fragment pauses its presenter, and showing it again
        // resumes it.
        if (presenter != null) {
            if (hidden) {
                presenter.pause();
            } else {
                presenter.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment's presenter was already paused in onHiddenChanged, so it is not paused
        // a second time.
        if (presenter != null && !hidden) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so the presenter resumes only once the fragment is shown.
        if (presenter != null && !hidden) {
            presenter.resume();
        }
    }
}
