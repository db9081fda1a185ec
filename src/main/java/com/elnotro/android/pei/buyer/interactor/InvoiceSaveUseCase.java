/*
 * Saves an Invoice. The buyer-info repository's save operation is run through the execute method
 * inherited from the base order task, and the result is delivered to the caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class InvoiceSaveUseCase extends BaseOrderTask {

    BuyerInfoRepository invoiceRepository;

    @Inject
    public InvoiceSaveUseCase(BuyerInfoRepository invoiceRepository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        this.invoiceRepository = invoiceRepository;
    }
    public void saveInvoice(Invoice entity, Subscriber<Long> subscriber) {
        // Unlike the Void-typed tasks, this subscriber is typed Long, so it receives the value the
        // repository's save operation emits as well as completion or error.
        this.execute(invoiceRepository.saveInvoice(entity), subscriber);
    }
}
