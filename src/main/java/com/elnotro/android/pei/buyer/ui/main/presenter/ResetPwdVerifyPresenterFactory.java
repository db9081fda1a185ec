/*
 * Builds a new ResetPwdVerifyPresenter on each get() from a context and an SmsRepository, taken
 * from the stored providers at that moment. create only calls the constructor.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdVerifyPresenterFactory implements Factory<ResetPwdVerifyPresenter> {

    private final Provider<Context> contextProvider;

    private final Provider<SmsRepository> accountServiceProvider;

    public ResetPwdVerifyPresenterFactory(
            Provider<Context> contextProvider,
            Provider<SmsRepository> accountServiceProvider) {
        // The asserts reject null providers only when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public ResetPwdVerifyPresenter get() {
        // Arguments go in constructor order, context first.
        return new ResetPwdVerifyPresenter(contextProvider.get(), accountServiceProvider.get());
    }

    public static Factory<ResetPwdVerifyPresenter> create(
            Provider<Context> contextProvider,
            Provider<SmsRepository> accountServiceProvider) {
        return new ResetPwdVerifyPresenterFactory(contextProvider, accountServiceProvider);
    }
}
