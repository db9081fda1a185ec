/*
 * Builds ActivityPresenter instances for dependency injection by drawing one Activity and one
 * AssignRepository from the providers given at construction; create is a static shorthand for the
 * constructor.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import com.elnotro.android.pei.domain.AssignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<AssignRepository> repositoryProvider;

  public ActivityPresenterFactory(
      Provider<Activity> activityProvider, Provider<AssignRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is caught
    // only when get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivityPresenter get() {
    return new ActivityPresenter(activityProvider.get(), repositoryProvider.get());
  }

  public static Factory<ActivityPresenter> create(
      Provider<Activity> activityProvider, Provider<AssignRepository> repositoryProvider) {
    return new ActivityPresenterFactory(activityProvider, repositoryProvider);
  }
}
