/*
 * Runs a code check before a bound mobile or email is changed. It requests a verification code,
 * shows a 300-second countdown, and compares what the user types with the token the server
 * returned. bindView must be called first, since sending and verifying read the view and the
 * stored mobile and email. A successful match opens ModifyBindActivity for a result and passes it
 * the token and mode.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.ModifyBindActivity;
import com.elnotro.android.pei.buyer.ui.other.view.ModifyBindView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.util.Encryptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class ModifyBindPresenter implements Presenter {

    /**
     * Token from the last successful send; it stays null until a send succeeds.
     */
    String serverCode;
    Activity activity;
    ModifyBindView view;
    private String mobile;
    private String email;
    private SmsRepository codeApi;
    /**
     * Starts as an empty subscription, so startCountdown and destroy can call it before any timer
     * has run.
     */
    private Subscription countdownSubscription = Subscriptions.empty();

    @Inject
    public ModifyBindPresenter(Activity activity, SmsRepository codeApi) {
        this.activity = activity;
        this.codeApi = codeApi;
    }

    final void onTick(Long aLong) {
        // interval emits 0, 1, 2 and so on, one second apart. The first tick shows 300, and tick
        // 300 shows 0 and stops the timer.
        int seconds = (int) (300 - aLong);
        view.showCountdown(seconds);
        if (seconds <= 0) {
            countdownSubscription.unsubscribe();
        }
    }

    final void startCountdown() {
        // Cancels a running timer so that a resend restarts from 300 instead of two timers writing
        // to the view.
        if (!countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> onTick(aLong));
    }

    public void sendVerifyCode() {
        // Passes -1 to the view while the request is in flight. Errors reset it with 0, and
        // success starts the timer.
        view.showCountdown(-1);

        // Mode 1 maps to a first argument of 2 and any other mode to 1; the trailing 4 is passed
        // unchanged.
        codeApi.execute((view.getMode() == 1) ? 2 : 1, mobile,
                email, 4, new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String token) {
                        onCodeReceived(token);
                    }

                    private void onCodeReceived(String token) {
                        serverCode = token;
                        startCountdown();
                    }


                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        view.showCountdown(0);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(activity.getString(R.string.network_error) + ","
                                + activity.getString(R.string.error_get_verify));
                        view.showCountdown(0);
                    }
                });

    }

    public void bindView(ModifyBindView view, String mobile, String email) {
        this.view = view;
        this.mobile = mobile;
        this.email = email;
    }

    public void verifyCode() {
        // The typed code is run through Encryptor, and only that result is compared with the
        // stored token.
        if (!Encryptor.encrypt(view.getVerifyCode()).equals(serverCode)) {
            view.showErrorToast(activity.getString(R.string.val_verify_code_error));
        } else {
            Intent intent = new Intent(activity, ModifyBindActivity.class);
            intent.putExtra("extra_verify_code", serverCode);
            intent.putExtra("extra_mode", view.getMode());
            // Request code 1 is the code the result comes back with in the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void destroy() {
        // Stops the countdown and cancels any pending code request.
        countdownSubscription.unsubscribe();
        codeApi.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
