/*
 * Creates AddressSaveUseCase objects for Dagger. Every get call goes through createInstance, which
 * pulls a repository, an API and an error handler from their providers, builds a new use case and
 * then runs the members injector on it. Nothing is cached here, so whether instances share
 * dependencies depends only on how the providers are scoped.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSaveUseCaseFactory implements Factory<AddressSaveUseCase> {
    private final MembersInjector<AddressSaveUseCase> membersInjector;
    private final Provider<BuyerInfoRepository> repositoryProvider;
    private final Provider<OrderApi2> orderApiProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public AddressSaveUseCaseFactory(
            MembersInjector<AddressSaveUseCase> membersInjector,
            Provider<BuyerInfoRepository> repositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, in createInstance.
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
    public AddressSaveUseCase get() {
        return createInstance();
    }

    public static Factory<AddressSaveUseCase> create(
            MembersInjector<AddressSaveUseCase> membersInjector,
            Provider<BuyerInfoRepository> repositoryProvider,
            Provider<OrderApi2> orderApiProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new AddressSaveUseCaseFactory(
                membersInjector, repositoryProvider, orderApiProvider, errorHandlerProvider);
    }

    public AddressSaveUseCase createInstance() {
        // Providers are read in the constructor's parameter order: repository, API, error handler.
        AddressSaveUseCase instance = new AddressSaveUseCase(
                repositoryProvider.get(), orderApiProvider.get(), errorHandlerProvider.get());
        // Members injection comes after construction, so any injected fields or methods act on an
        // object that is already built. Dropping this step would leave them unset.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
