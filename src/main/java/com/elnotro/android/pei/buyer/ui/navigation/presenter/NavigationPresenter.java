/*
 * Holds the guide screen between attachView and destroy. pause and resume do nothing, and destroy
 * drops the view so the presenter keeps no reference to the screen once it goes.
 */
package com.elnotro.android.pei.buyer.ui.navigation.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.ui.navigation.view.NavigationView;

import javax.inject.Inject;

/**
 * The guide's presenter. The pages come with the screen's intent, so it only holds the view.
 */
@PerActivity
public class NavigationPresenter implements Presenter {

    private NavigationView view;

    @Inject
    public NavigationPresenter() {
    }

    public void attachView(NavigationView view) {
        this.view = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        view = null;
    }
}
