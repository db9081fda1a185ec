/*
 * Creates a new UserPresenter on each get() from the Context and UserService providers, which are
 * read at call time so the injection graph can supply them lazily. create wraps the constructor
 * for callers that want a Factory.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<UserService> userServiceProvider;

    public UserPresenterFactory(
            Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // shows up as a NullPointerException in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public UserPresenter get() {
        return new UserPresenter(
                contextProvider.get(),
                userServiceProvider.get());
    }

    public static Factory<UserPresenter> create(
            Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider) {
        return new UserPresenterFactory(
                contextProvider,
                userServiceProvider);
    }
}
