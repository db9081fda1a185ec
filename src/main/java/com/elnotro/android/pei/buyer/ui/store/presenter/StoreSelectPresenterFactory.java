/*
 * Builds StoreSelectPresenter for Dagger: each call takes the four constructor arguments from
 * their Providers, constructs a new presenter, then runs the members injector on it. Nothing is
 * cached in this class, so get() and newInstance() return a new instance every time.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.StorePage;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSelectPresenterFactory implements Factory<StoreSelectPresenter> {
    private final MembersInjector<StoreSelectPresenter> storeSelectPresenterMembersInjector;
    private final Provider<Activity> activityProvider;
    private final Provider<StorePage> storePageProvider;
    private final Provider<ChatUserPopup> chatUserPopupProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public StoreSelectPresenterFactory(
            MembersInjector<StoreSelectPresenter> storeSelectPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<StorePage> storePageProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These checks run only when assertions are enabled; otherwise a null is stored and fails
        // later inside get().
        assert storeSelectPresenterMembersInjector != null;
        this.storeSelectPresenterMembersInjector = storeSelectPresenterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert storePageProvider != null;
        this.storePageProvider = storePageProvider;
        assert chatUserPopupProvider != null;
        this.chatUserPopupProvider = chatUserPopupProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public StoreSelectPresenter get() {
        return newInstance();
    }

    /**
     * Same as the constructor; it exposes the factory through the Factory interface.
     */
    public static Factory<StoreSelectPresenter> create(
            MembersInjector<StoreSelectPresenter> storeSelectPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<StorePage> storePageProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new StoreSelectPresenterFactory(
                storeSelectPresenterMembersInjector,
                activityProvider,
                storePageProvider,
                chatUserPopupProvider,
                userRepositoryProvider);
    }

    /**
     * Providers are queried in constructor order, and member injection runs only after the
     * constructor has set the fields.
     */
    public StoreSelectPresenter newInstance() {
        StoreSelectPresenter instance =
                new StoreSelectPresenter(
                        activityProvider.get(),
                        storePageProvider.get(),
                        chatUserPopupProvider.get(),
                        userRepositoryProvider.get());
        storeSelectPresenterMembersInjector.injectMembers(instance);
        return instance;
    }
}
