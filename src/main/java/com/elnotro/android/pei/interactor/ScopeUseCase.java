/*
 * Use case that loads one level of the business scope tree from the common API and delivers the
 * list on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.Scope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the business scopes under a parent scope (null: the top level).
 */
public class ScopeUseCase extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public ScopeUseCase(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    public void execute(Long parentId, Subscriber<List<Scope>> subscriber) {
        // Call again with a returned scope's id to go one level down.
        execute(api.getScopes(parentId), subscriber);
    }
}
