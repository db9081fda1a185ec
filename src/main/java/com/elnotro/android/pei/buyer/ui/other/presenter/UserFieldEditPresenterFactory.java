/*
 * Dagger factory for UserFieldEditPresenter. It holds providers for the Activity, ProfileApi and
 * ChatRepository, and each get call resolves all three and constructs a new presenter, with no
 * caching of its own. The static create method is how a component obtains it.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.interactor.ChatRepository;
import com.elnotro.android.pei.interactor.ProfileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFieldEditPresenterFactory implements Factory<UserFieldEditPresenter> {
  private final Provider<Activity> activity;

  private final Provider<ProfileApi> profileRepository;

  private final Provider<ChatRepository> chatRepository;

  public UserFieldEditPresenterFactory(Provider<Activity> activity,
      Provider<ProfileApi> profileRepository, Provider<ChatRepository> chatRepository) {
    // These asserts guard against null providers only when the VM runs with assertions enabled.
    assert activity != null;
    this.activity = activity;
    assert profileRepository != null;
    this.profileRepository = profileRepository;
    assert chatRepository != null;
    this.chatRepository = chatRepository;
  }

  @Override
  public UserFieldEditPresenter get() {
    return new UserFieldEditPresenter(activity.get(), profileRepository.get(), chatRepository.get());
  }

  public static Factory<UserFieldEditPresenter> create(Provider<Activity> activity,
      Provider<ProfileApi> profileRepository, Provider<ChatRepository> chatRepository) {
    return new UserFieldEditPresenterFactory(activity, profileRepository, chatRepository);
  }
}
