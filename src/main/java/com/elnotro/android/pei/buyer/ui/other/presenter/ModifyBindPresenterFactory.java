/*
 * Builds a ModifyBindPresenter from an Activity provider and an SmsRepository provider, drawing
 * one value from each on every get call. create is a static shortcut around the constructor. The
 * null assertions on the providers run only when Java assertions are enabled.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.interactor.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyBindPresenterFactory implements Factory<ModifyBindPresenter> {
  private final Provider<Activity> activityProvider;
 
  private final Provider<SmsRepository> codeApiProvider;

  public ModifyBindPresenterFactory(
      Provider<Activity> activityProvider, 
      Provider<SmsRepository> codeApiProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert codeApiProvider != null;
    this.codeApiProvider = codeApiProvider;
  }

  @Override
  public ModifyBindPresenter get() {  
    return new ModifyBindPresenter(activityProvider.get(), codeApiProvider.get());
  }

  public static Factory<ModifyBindPresenter> create(
      Provider<Activity> activityProvider, 
      Provider<SmsRepository> codeApiProvider) {  
    return new ModifyBindPresenterFactory(activityProvider, codeApiProvider);
  }
}
