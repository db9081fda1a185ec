/*
 * Dagger factory that builds CountByKey instances. Every get calls createInstance, which takes a
 * cart repository, an OrderApi2 and an ErrorHandler from the providers, constructs a new
 * CountByKey and runs the members injector on it. No instance is cached, so shared dependencies
 * come only from provider scoping.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderUseCaseFactory implements Factory<CountByKey> {
    private final MembersInjector<CountByKey> membersInjector;
    private final Provider<CartRepository> repositoryProvider;
    /**
     * Despite its name, this provider supplies the OrderApi2 passed second to the CountByKey
     * constructor.
     */
    private final Provider<OrderApi2> schedulerProvider;
    /**
     * Despite its name, this provider supplies the ErrorHandler passed third to the CountByKey
     * constructor.
     */
    private final Provider<ErrorHandler> observerProvider;

    public OrderUseCaseFactory(
            MembersInjector<CountByKey> membersInjector,
            Provider<CartRepository> repositoryProvider,
            Provider<OrderApi2> schedulerProvider,
            Provider<ErrorHandler> observerProvider) {
        // Assertions take effect only when enabled. Otherwise a null provider is kept and fails on
        // first use in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert observerProvider != null;
        this.observerProvider = observerProvider;
    }

    @Override
    public CountByKey get() {
        return createInstance();
    }

    public static Factory<CountByKey> create(
            MembersInjector<CountByKey> membersInjector,
            Provider<CartRepository> repositoryProvider,
            Provider<OrderApi2> schedulerProvider,
            Provider<ErrorHandler> observerProvider) {
        return new OrderUseCaseFactory(
                membersInjector, repositoryProvider, schedulerProvider, observerProvider);
    }

    public CountByKey createInstance() {
        CountByKey countByKey =
                new CountByKey(repositoryProvider.get(), schedulerProvider.get(), observerProvider.get());
        // Members injection runs after construction so injected members are set on a built object.
        // Without it, they would stay at their defaults.
        membersInjector.injectMembers(countByKey);
        return countByKey;
    }
}
