/*
 * Deletes a stored buyer address by id through the BuyerInfoRepository, passing the repository's
 * result and the caller's subscriber to the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CloseOrderTask extends BaseOrderTask {
    BuyerInfoRepository localRepository;

    @Inject
    public CloseOrderTask(BuyerInfoRepository localRepository,
                          OrderApi2 api,
                          ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.localRepository = localRepository;
    }

    /**
     * Only the address id reaches the repository, and the Void subscriber carries no payload.
     */
    public void deleteAddress(long addressId, Subscriber<Void> subscriber) {
        execute(localRepository.deleteAddress(addressId), subscriber);
    }


}
