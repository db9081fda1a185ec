/*
 * Runs the splash screen's startup work when a view attaches. It schedules the view's onRefresh
 * three seconds later, then starts the session, the splash loader and tracking, in that order.
 * destroy unsubscribes all three.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.os.Handler;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.interactor.SplashLoader;
import com.elnotro.android.pei.buyer.ui.main.view.RefreshView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.Session;
import com.elnotro.android.pei.interactor.Tracker;

import javax.inject.Inject;

@PerActivity
public class SplashPresenter implements Presenter {

    Session session;

    RefreshView view;

    SplashLoader loader;

    Tracker tracker;

    @Inject
    public SplashPresenter(Session session, SplashLoader loader, Tracker tracker) {
        this.session = session;
        this.loader = loader;
        this.tracker = tracker;
    }

    @SuppressWarnings("unchecked")
    public void attachView(final RefreshView view) {
        this.view = view;

        // new Handler() binds to the calling thread's Looper, so attachView must run on a thread
        // that has one. The view is refreshed after 3000 ms whether or not the other work has
        // finished.
        new Handler().postDelayed(view::onRefresh, 3000);

        session.start();

        loader.load();

        // A plain DefaultSubscriber is passed, so tracking results never reach the view.
        tracker.track(new DefaultSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

        session.unsubscribe();

        loader.unsubscribe();

        tracker.unsubscribe();
    }

}
