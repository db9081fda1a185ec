/*
 * Fills in the dependencies of an AccountSecurityActivity for Dagger. injectMembers hands off to
 * injectFields, which first runs the injector for the PresenterActivity superclass and then stores
 * the provider's UserRepository in the activity's userManager field.
 */
package com.elnotro.android.pei.buyer.ui.other;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.data.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final MembersInjector<PresenterActivity<EmptyPresenter>> membersInjector;
  private final Provider<UserRepository> userRepository;

  public AccountSecurityActivity_MembersInjector(MembersInjector<PresenterActivity<EmptyPresenter>> membersInjector, Provider<UserRepository> userRepository) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, inside injectFields.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepository != null;
    this.userRepository = userRepository;
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    injectFields(instance);
  }

  public static MembersInjector<AccountSecurityActivity> create(MembersInjector<PresenterActivity<EmptyPresenter>> membersInjector, Provider<UserRepository> userRepository) {  
      return new AccountSecurityActivity_MembersInjector(membersInjector, userRepository);
  }

  public void injectFields(AccountSecurityActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Superclass fields go first, so inherited members are set before the activity's own
    // userManager field.
    membersInjector.injectMembers(instance);
    instance.userManager = userRepository.get();
  }
}
