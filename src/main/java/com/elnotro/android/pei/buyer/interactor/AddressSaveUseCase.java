package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class AddressSaveUseCase extends BaseOrderTask {

    BuyerInfoRepository invoiceRepository;

    @Inject
    public AddressSaveUseCase(BuyerInfoRepository invoiceRepository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        this.invoiceRepository = invoiceRepository;
    }
    /**
     * Runs the repository's updateAddress observable for the given Address. Completion or error
     * reaches the subscriber, which is typed Void.
     */
    public void saveAddress(Address entity, Subscriber<Void> subscriber) {
        this.execute(invoiceRepository.updateAddress(entity), subscriber);
    }
}
