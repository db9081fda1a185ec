/*
 * Dagger members injector for UserInfoActivity. It first runs the injector for the
 * PresenterActivity<ChatUserPresenter> supertype, then fills the activity's own viewHelper field
 * with a LoadingDialog taken from the provider. The static create method is the entry point a
 * component uses to build it.
 */
package com.elnotro.android.pei.buyer.ui.other;

import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.ui.other.presenter.ChatUserPresenter;
import com.elnotro.android.pei.views.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final MembersInjector<PresenterActivity<ChatUserPresenter>> supertypeInjector;
  private final Provider<LoadingDialog> activityProvider;

  public UserInfoActivity_MembersInjector(
      MembersInjector<PresenterActivity<ChatUserPresenter>> supertypeInjector,
      Provider<LoadingDialog> activityProvider) {
    // Java assertions are off unless the VM enables them, so these null checks usually do nothing.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before the subclass field, so the inherited members are in
    // place before viewHelper is set.
    supertypeInjector.injectMembers(instance);
    instance.viewHelper = activityProvider.get();
  }

  public static MembersInjector<UserInfoActivity> create(
      MembersInjector<PresenterActivity<ChatUserPresenter>> supertypeInjector,
      Provider<LoadingDialog> activityProvider) {
    return new UserInfoActivity_MembersInjector(supertypeInjector, activityProvider);
  }
}
