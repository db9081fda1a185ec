/*
 * Supplies ConversationPresenter instances for injection: each get() asks the stored provider for
 * a ChatService and passes it to a new presenter, so no presenter is cached here.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.interactor.ChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ConversationPresenter> {

    private final Provider<ChatService> serviceProvider;

    public ChatPresenterFactory(Provider<ChatService> serviceProvider) {
        // This assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later in get().
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ConversationPresenter get() {
        return new ConversationPresenter(serviceProvider.get());
    }

    public static Factory<ConversationPresenter> create(Provider<ChatService> serviceProvider) {
        return new ChatPresenterFactory(serviceProvider);
    }
}
