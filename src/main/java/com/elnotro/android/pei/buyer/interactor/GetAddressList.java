/*
 * Loads the address list: fetchAddresses takes the List<Address> stream from
 * BuyerInfoRepository.getAddresses and passes it, with the caller's subscriber, to the execute
 * method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetAddressList extends BaseOrderTask {

    /**
     * Private and assigned only in the constructor, so fetchAddresses is its only reader.
     */
    private BuyerInfoRepository repository;

    @Inject
    public GetAddressList(BuyerInfoRepository repository,
                          OrderApi2 orderApi,
                          ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * The whole list arrives as one item of the stream, not one address per item.
     */
    public void fetchAddresses(Subscriber<List<Address>> resultSubscriber) {
        Observable<List<Address>> observable = repository.getAddresses();
        execute(observable, resultSubscriber);
    }
}
