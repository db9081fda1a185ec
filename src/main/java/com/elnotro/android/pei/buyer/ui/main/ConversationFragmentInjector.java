/*
 * Fills a ConversationFragment's injected members. The PresenterFragment members come from the
 * base injector first; then a LoadingDialog is taken from the provider and stored in the
 * fragment's loadingDialog field. The untyped injectMembers casts its argument and delegates to
 * inject, so passing any other type fails with a ClassCastException.
 */
package com.elnotro.android.pei.buyer.ui.main;

import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.views.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragmentInjector implements MembersInjector {
    private final MembersInjector<PresenterFragment<ConversationPresenter>> baseInjector;
    private final Provider<LoadingDialog> loadingDialogProvider;

    public ConversationFragmentInjector(MembersInjector<PresenterFragment<ConversationPresenter>> baseInjector, Provider<LoadingDialog> loadingDialogProvider) {
        // These asserts only run when assertions are enabled; otherwise a null argument is stored
        // and fails later, inside inject.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert loadingDialogProvider != null;
        this.loadingDialogProvider = loadingDialogProvider;
    }

    public static MembersInjector<ConversationFragment> create(MembersInjector<PresenterFragment<ConversationPresenter>> baseInjector, Provider<LoadingDialog> loadingDialogProvider) {
        return new ConversationFragmentInjector(baseInjector, loadingDialogProvider);
    }

    public void inject(ConversationFragment instance) {
        // A null target is rejected before either injector is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.baseInjector.injectMembers(instance);
            // The provider is asked again on every call, so whether fragments share one dialog
            // depends on the provider's scope.
            instance.loadingDialog = this.loadingDialogProvider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        this.inject((ConversationFragment) instance);
    }
}
