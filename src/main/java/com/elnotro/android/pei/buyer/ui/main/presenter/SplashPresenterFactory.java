/*
 * Creates a new SplashPresenter on each get() by asking the Session, SplashLoader and Tracker
 * providers for their current instances and passing them, in that order, to the constructor. The
 * factory keeps only final provider fields, so it can be asked repeatedly. create is a static
 * shortcut for the constructor.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.interactor.SplashLoader;
import com.elnotro.android.pei.interactor.Session;
import com.elnotro.android.pei.interactor.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {

    private final Provider<Session> sessionProvider;

    private final Provider<SplashLoader> loaderProvider;

    private final Provider<Tracker> trackerProvider;

    public SplashPresenterFactory(
            Provider<Session> sessionProvider,
            Provider<SplashLoader> loaderProvider,
            Provider<Tracker> trackerProvider) {
        // Assertions are off by default on the JVM, so a null provider usually passes here and
        // fails only in get().
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public SplashPresenter get() {
        return new SplashPresenter(sessionProvider.get(), loaderProvider.get(), trackerProvider.get());
    }

    public static Factory<SplashPresenter> create(
            Provider<Session> sessionProvider,
            Provider<SplashLoader> loaderProvider,
            Provider<Tracker> trackerProvider) {
        return new SplashPresenterFactory(sessionProvider, loaderProvider, trackerProvider);
    }
}
