/*
 * Use case that resets the password through the common API with a verification code; the stream
 * emits no value, only completion or an error.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Sets a new password with a verification code sent to the mobile or the mail given.
 */
public class ProfileRepository extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public ProfileRepository(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    public void execute(String mobile, String email, String verifyCode, String newPwd, Subscriber<Void> subscriber) {
        // No token is sent, so this works without a login; mobile or email names where the code
        // went.
        execute(api.resetPwd(mobile, email, verifyCode, newPwd), subscriber);
    }
}
