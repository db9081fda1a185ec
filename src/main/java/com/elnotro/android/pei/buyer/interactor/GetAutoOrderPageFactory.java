/*
 * Builds GetAutoOrderPage instances for Dagger. get() takes an OrderApi2, an ErrorHandler and an
 * OrderRepository from the providers, in the order GetAutoOrderPage's constructor declares them,
 * builds a new instance and runs the members injector on it before returning it. create is a
 * static shortcut to the constructor and returns the Factory type.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoOrderPageFactory implements Factory<GetAutoOrderPage> {

    private final MembersInjector<GetAutoOrderPage> membersInjector;

    private final Provider<OrderApi2> threadExecutorProvider;

    private final Provider<ErrorHandler> postExecutionThreadProvider;

    private final Provider<OrderRepository> repositoryProvider;

    public GetAutoOrderPageFactory(MembersInjector<GetAutoOrderPage> membersInjector,
                                   Provider<OrderApi2> threadExecutorProvider,
                                   Provider<ErrorHandler> postExecutionThreadProvider,
                                   Provider<OrderRepository> repositoryProvider) {
        // The asserts check only when the JVM has assertions enabled; otherwise a null is stored
        // and surfaces as a NullPointerException when get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<GetAutoOrderPage> create(MembersInjector<GetAutoOrderPage> membersInjector,
                                                   Provider<OrderApi2> threadExecutorProvider,
                                                   Provider<ErrorHandler> postExecutionThreadProvider,
                                                   Provider<OrderRepository> repositoryProvider) {
        return new GetAutoOrderPageFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public GetAutoOrderPage get() {
        // The three argument types all differ, so putting them in the wrong order would fail to
        // compile rather than mix up dependencies.
        GetAutoOrderPage instance = new GetAutoOrderPage(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        // Injection follows construction; each call returns a new object.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
