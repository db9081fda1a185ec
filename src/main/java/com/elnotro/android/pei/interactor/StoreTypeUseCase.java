/*
 * Requests the store type list from AppCommonApi and delivers it through the inherited execute.
 * Each item carries the id that is sent back as storeTypeId.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.StoreType;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the kinds of store a business can settle in as.
 */
public class StoreTypeUseCase extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public StoreTypeUseCase(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    /**
     * Takes no arguments, so every call asks the server again; nothing is cached here.
     */
    public void execute(Subscriber<List<StoreType>> subscriber) {
        execute(api.getStoreTypes(), subscriber);
    }
}
