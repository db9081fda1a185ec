/*
 * Asks StoreRepository for the brands matching a car type and an area and runs that observable
 * through the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.BrandInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The car brands some store carries, for a car type and an area ("" for any).
 */
public class GetBrandCase extends BaseOrderTask {

    private final StoreRepository repository;

    @Inject
    public GetBrandCase(OrderApi2 orderApi, ErrorHandler errorHandler, StoreRepository repository) {
        super(orderApi, errorHandler);
        this.repository = repository;
    }

    /**
     * Both ids go to the repository unchanged, with no null or empty check here, so what an empty
     * id selects is decided there.
     */
    public void loadBrands(String carTypeId, String areaId, Subscriber<List<BrandInfo>> subscriber) {
        execute(repository.getBrands(carTypeId, areaId), subscriber);
    }
}
