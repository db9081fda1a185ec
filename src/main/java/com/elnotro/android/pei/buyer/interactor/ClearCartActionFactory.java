/*
 * Supplies new ClearCartAction objects: each get takes a CartPresenter from its provider,
 * constructs the action with it and runs the members injector before returning it.
 */
package com.elnotro.android.pei.buyer.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCartActionFactory implements Factory {
  private final MembersInjector<ClearCartAction> membersInjector;
  private final Provider<CartPresenter> presenterProvider;
  
  public ClearCartActionFactory(
      MembersInjector<ClearCartAction> membersInjector,
      Provider<CartPresenter> presenterProvider) {  
    // The asserts only run with assertions enabled, so a null argument otherwise surfaces at the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No instance is cached; two gets give two actions, each bound to whatever the provider returns
   * at that moment.
   */
  public ClearCartAction createInstance() {
    ClearCartAction instance = new ClearCartAction(presenterProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

  public static Factory<ClearCartAction> create(
      MembersInjector<ClearCartAction> membersInjector,
      Provider<CartPresenter> presenterProvider) {    
    return new ClearCartActionFactory(membersInjector, presenterProvider);
  }

}
