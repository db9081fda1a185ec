package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {

    private final Provider<Context> contextProvider;

    private final Provider<SmsRepository> accountServiceProvider;

    public VerifyCodePresenterFactory(
            Provider<Context> contextProvider,
            Provider<SmsRepository> accountServiceProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public VerifyCodePresenter get() {
        return new VerifyCodePresenter(contextProvider.get(), accountServiceProvider.get());
    }

    public static Factory<VerifyCodePresenter> create(
            Provider<Context> contextProvider,
            Provider<SmsRepository> accountServiceProvider) {
        return new VerifyCodePresenterFactory(contextProvider, accountServiceProvider);
    }
}
