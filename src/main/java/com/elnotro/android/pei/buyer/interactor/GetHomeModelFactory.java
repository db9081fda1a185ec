/*
 * Builds GetHomeModel instances for Dagger. get() takes an OrderApi2, an ErrorHandler and an
 * AppRepository from the providers, in the order GetHomeModel's constructor declares them, builds
 * a new instance and runs the members injector on it before returning it. create is a static
 * shortcut to the constructor that returns the Factory type.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeModelFactory implements Factory<GetHomeModel> {

    private final MembersInjector<GetHomeModel> membersInjector;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    private final Provider<AppRepository> repositoryProvider;

    public GetHomeModelFactory(MembersInjector<GetHomeModel> membersInjector,
                               Provider<OrderApi2> threadExecutorProvider,
                               Provider<ErrorHandler> postExecutionThreadProvider,
                               Provider<AppRepository> repositoryProvider) {
        // These asserts check only with assertions enabled; without them a null is stored and
        // fails later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<GetHomeModel> create(MembersInjector<GetHomeModel> membersInjector,
                                               Provider<OrderApi2> threadExecutorProvider,
                                               Provider<ErrorHandler> postExecutionThreadProvider,
                                               Provider<AppRepository> repositoryProvider) {
        return new GetHomeModelFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public GetHomeModel get() {
        // The argument types all differ, so a wrong order fails to compile; injection must then
        // follow because it needs the built object.
        GetHomeModel instance = new GetHomeModel(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
