/*
 * Fills a PresenterFragment's injectable fields in two steps. The injector given for BaseFragment
 * runs first. Then the presenter field is set from the presenter provider. The constructor and
 * create only store these two collaborators, and injectMembers delegates to
 * injectPresenterFragment, which rejects a null target.
 */
package com.elnotro.android.pei.buyer.base;

import com.elnotro.android.pei.base.BaseFragment;
import com.elnotro.android.pei.base.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragmentMembersInjector<T extends Presenter> implements MembersInjector<PresenterFragment<T>> {

    private final MembersInjector<BaseFragment> injector;

    private final Provider<T> presenterProvider;

    public PresenterFragmentMembersInjector(MembersInjector<BaseFragment> injector, Provider<T> presenterProvider) {  
        // Asserts run only when assertions are enabled; otherwise a null is stored and fails at
        // the first injection.
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PresenterFragment<T> instance) {  
        injectPresenterFragment(instance);
    }

    public static <T extends Presenter> MembersInjector<PresenterFragment<T>> create(MembersInjector<BaseFragment> injector, Provider<T> presenterProvider) {  
        return new PresenterFragmentMembersInjector<T>(injector, presenterProvider);
    }

    public void injectPresenterFragment(PresenterFragment<T> instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injector.injectMembers(instance);
        // The provider's get runs on every injection, so whether fragments share a presenter
        // depends on how that provider is scoped.
        instance.presenter = presenterProvider.get();
    }

}
