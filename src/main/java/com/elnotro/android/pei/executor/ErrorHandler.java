/*
 * Supplies the scheduler that use cases deliver results on: every call returns the Android
 * main-thread scheduler, so subscriber callbacks may touch views.
 */
package com.elnotro.android.pei.executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The thread that use cases deliver their results on: the main thread.
 */
@Singleton
public class ErrorHandler {

    @Inject
    public ErrorHandler() {
    }

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
