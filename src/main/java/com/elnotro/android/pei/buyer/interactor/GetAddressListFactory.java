/*
 * Builds GetAddressList instances for Dagger. On each get() it pulls a BuyerInfoRepository, an
 * OrderApi2 and an ErrorHandler from the providers, passes them to the GetAddressList constructor
 * in that order, and runs the members injector on the result before returning it. The constructor
 * only stores the four arguments, and create is a static wrapper around it that returns the
 * Factory type.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressListFactory implements Factory<GetAddressList> {


    private final MembersInjector<GetAddressList> membersInjector;

    private final Provider<BuyerInfoRepository> repositoryProvider;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    public GetAddressListFactory(MembersInjector<GetAddressList> membersInjector,
                                 Provider<BuyerInfoRepository> repositoryProvider,
                                 Provider<OrderApi2> threadExecutorProvider,
                                 Provider<ErrorHandler> postExecutionThreadProvider) {
        // The asserts check only when the JVM has assertions enabled; otherwise a null is stored
        // and shows up later as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory<GetAddressList> create(MembersInjector<GetAddressList> membersInjector,
                                                 Provider<BuyerInfoRepository> repositoryProvider,
                                                 Provider<OrderApi2> threadExecutorProvider,
                                                 Provider<ErrorHandler> postExecutionThreadProvider) {
        return new GetAddressListFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetAddressList get() {
        GetAddressList instance = new GetAddressList(
                repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Runs after construction because member injection needs the finished object; every get()
        // yields a new instance.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
