/*
 * Builds ContactBindPresenter instances for Dagger from four providers, one for each constructor
 * argument. The static create method wraps the providers in a new factory, and get constructs a
 * presenter from them.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.interactor.EmailVerifyUseCase;
import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.interactor.SmsVerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBindPresenterFactory implements Factory<ContactBindPresenter> {
  /**
   * Each provider is read again on every get call rather than once at construction.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<SmsRepository> codeUseCaseProvider;

  private final Provider<EmailVerifyUseCase> emailUseCaseProvider;

  private final Provider<SmsVerifyUseCase> smsUseCaseProvider;

  public ContactBindPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<SmsRepository> codeUseCaseProvider,
      Provider<EmailVerifyUseCase> emailUseCaseProvider,
      Provider<SmsVerifyUseCase> smsUseCaseProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later inside get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert codeUseCaseProvider != null;
    this.codeUseCaseProvider = codeUseCaseProvider;
    assert emailUseCaseProvider != null;
    this.emailUseCaseProvider = emailUseCaseProvider;
    assert smsUseCaseProvider != null;
    this.smsUseCaseProvider = smsUseCaseProvider;
  }

  @Override
  public ContactBindPresenter get() {
    // Caches nothing: each call builds a new presenter from the providers' current values, in
    // constructor order.
    return new ContactBindPresenter(
        activityProvider.get(), codeUseCaseProvider.get(), emailUseCaseProvider.get(), smsUseCaseProvider.get());
  }

  /**
   * Only forwards the four providers to the constructor, under the Factory interface type.
   */
  public static Factory<ContactBindPresenter> create(
      Provider<Activity> activityProvider,
      Provider<SmsRepository> codeUseCaseProvider,
      Provider<EmailVerifyUseCase> emailUseCaseProvider,
      Provider<SmsVerifyUseCase> smsUseCaseProvider) {
    return new ContactBindPresenterFactory(
        activityProvider, codeUseCaseProvider, emailUseCaseProvider, smsUseCaseProvider);
  }

}
