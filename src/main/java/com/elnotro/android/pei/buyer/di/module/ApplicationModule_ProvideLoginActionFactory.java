/*
 * Supplies a LoginAction to Dagger's object graph. Each get() asks the BaseAction provider for an
 * instance and passes it to ApplicationModule.provideLoginAction, turning a null result into an
 * exception. create() is the static entry point that pairs a module with the provider.
 */
package com.elnotro.android.pei.buyer.di.module;

import com.elnotro.android.pei.action.LoginAction;
import com.elnotro.android.pei.buyer.action.BaseAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginActionFactory implements Factory<LoginAction> {
  private final ApplicationModule module;
  private final Provider<BaseAction> actionProvider;

  public ApplicationModule_ProvideLoginActionFactory(
      ApplicationModule module, Provider<BaseAction> actionProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null argument is stored and
    // only shows up at get().
    assert module != null;
    this.module = module;
    assert actionProvider != null;
    this.actionProvider = actionProvider;
  }

  @Override
  public LoginAction get() {
    LoginAction provided = module.provideLoginAction(actionProvider.get());
    // The module method is not declared @Nullable, so a null result fails here at once instead of
    // being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginAction> create(
      ApplicationModule module, Provider<BaseAction> actionProvider) {
    return new ApplicationModule_ProvideLoginActionFactory(module, actionProvider);
  }
}
