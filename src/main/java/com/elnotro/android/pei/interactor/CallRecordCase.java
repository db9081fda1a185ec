/*
 * Use case that pages through the free call records: it reads the stored user's token and sends it
 * with the page size and page number to the free call API, delivering a Page of CallRecord.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.CallRecord;
import com.elnotro.android.pei.model.Page;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The user's free call records, newest first, one page at a time (type 0: every direction).
 */
public class CallRecordCase extends BaseOrderTask {

    private final FreeCallCommonApi api;
    private final UserRepository userRepository;

    @Inject
    public CallRecordCase(FreeCallCommonApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    public void getRecords(int pageSize, int page, Subscriber<Page<CallRecord>> subscriber) {
        // The token is read on the caller's thread when the method is called, so a user must be
        // stored; the final 0 is the record type sent to the server.
        execute(api.getFreeCallRecords2(userRepository.getUser().getToken(), pageSize, page, 0), subscriber);
    }
}
