/*
 * Dagger Factory that stores a Context provider and a ProfileRepository provider and, on each get,
 * builds a new ProfilePresenter from one value of each.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfilePresenterFactory(
            Provider<Context> contextProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // kept and fails in get with a NullPointerException.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert profileRepositoryProvider != null;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static Factory<ProfilePresenter> create(
            Provider<Context> contextProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfilePresenterFactory(
                contextProvider,
                profileRepositoryProvider);
    }

    @Override
    public ProfilePresenter get() {
        // Nothing is cached here, so every call yields a separate presenter.
        return new ProfilePresenter(
                contextProvider.get(),
                profileRepositoryProvider.get());
    }
}
