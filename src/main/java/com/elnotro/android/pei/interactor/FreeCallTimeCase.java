/*
 * Use case for the free call time: it reads the stored user's token for each call and asks the
 * free call API either for the remaining and total seconds by source or for a page of time
 * changes.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The user's free call time: remaining and total seconds by source, and the paged changes.
 */
public class FreeCallTimeCase extends BaseOrderTask {

    private final FreeCallCommonApi api;
    private final UserRepository userRepository;

    @Inject
    public FreeCallTimeCase(FreeCallCommonApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    public void getTimeDetail(Subscriber<Map<String, Integer>> subscriber) {
        // The map is keyed by source name, with the seconds as values.
        execute(api.getFreeCallTimeDetail2(userRepository.getUser().getToken()), subscriber);
    }

    public void getRecords(int pageSize, int page, Subscriber<Page<CallTimeRecord>> subscriber) {
        // Page size comes before page number, the same order CallRecordCase uses.
        execute(api.getFreeCallTimeRecords2(userRepository.getUser().getToken(), pageSize, page), subscriber);
    }
}
