/*
 * Builds RegisterPresenter for Dagger from three stored providers. Each get() asks the providers
 * for values at that moment, so nothing is cached between presenters. create is a static shortcut
 * that calls the constructor and returns the result typed as Factory.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.AccountRepository;
import com.elnotro.android.pei.interactor.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RegisterPresenter. It builds a new presenter on every get() call from its
 * context, account and SMS providers.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Kept as providers, not values, so each presenter gets what a provider returns when get()
     * runs rather than what it returned when the factory was built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<SmsRepository> smsRepositoryProvider;

    /**
     * Providers must be non-null. The asserts check this only when Java assertions are enabled.
     */
    public RegisterPresenterFactory(
            Provider<Context> contextProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<SmsRepository> smsRepositoryProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert smsRepositoryProvider != null;
        this.smsRepositoryProvider = smsRepositoryProvider;
    }

    public static Factory<RegisterPresenter> create(
            Provider<Context> contextProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<SmsRepository> smsRepositoryProvider) {
        // create makes no checks of its own; the constructor's asserts are the only validation.
        return new RegisterPresenterFactory(
                contextProvider,
                accountRepositoryProvider,
                smsRepositoryProvider);
    }

    /**
     * Arguments follow the order of the constructor: context, account repository, SMS repository.
     */
    @Override
    public RegisterPresenter get() {
        // A null from a provider is passed straight into the presenter's constructor.
        return new RegisterPresenter(
                contextProvider.get(),
                accountRepositoryProvider.get(),
                smsRepositoryProvider.get());
    }
}
