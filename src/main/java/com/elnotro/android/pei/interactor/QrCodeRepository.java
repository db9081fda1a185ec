/*
 * Use case that sends a scanned recommend code with the stored user's token to the recommend API.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Checks a scanned recommend code with the server, which records its owner as the user's
 * introducer; success is the answer.
 */
public class QrCodeRepository extends BaseOrderTask {

    private final RecommendApi api;
    private final UserRepository userRepository;

    @Inject
    public QrCodeRepository(RecommendApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    public void checkQrCode(String qcode, Subscriber<Void> subscriber) {
        // The token is read on the caller's thread when the method is called, so a user must be
        // stored. The stream carries no value: completion means accepted, and a refusal arrives as
        // an error.
        execute(api.checkRecommend2(userRepository.getUser().getToken(), qcode), subscriber);
    }
}
