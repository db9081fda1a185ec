/*
 * Fills the injected fields of a SearchResultActivity for Dagger. It first runs the injector for
 * the PresenterActivity base so the inherited members are set. It then takes a UserRepository and
 * a ChatUserPopup from their providers and stores them in userSession and webSessionManager.
 * create is a static factory that takes the same three collaborators as the constructor.
 */
package com.elnotro.android.pei.buyer.ui.web;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultInjector implements MembersInjector<SearchResultActivity> {
    private final MembersInjector<PresenterActivity<EmptyPresenter>> parentInjector;
    private final Provider<UserRepository> sessionProvider;
    private final Provider<ChatUserPopup> webSessionProvider;

    public SearchResultInjector(
            MembersInjector<PresenterActivity<EmptyPresenter>> parentInjector,
            Provider<UserRepository> sessionProvider,
            Provider<ChatUserPopup> webSessionProvider) {
        // These assert statements run only when Java assertions are enabled; otherwise a null
        // argument is stored without any check.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert webSessionProvider != null;
        this.webSessionProvider = webSessionProvider;
    }

    public static MembersInjector<SearchResultActivity> create(MembersInjector<PresenterActivity<EmptyPresenter>> parentInjector, Provider<UserRepository> sessionProvider, Provider<ChatUserPopup> webSessionProvider){
        return new SearchResultInjector(parentInjector, sessionProvider, webSessionProvider);
    }

    @Override
    public void injectMembers(SearchResultActivity instance) {
        // A null activity is rejected here instead of failing partway through injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class members are injected before the subclass fields, matching how the class
        // hierarchy is built.
        parentInjector.injectMembers(instance);
        // get is called again on every injection, so whether activities share one instance depends
        // on the provider's scope.
        instance.userSession = sessionProvider.get();
        instance.webSessionManager = webSessionProvider.get();
    }
}
