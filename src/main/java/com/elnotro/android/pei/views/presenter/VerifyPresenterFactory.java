/*
 * Supplies VerifyCodePresenter instances for dependency injection, reading the Context,
 * SmsRepository and RegisterChatUserCase from their providers each time get runs, so every call
 * builds a new presenter.
 */
package com.elnotro.android.pei.views.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.interactor.RegisterChatUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPresenterFactory implements Factory<VerifyCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<RegisterChatUserCase> userRepositoryProvider;

  public VerifyPresenterFactory(
      Provider<Context> contextProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<RegisterChatUserCase> userRepositoryProvider) {
    // Null checks apply only with assertions enabled; without them a null provider fails later,
    // when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert smsRepositoryProvider != null;
    this.smsRepositoryProvider = smsRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    // Arguments follow the presenter's @Inject constructor order: context, SMS repository, then
    // registration use case.
    return new VerifyCodePresenter(
        contextProvider.get(), smsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static Factory<VerifyCodePresenter> create(
      Provider<Context> contextProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<RegisterChatUserCase> userRepositoryProvider) {
    // Static shorthand that passes the providers straight to the constructor.
    return new VerifyPresenterFactory(contextProvider, smsRepositoryProvider, userRepositoryProvider);
  }
}
