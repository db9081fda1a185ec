/*
 * Loads the invoice list: fetchInvoices takes the List<Invoice> stream from
 * BuyerInfoRepository.getInvoices and passes it, with the caller's subscriber, to the execute
 * method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetInvoiceList extends BaseOrderTask {

    BuyerInfoRepository repository;

    @Inject
    public GetInvoiceList(BuyerInfoRepository repository,
                          OrderApi2 orderApi,
                          ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * The list arrives as one stream item rather than one invoice per item; no filtering happens
     * here.
     */
    public void fetchInvoices(Subscriber<List<Invoice>> resultSubscriber) {
        Observable<List<Invoice>> observable = repository.getInvoices();
        execute(observable, resultSubscriber);
    }
}
