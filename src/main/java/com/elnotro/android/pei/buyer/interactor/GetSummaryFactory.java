/*
 * Builds GetSummary instances for Dagger. get() reads an OrderApi2, an ErrorHandler and an
 * AppRepository from its providers, passes them in that order to the GetSummary constructor, then
 * runs the members injector on the new object and returns it. create is a static shortcut to this
 * class's constructor and returns the Factory interface type.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSummaryFactory implements Factory<GetSummary> {

    private final MembersInjector<GetSummary> membersInjector;
    private final Provider<OrderApi2> threadExecutorProvider;
    private final Provider<ErrorHandler> postExecutionThreadProvider;
    private final Provider<AppRepository> repositoryProvider;

    public GetSummaryFactory(MembersInjector<GetSummary> membersInjector,
                             Provider<OrderApi2> threadExecutorProvider,
                             Provider<ErrorHandler> postExecutionThreadProvider,
                             Provider<AppRepository> repositoryProvider) {
        // These asserts run only with assertions enabled; without them a null is stored and
        // surfaces as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<GetSummary> create(MembersInjector<GetSummary> membersInjector,
                                             Provider<OrderApi2> threadExecutorProvider,
                                             Provider<ErrorHandler> postExecutionThreadProvider,
                                             Provider<AppRepository> repositoryProvider) {
        return new GetSummaryFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public GetSummary get() {
        GetSummary instance = new GetSummary(threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                repositoryProvider.get());
        // Injection follows construction because it needs the built object; each get() returns a
        // separate instance, so any sharing comes from the providers' scoping.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
