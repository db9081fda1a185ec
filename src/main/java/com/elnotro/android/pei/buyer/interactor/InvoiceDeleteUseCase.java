/*
 * Passes an Invoice to the buyer-info repository's updateInvoice operation. It then hands that
 * operation and the caller's subscriber to the execute method inherited from the base order task.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class InvoiceDeleteUseCase extends BaseOrderTask {

    BuyerInfoRepository invoiceRepository;

    @Inject
    public InvoiceDeleteUseCase(BuyerInfoRepository invoiceRepository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        this.invoiceRepository = invoiceRepository;
    }
    public void updateInvoice(Invoice entity, Subscriber<Void> subscriber) {
        // The method and the repository call are both named for an update. The invoice is passed
        // as given, and the Void subscriber only learns of completion or failure.
        this.execute(invoiceRepository.updateInvoice(entity), subscriber);
    }
}
