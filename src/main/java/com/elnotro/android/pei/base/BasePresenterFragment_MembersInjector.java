/*
 * Does the fragment-side counterpart of the activity injector. It fills BaseFragment members
 * through the supertype injector, then assigns a presenter from the provider to the fragment's
 * presenter field. It relies on that field being reachable from this package.
 */
package com.elnotro.android.pei.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterFragment_MembersInjector<T extends Presenter>
    implements MembersInjector<BasePresenterFragment<T>> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<T> presenterProvider;

  public BasePresenterFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasePresenterFragment<T> instance) {
    // A null fragment is rejected before either injector is touched, so nothing is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes a new get() from the provider; an unscoped provider gives a recreated
    // fragment a different presenter.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> MembersInjector<BasePresenterFragment<T>> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T> presenterProvider) {
    return new BasePresenterFragment_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
