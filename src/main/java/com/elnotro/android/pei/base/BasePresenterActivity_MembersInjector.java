/*
 * Fills the injectable members of a BasePresenterActivity for Dagger. injectMembers first passes
 * the instance to the BaseActivity injector so that superclass fields are set. It then stores a
 * presenter from the provider in the activity's presenter field. create is the static factory that
 * pairs the two dependencies.
 */
package com.elnotro.android.pei.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterActivity_MembersInjector<T extends Presenter>
    implements MembersInjector<BasePresenterActivity<T>> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<T> presenterProvider;

  public BasePresenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {
    // These checks run only when Java assertions are enabled; with them off, a null dependency is
    // stored and throws at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasePresenterActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the presenter. The provider is asked again on every
    // call, so its scope decides whether repeated injections share one presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> MembersInjector<BasePresenterActivity<T>> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {
    return new BasePresenterActivity_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
