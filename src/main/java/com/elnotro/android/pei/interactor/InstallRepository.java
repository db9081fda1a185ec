/*
 * Use case that asks the common API for the newest version info and delivers it on the main
 * thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.VersionInfo;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the newest version of the app from the server.
 */
public class InstallRepository extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public InstallRepository(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    public void fetchVersionInfo(Subscriber<VersionInfo> subscriber) {
        // Comparing it with the installed version is left to the subscriber.
        execute(api.checkVersion(), subscriber);
    }
}
