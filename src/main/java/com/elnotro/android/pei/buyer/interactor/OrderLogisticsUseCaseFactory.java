/*
 * Dagger factory for OrderLogisticsUseCase. Each get calls createInstance, which obtains a cart
 * repository, an API and an error handler from the providers, builds a new use case and applies
 * the members injector. Nothing is cached, so every get returns a fresh object, and any shared
 * dependency comes from provider scoping.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLogisticsUseCaseFactory implements Factory<OrderLogisticsUseCase> {
    private final MembersInjector<OrderLogisticsUseCase> membersInjector;
    private final Provider<CartRepository> repositoryProvider;
    private final Provider<OrderApi2> orderApiProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public OrderLogisticsUseCaseFactory(
            MembersInjector<OrderLogisticsUseCase> membersInjector,
            Provider<CartRepository> repositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // These asserts execute only with assertions enabled. When disabled, a null provider is
        // stored and throws later in createInstance.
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
    public OrderLogisticsUseCase get() {
        return createInstance();
    }

    public static Factory<OrderLogisticsUseCase> create(
            MembersInjector<OrderLogisticsUseCase> membersInjector,
            Provider<CartRepository> repositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new OrderLogisticsUseCaseFactory(
                membersInjector, repositoryProvider, orderApiProvider, errorHandlerProvider);
    }

    public OrderLogisticsUseCase createInstance() {
        // Provider values are passed in constructor order: repository first, then API, then error
        // handler.
        OrderLogisticsUseCase instance = new OrderLogisticsUseCase(
                repositoryProvider.get(), orderApiProvider.get(), errorHandlerProvider.get());
        // Injects members after the constructor has run. Skipping it would leave fields or methods
        // marked for injection unset.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
