/*
 * Creates GetInvoice objects for Dagger. get() reads a BuyerInfoRepository, an OrderApi2 and an
 * ErrorHandler from its providers at call time, builds a new GetInvoice with them in that order,
 * then runs the members injector on it and returns it. The static create method builds the same
 * factory and returns it as the Factory interface.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceFactory implements Factory<GetInvoice> {

    private final MembersInjector<GetInvoice> membersInjector;
    private final Provider<BuyerInfoRepository> repositoryProvider;
    private final Provider<OrderApi2> threadExecutorProvider;
    private final Provider<ErrorHandler> postExecutionThreadProvider;

    public GetInvoiceFactory(MembersInjector<GetInvoice> membersInjector,
                             Provider<BuyerInfoRepository> repositoryProvider,
                             Provider<OrderApi2> threadExecutorProvider,
                             Provider<ErrorHandler> postExecutionThreadProvider) {
        // These asserts run only with assertions enabled; without them a null provider or injector
        // is stored and the failure appears as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory<GetInvoice> create(MembersInjector<GetInvoice> membersInjector,
                                             Provider<BuyerInfoRepository> repositoryProvider,
                                             Provider<OrderApi2> threadExecutorProvider,
                                             Provider<ErrorHandler> postExecutionThreadProvider) {
        return new GetInvoiceFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetInvoice get() {
        GetInvoice getUserInvoicesUseCase = new GetInvoice(
                repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Injection follows construction since it needs the built object; each call returns a
        // distinct instance, so any sharing depends on how the providers are scoped.
        membersInjector.injectMembers(getUserInvoicesUseCase);
        return getUserInvoicesUseCase;
    }
}
