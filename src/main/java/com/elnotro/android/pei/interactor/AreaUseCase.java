/*
 * Use case that loads one level of the area tree: the parent id goes to the common API and the
 * list of child areas arrives on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.Area;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the areas under a parent area (null: the provinces).
 */
public class AreaUseCase extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public AreaUseCase(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    public void execute(Long parentId, Subscriber<List<Area>> subscriber) {
        // Call again with a returned area's id to go one level down.
        execute(api.getAreas(parentId), subscriber);
    }
}
