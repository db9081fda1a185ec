/*
 * Every use case passes its observable to execute, which subscribes it on the shared executor and
 * moves delivery to the main thread; the subscriptions are collected so that one unsubscribe call
 * drops them all.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the use cases: runs an observable on the background executor, delivers it on the main
 * thread, and keeps the subscriptions so the presenter can drop them.
 */
public abstract class BaseOrderTask {

    private final OrderApi2 config;

    private final ErrorHandler schedulerProvider;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected BaseOrderTask(OrderApi2 config, ErrorHandler schedulerProvider) {
        this.config = config;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * subscribeOn makes the subscription itself, and so the request, start on the executor;
     * observeOn then hands each callback to the main thread.
     */
    protected <T> void execute(Observable<T> observable, Observer<? super T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.from(config))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(subscriber));
    }

    /**
     * clear unsubscribes every running stream but leaves the composite usable, so execute can
     * still be called afterwards.
     */
    public void unsubscribe() {
        subscriptions.clear();
    }
}
