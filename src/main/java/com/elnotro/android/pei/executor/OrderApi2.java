/*
 * Executor shared as a singleton that runs use-case work off the main thread by handing each task
 * to one cached thread pool.
 */
package com.elnotro.android.pei.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The background threads that use cases run their work on.
 */
@Singleton
public class OrderApi2 implements Executor {

    /**
     * A cached pool starts a thread when none is idle and reuses idle ones, so the thread count
     * follows the number of tasks running at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Inject
    public OrderApi2() {
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
