/*
 * Use case that loads the assign info: it runs the first stream that the user repository's
 * loadAssignInfo returns, with AssignInfo delivered on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.AssignInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads from the server what the user submitted to settle in as a store, and stores it.
 */
public class AssignInfoRepository extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public AssignInfoRepository(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    public void fetchAssignInfo(Subscriber<AssignInfo> subscriber) {
        // Element 0 of the returned array is used here and in AssignCase; the cast is unchecked
        // because the array's element type is not Observable<AssignInfo>.
        execute((Observable<AssignInfo>) userRepository.loadAssignInfo()[0], subscriber);
    }
}
