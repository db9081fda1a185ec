/*
 * Dagger-style factory that builds a new ChatSettingPresenter on every get call, taking one
 * instance from each of the five providers in the presenter constructor's order. The static create
 * method wraps the providers in a factory.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.interactor.ChatRepository;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.interactor.UserInfoLoader;
import com.elnotro.android.pei.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSettingPresenterFactory implements Factory {
  private final Provider<Activity> activityProvider;
  private final Provider<UserRepository> dataManagerProvider;
  private final Provider<FileUploader> uploaderProvider;
  private final Provider<ChatRepository> chatServiceProvider;
  private final Provider<UserInfoLoader> userInfoLoaderProvider;
  
  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider shows up later as a NullPointerException in createPresenter.
   */
  public ChatSettingPresenterFactory(Provider<Activity> activityProvider, Provider<UserRepository> dataManagerProvider, Provider<FileUploader> uploaderProvider, Provider<ChatRepository> chatServiceProvider, Provider<UserInfoLoader> userInfoLoaderProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploaderProvider != null;
    this.uploaderProvider = uploaderProvider;
    assert chatServiceProvider != null;
    this.chatServiceProvider = chatServiceProvider;
    assert userInfoLoaderProvider != null;
    this.userInfoLoaderProvider = userInfoLoaderProvider;
  }

  public ChatSettingPresenter createPresenter() {
    // Arguments follow the presenter constructor's order: activity, data manager, uploader, chat
    // service, user info loader.
    return new ChatSettingPresenter(activityProvider.get(), dataManagerProvider.get(), uploaderProvider.get(), chatServiceProvider.get(), userInfoLoaderProvider.get());
  }

  public static Factory<ChatSettingPresenter> create(Provider<Activity> activityProvider, Provider<UserRepository> dataManagerProvider, Provider<FileUploader> uploaderProvider, Provider<ChatRepository> chatServiceProvider, Provider<UserInfoLoader> userInfoLoaderProvider) {    
    return new ChatSettingPresenterFactory(activityProvider, dataManagerProvider, uploaderProvider, chatServiceProvider, userInfoLoaderProvider);
  }

  /**
   * Nothing is cached: two get calls yield two presenters, and each call asks every provider
   * again.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
