/*
 * Wraps one server call: each execute builds a fresh sendVerifyCode request from its arguments and
 * passes it, with the subscriber, to the execute inherited from BaseOrderTask. The class keeps no
 * state besides the injected api, so calls are independent.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Asks the server to send a verification code by SMS (sendBy 1) or mail (sendBy 2) and emits the
 * code as the server stores it (encrypted), for the screen to check the typed one against.
 */
public class SmsRepository extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public SmsRepository(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    /**
     * type: 1 register, 2 password reset, 3 chat activation, 4 change of the bound mobile or mail.
     */
    public void execute(int sendBy, String mobile, String email, int type, Subscriber<String> subscriber) {
        // Both mobile and email are passed on unchanged whatever sendBy is, so a caller may leave
        // the unused one empty.
        execute(api.sendVerifyCode(sendBy, mobile, email, type), subscriber);
    }
}
