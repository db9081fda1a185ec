/*
 * Builds a ChatUserPopup for dagger injection on every get call, pulling an Activity, a
 * ChatUserUseCase and a LoadingDialog from their providers. create is the static entry point that
 * wraps the three providers. The factory keeps no popup of its own, so any per-activity sharing
 * comes from the scope the injector applies.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import com.elnotro.android.pei.interactor.ChatUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUserPopupFactory implements Factory<ChatUserPopup> {
  private final Provider<Activity> activityProvider;
  private final Provider<ChatUserUseCase> repositoryProvider;
  private final Provider<LoadingDialog> loginDialogProvider;

  public ChatUserPopupFactory(
      Provider<Activity> activityProvider,
      Provider<ChatUserUseCase> repositoryProvider,
      Provider<LoadingDialog> loginDialogProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginDialogProvider != null;
    this.loginDialogProvider = loginDialogProvider;
  }

  @Override
  public ChatUserPopup get() {
    return new ChatUserPopup(
        activityProvider.get(), repositoryProvider.get(), loginDialogProvider.get());
  }

  public static Factory<ChatUserPopup> create(
      Provider<Activity> activityProvider,
      Provider<ChatUserUseCase> repositoryProvider,
      Provider<LoadingDialog> loginDialogProvider) {
    return new ChatUserPopupFactory(activityProvider, repositoryProvider, loginDialogProvider);
  }
}
