/*
 * Creates DeleteAddress objects for Dagger. Each get() call asks the three providers for a
 * BuyerInfoRepository, an OrderApi2 and an ErrorHandler, passes them to the DeleteAddress
 * constructor in that order, and then lets the members injector work on the new object before
 * returning it. The providers are read only inside get(), so the factory itself keeps no built
 * objects, and create is a static route to the same constructor.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAddressFactory implements Factory<DeleteAddress> {

    private final MembersInjector<DeleteAddress> membersInjector;

    private final Provider<BuyerInfoRepository> repositoryProvider;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    public DeleteAddressFactory(MembersInjector<DeleteAddress> membersInjector,
                                Provider<BuyerInfoRepository> repositoryProvider,
                                Provider<OrderApi2> threadExecutorProvider,
                                Provider<ErrorHandler> postExecutionThreadProvider) {
        // The asserts check only when the JVM runs with assertions enabled; otherwise a null is
        // stored and surfaces later as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory<DeleteAddress> create(MembersInjector<DeleteAddress> membersInjector,
                                                Provider<BuyerInfoRepository> repositoryProvider,
                                                Provider<OrderApi2> threadExecutorProvider,
                                                Provider<ErrorHandler> postExecutionThreadProvider) {
        return new DeleteAddressFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public DeleteAddress get() {
        DeleteAddress instance = new DeleteAddress(
                repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Member injection comes after construction because it needs the finished instance.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
