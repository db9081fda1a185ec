/*
 * Builds GetAutoCartStoreList instances for Dagger. Each get() pulls a CartRepository, an
 * OrderApi2 and an ErrorHandler from the stored providers, constructs a new GetAutoCartStoreList
 * with them in that order, and passes it through the members injector before returning it. Nothing
 * is cached between calls; create is a static shortcut to the constructor that returns the Factory
 * interface type.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoCartStoreListFactory implements Factory<GetAutoCartStoreList> {


    private final MembersInjector<GetAutoCartStoreList> membersInjector;

    private final Provider<CartRepository> repositoryProvider;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    public GetAutoCartStoreListFactory(MembersInjector<GetAutoCartStoreList> membersInjector,
                                       Provider<CartRepository> repositoryProvider,
                                       Provider<OrderApi2> threadExecutorProvider,
                                       Provider<ErrorHandler> postExecutionThreadProvider) {
        // These asserts check only when assertions are enabled in the JVM; otherwise a null is
        // kept and fails later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory<GetAutoCartStoreList> create(MembersInjector<GetAutoCartStoreList> membersInjector,
                                                       Provider<CartRepository> repositoryProvider,
                                                       Provider<OrderApi2> threadExecutorProvider,
                                                       Provider<ErrorHandler> postExecutionThreadProvider) {
        return new GetAutoCartStoreListFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetAutoCartStoreList get() {
        GetAutoCartStoreList instance = new GetAutoCartStoreList(
                repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Member injection needs the constructed object, so it must come after the constructor
        // call; each call hands back a different instance.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
