/*
 * Dagger factory for AccountPresenter that holds providers for an Activity, a BindAccountUseCase
 * and a UserRepository. The static create method only stores the providers, so none of them is
 * resolved until get runs.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.interactor.BindAccountUseCase;
import com.elnotro.android.pei.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<Activity> activity;

  private final Provider<BindAccountUseCase> navigator;

  private final Provider<UserRepository> dataManager;

  public ActivityPresenterFactory(Provider<Activity> activity,
      Provider<BindAccountUseCase> navigator, Provider<UserRepository> dataManager) {
    assert activity != null;
    this.activity = activity;
    assert navigator != null;
    this.navigator = navigator;
    assert dataManager != null;
    this.dataManager = dataManager;
  }

  @Override
  public AccountPresenter get() {
    // Each call resolves all three providers again and returns a new AccountPresenter; this
    // factory keeps no instance between calls.
    return new AccountPresenter(activity.get(), navigator.get(), dataManager.get());
  }

  public static Factory<AccountPresenter> create(Provider<Activity> activity,
      Provider<BindAccountUseCase> navigator, Provider<UserRepository> dataManager) {
    return new ActivityPresenterFactory(activity, navigator, dataManager);
  }
}
