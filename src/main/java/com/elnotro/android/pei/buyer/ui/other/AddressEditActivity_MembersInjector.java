/*
 * Fills in the dependencies of an AddressEditActivity for Dagger. injectFields runs the injector
 * for PresenterActivity<AddressPresenter> first, then sets addressEditHelper to whatever the
 * ActivityPresenter provider returns; injectMembers delegates to it, and create is a static
 * shortcut for the constructor.
 */
package com.elnotro.android.pei.buyer.ui.other;

import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.views.ActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final MembersInjector<PresenterActivity<AddressPresenter>> membersInjector;
  private final Provider<ActivityPresenter> addressEditHelper;

  public AddressEditActivity_MembersInjector(MembersInjector<PresenterActivity<AddressPresenter>> membersInjector, Provider<ActivityPresenter> addressEditHelper) {
    // These assert checks run only when Java assertions are enabled; with them off, a null
    // injector is stored and fails at the first injection.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert addressEditHelper != null;
    this.addressEditHelper = addressEditHelper;
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    injectFields(instance);
  }

  public static MembersInjector<AddressEditActivity> create(MembersInjector<PresenterActivity<AddressPresenter>> membersInjector, Provider<ActivityPresenter> addressEditHelper) {  
      return new AddressEditActivity_MembersInjector(membersInjector, addressEditHelper);
  }

  public void injectFields(AddressEditActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Running the superclass injector first keeps inherited members set before this activity's own
    // field.
    membersInjector.injectMembers(instance);
    instance.addressEditHelper = addressEditHelper.get();
  }
}
