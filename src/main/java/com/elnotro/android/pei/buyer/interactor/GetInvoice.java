/*
 * Fetches the default invoice: fetchInvoice takes the Invoice stream from
 * BuyerInfoRepository.getDefaultInvoice and hands it, with the caller's subscriber, to the execute
 * method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetInvoice extends BaseOrderTask {

    BuyerInfoRepository repository;

    /**
     * GetInvoiceFactory calls this with the repository first, then the OrderApi2 and ErrorHandler
     * that the superclass constructor receives.
     */
    @Inject
    public GetInvoice(BuyerInfoRepository repository,
                      OrderApi2 orderApi,
                      ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    public void fetchInvoice(Subscriber<Invoice> subscriber) {
        Observable<Invoice> observable = repository.getDefaultInvoice();
        execute(observable, subscriber);
    }
}
