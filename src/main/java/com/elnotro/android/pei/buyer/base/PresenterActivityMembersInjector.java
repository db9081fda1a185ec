/*
 * Fills a PresenterActivity's injectable fields in two steps. The injector given for BaseActivity
 * runs first. Then the presenter field is set from the presenter provider. The constructor and
 * create only store these two collaborators, and injectMembers delegates to
 * injectPresenterActivity, which rejects a null target.
 */
package com.elnotro.android.pei.buyer.base;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterActivityMembersInjector<T extends Presenter> implements MembersInjector<PresenterActivity<T>> {

    private final MembersInjector<BaseActivity> injector;

    private final Provider<T> presenterProvider;

    public PresenterActivityMembersInjector(MembersInjector<BaseActivity> injector, Provider<T> presenterProvider) {  
        // Asserts run only when assertions are enabled; otherwise a null is stored and fails at
        // the first injection.
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PresenterActivity<T> instance) {  
        injectPresenterActivity(instance);
    }

    public static <T extends Presenter> MembersInjector<PresenterActivity<T>> create(MembersInjector<BaseActivity> injector, Provider<T> presenterProvider) {  
        return new PresenterActivityMembersInjector<T>(injector, presenterProvider);
    }

    public void injectPresenterActivity(PresenterActivity<T> instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injector.injectMembers(instance);
        // The provider's get runs on every injection, so whether activities share a presenter
        // depends on how that provider is scoped.
        instance.presenter = presenterProvider.get();
    }

}
