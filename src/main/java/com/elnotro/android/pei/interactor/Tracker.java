/*
 * Requests the configuration from AppCommonApi.getConfig and delivers the Config through the
 * inherited execute. It takes no arguments and keeps no state beyond the injected api.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.Config;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Fetches the app's configuration from the server at start.
 */
public class Tracker extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public Tracker(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    /**
     * Each call sends a new request, so calling it twice fetches the configuration twice.
     */
    public void track(Subscriber<Config> subscriber) {
        execute(api.getConfig(), subscriber);
    }
}
