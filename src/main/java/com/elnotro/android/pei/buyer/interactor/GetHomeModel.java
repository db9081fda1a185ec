/*
 * Loads a HomeModel: fetchHomeModel takes the HomeModel stream from AppRepository.loadHome and
 * hands it, with the caller's subscriber, to the execute method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.buyer.model.HomeModel;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetHomeModel extends BaseOrderTask {

    private AppRepository repository;

    /**
     * The parameter order here is OrderApi2, ErrorHandler, repository, unlike the repository-first
     * constructors nearby; GetHomeModelFactory follows this order.
     */
    @Inject
    public GetHomeModel(OrderApi2 orderApi,
                        ErrorHandler errorHandler,
                        AppRepository repository) {
        super(orderApi, errorHandler);
        this.repository = repository;
    }

    public void fetchHomeModel(Subscriber<HomeModel> resultSubscriber) {
        Observable<HomeModel> observable = repository.loadHome();
        execute(observable, resultSubscriber);
    }
}
