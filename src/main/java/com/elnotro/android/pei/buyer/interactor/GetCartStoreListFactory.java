/*
 * Builds GetCartStoreList instances for Dagger. Each get() pulls a CartRepository, an OrderApi2
 * and an ErrorHandler from the providers, constructs a new GetCartStoreList with them in that
 * order, and runs the members injector on it before returning it. The factory keeps only the
 * providers and injector, never a built object, and create is a static shortcut to its
 * constructor.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartStoreListFactory implements Factory<GetCartStoreList> {


    private final MembersInjector<GetCartStoreList> membersInjector;

    private final Provider<CartRepository> repositoryProvider;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    public GetCartStoreListFactory(MembersInjector<GetCartStoreList> membersInjector,
                                   Provider<CartRepository> repositoryProvider,
                                   Provider<OrderApi2> threadExecutorProvider,
                                   Provider<ErrorHandler> postExecutionThreadProvider) {
        // The asserts run only when the JVM has assertions enabled; otherwise a null is kept and
        // surfaces as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory<GetCartStoreList> create(MembersInjector<GetCartStoreList> membersInjector,
                                                   Provider<CartRepository> repositoryProvider,
                                                   Provider<OrderApi2> threadExecutorProvider,
                                                   Provider<ErrorHandler> postExecutionThreadProvider) {
        return new GetCartStoreListFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetCartStoreList get() {
        GetCartStoreList instance = new GetCartStoreList(
                repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Member injection needs the finished object, so it must follow the constructor call;
        // every get() returns a separate instance.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
