/*
 * Builds GetKeywordList instances for Dagger. Each get() reads an AppRepository, an OrderApi2 and
 * an ErrorHandler from the providers and passes them in that order to the protected GetKeywordList
 * constructor, which this class can call because it sits in the same package. The new object then
 * goes through the members injector and is returned; create is a static path to the factory's
 * constructor.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeywordListFactory implements Factory<GetKeywordList> {

    private final MembersInjector<GetKeywordList> membersInjector;

    private final Provider<AppRepository> repositoryProvider;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    public GetKeywordListFactory(MembersInjector<GetKeywordList> membersInjector,
                                 Provider<AppRepository> repositoryProvider,
                                 Provider<OrderApi2> threadExecutorProvider,
                                 Provider<ErrorHandler> postExecutionThreadProvider) {
        // The asserts check only when assertions are enabled; otherwise a null is stored and fails
        // later as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory<GetKeywordList> create(MembersInjector<GetKeywordList> membersInjector,
                                                 Provider<AppRepository> repositoryProvider,
                                                 Provider<OrderApi2> threadExecutorProvider,
                                                 Provider<ErrorHandler> postExecutionThreadProvider) {
        return new GetKeywordListFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetKeywordList get() {
        GetKeywordList instance = new GetKeywordList(
                repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Injection needs the built instance, so it runs after the constructor; each call returns
        // a new object.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
