/*
 * Dagger factory for OrderPageUseCase. The get method calls createInstance, which takes an order
 * repository, an API and an error handler from their providers, constructs a new use case and
 * finishes it with the members injector. Because no instance is stored, each get gives a separate
 * object, and shared dependencies depend on provider scoping.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPageUseCaseFactory implements Factory<OrderPageUseCase> {
    private final MembersInjector<OrderPageUseCase> membersInjector;
    private final Provider<OrderRepository> repositoryProvider;
    private final Provider<OrderApi2> orderApiProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public OrderPageUseCaseFactory(
            MembersInjector<OrderPageUseCase> membersInjector,
            Provider<OrderRepository> repositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Assertions only run when enabled in the JVM. Otherwise a null provider is accepted and
        // fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public OrderPageUseCase get() {
        return createInstance();
    }

    public static Factory<OrderPageUseCase> create(
            MembersInjector<OrderPageUseCase> membersInjector,
            Provider<OrderRepository> repositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new OrderPageUseCaseFactory(
                membersInjector, repositoryProvider, orderApiProvider, errorHandlerProvider);
    }

    public OrderPageUseCase createInstance() {
        // Arguments match the OrderPageUseCase constructor order: repository, API, handler.
        OrderPageUseCase instance = new OrderPageUseCase(
                repositoryProvider.get(), orderApiProvider.get(),
                errorHandlerProvider.get());
        // Members injection after construction fills any injected fields or methods. Without it
        // they stay unset.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
