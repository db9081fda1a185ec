/*
 * Use case that loads the list of logistics companies from the common API and delivers it on the
 * main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.Company;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the logistics companies a buyer can pick.
 */
public class LogisticsCase extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public LogisticsCase(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    public void execute(Subscriber<List<Company>> subscriber) {
        // No token is sent, so the list does not depend on the logged-in user.
        execute(api.getCompanies(), subscriber);
    }
}
