/*
 * Wraps one repository call that deletes an invoice by id: deleteInvoice gets a Void stream from
 * BuyerInfoRepository.deleteInvoice and passes it, with the caller's subscriber, to the execute
 * method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DeleteAddress extends BaseOrderTask {

    BuyerInfoRepository repository;

    @Inject
    public DeleteAddress(BuyerInfoRepository repository,
                         OrderApi2 orderApi,
                         ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * For a Void stream only completion or an error carries meaning to the subscriber.
     */
    public void deleteInvoice(long invoiceId, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.deleteInvoice(invoiceId);
        execute(observable, subscriber);
    }
}
