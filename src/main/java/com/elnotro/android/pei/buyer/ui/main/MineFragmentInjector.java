/*
 * Fills a MineFragment's injected members. The base injector sets the PresenterFragment members
 * for BuyerAssignPresenter first; then a LoadingDialog from the provider goes into loadingDialog.
 * The untyped injectMembers casts to MineFragment and delegates to inject, so another type throws
 * a ClassCastException.
 */
package com.elnotro.android.pei.buyer.ui.main;

import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.ui.main.presenter.BuyerAssignPresenter;
import com.elnotro.android.pei.views.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector {
    private final MembersInjector<PresenterFragment<BuyerAssignPresenter>> baseInjector;
    private final Provider<LoadingDialog> loadingDialogProvider;

    public MineFragmentInjector(MembersInjector<PresenterFragment<BuyerAssignPresenter>> baseInjector, Provider<LoadingDialog> loadingDialogProvider) {
        // The asserts check only when assertions are enabled; without them a null is stored and
        // fails on first use in inject.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert loadingDialogProvider != null;
        this.loadingDialogProvider = loadingDialogProvider;
    }

    public static MembersInjector<MineFragment> create(MembersInjector<PresenterFragment<BuyerAssignPresenter>> baseInjector, Provider<LoadingDialog> loadingDialogProvider) {
        return new MineFragmentInjector(baseInjector, loadingDialogProvider);
    }

    public void inject(MineFragment instance) {
        // A null target throws before any member is set.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            baseInjector.injectMembers(instance);
            // A fresh provider call happens for each injection; sharing depends on the provider's
            // scope.
            instance.loadingDialog = this.loadingDialogProvider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        this.inject((MineFragment) instance);
    }
}
