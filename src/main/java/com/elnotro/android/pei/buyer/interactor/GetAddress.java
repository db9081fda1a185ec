/*
 * Fetches the default address: fetchAddress takes the Address stream from
 * BuyerInfoRepository.getDefaultAddress and hands it, with the caller's subscriber, to the execute
 * method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetAddress extends BaseOrderTask {

    BuyerInfoRepository repository;

    /**
     * GetAddressFactory calls this with the repository first, then the OrderApi2 and ErrorHandler
     * that go on to the superclass constructor.
     */
    @Inject
    public GetAddress(BuyerInfoRepository repository,
                      OrderApi2 orderApi,
                      ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    public void fetchAddress(Subscriber<Address> subscriber) {
        Observable<Address> observable = repository.getDefaultAddress();
        execute(observable, subscriber);
    }
}
