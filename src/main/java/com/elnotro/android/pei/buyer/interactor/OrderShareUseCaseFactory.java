/*
 * Dagger factory for OrderShareUseCase. Every get goes through createInstance, which takes a
 * Context, a ChatRepository, an API and an error handler from the four providers, builds a new use
 * case and then applies the members injector. The factory keeps no instance, so repeated gets
 * produce distinct objects. Whether they share a context or chat repository depends on how those
 * providers are scoped.
 */
package com.elnotro.android.pei.buyer.interactor;

import android.content.Context;

import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.data.ChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderShareUseCaseFactory implements Factory<OrderShareUseCase> {
    private final MembersInjector<OrderShareUseCase> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<OrderApi2> orderApiProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public OrderShareUseCaseFactory(
            MembersInjector<OrderShareUseCase> membersInjector,
            Provider<Context> contextProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // These asserts only run when JVM assertions are enabled. Otherwise a null provider is
        // stored and throws later, inside createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public OrderShareUseCase get() {
        return createInstance();
    }

    public static Factory<OrderShareUseCase> create(
            MembersInjector<OrderShareUseCase> membersInjector,
            Provider<Context> contextProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Passes the providers through in the same order as the constructor parameters.
        return new OrderShareUseCaseFactory(membersInjector, contextProvider, chatRepositoryProvider, orderApiProvider,
                errorHandlerProvider);
    }

    public OrderShareUseCase createInstance() {
        // The Context comes first, followed by the chat repository, API and handler, matching the
        // OrderShareUseCase constructor. Reordering the providers here would not compile if the
        // types clash, but two providers of the same type could be swapped unnoticed.
        OrderShareUseCase instance = new OrderShareUseCase(
                contextProvider.get(), chatRepositoryProvider.get(), orderApiProvider.get(), errorHandlerProvider.get());
        // Members injection after construction sets any injected fields or methods on the finished
        // object. Skipping it would leave them unset.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
