/*
 * Wraps two StoreRepository queries for store lists and runs each through the inherited execute
 * with the caller's subscriber. searchStores yields one Page per call, so the caller drives paging
 * by calling again with the next page number. loadFavorites yields the whole favourite list at
 * once.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The store lists of the car-parts finder: a page of a search, or the user's favourite stores.
 */
public class GetSimpleStoresCase extends BaseOrderTask {

    private final StoreRepository repository;

    @Inject
    public GetSimpleStoresCase(OrderApi2 orderApi, ErrorHandler errorHandler, StoreRepository repository) {
        super(orderApi, errorHandler);
        this.repository = repository;
    }

    /**
     * Filters and sort keys pass through unchanged and in this order; page numbering and the
     * accepted orderBy and orderType values are the repository's to decide.
     */
    public void searchStores(String keyword, int page, String brandId, String carTypeId, String areaId,
                             String orderBy, String orderType, Subscriber<Page<SimpleStore>> subscriber) {
        execute(repository.findStores(keyword, page, brandId, carTypeId, areaId, orderBy, orderType), subscriber);
    }

    public void loadFavorites(Subscriber<List<SimpleStore>> subscriber) {
        execute(repository.getFavoriteStores(), subscriber);
    }
}
