/*
 * Saves a buyer address. The buyer-info repository supplies the update operation, and the
 * inherited execute method of the base order task runs it for the caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class AddressSaveUseCase extends BaseOrderTask {

    BuyerInfoRepository repository;

    @Inject
    public AddressSaveUseCase(BuyerInfoRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        this.repository = repository;
    }
    /**
     * The subscriber is typed Void, so it learns only whether the update completed or failed. The
     * address goes to the repository unchanged.
     */
    public void updateAddress(Address entity, Subscriber<Void> subscriber) {
        this.execute(repository.updateAddress(entity), subscriber);
    }
}
