/*
 * Drives the sign-up screen in two steps. requestCode asks SmsRepository for a code by SMS or
 * email. When a token comes back, it stores the token and starts a one-second interval on the main
 * thread that counts the view down from 300. submit reads the form from the view, puts the contact
 * into either mobile or email, and hands everything to AccountRepository, with a loading dialog
 * shown until an error or completion. setView must be called before either step; destroy is the
 * only cleanup, since resume and pause are empty.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.view.RegisterView;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.AccountRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.Validator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * Activity-scoped presenter that requests an SMS code, runs a countdown afterwards, and submits
 * the account form.
 */
@PerActivity
public class RegisterPresenter implements Presenter {
    /**
     * Set only by setView. requestCode, submit and the tick handler all use it without a null
     * check.
     */
    RegisterView view;
    /**
     * Written by onToken from the result of the code request.
     */
    String sessionToken;
    Context context;
    AccountRepository accountRepository;
    SmsRepository smsRepository;
    /**
     * Starts as a non-null empty subscription, so startCountdown and destroy can unsubscribe
     * without a null check.
     */
    private Subscription countdown = Subscriptions.empty();

    @Inject
    public RegisterPresenter(Context context, AccountRepository accountRepository,
            SmsRepository smsRepository) {
        this.accountRepository = accountRepository;
        this.smsRepository = smsRepository;
        // context is used only for strings: the loading text and the error messages.
        this.context = context;
    }

    /**
     * interval emits 0, 1, 2 and so on. The view gets 300 minus the tick: tick 0 shows 300, tick
     * 299 shows 1, and tick 300 shows 0 and stops the timer.
     */
    void onCountdownTick(Long tick) {
        int left = (int) (300L - tick);
        view.showCountdown(left);
        if (left <= 0) {
            countdown.unsubscribe();
        }
    }

    /**
     * Cancels a running countdown first, so a repeated code request does not leave two timers
     * updating the view.
     */
    final void startCountdown() {
        if (!countdown.isUnsubscribed()) {
            countdown.unsubscribe();
        }
        // The new subscription replaces the field, so onCountdownTick and destroy always act on
        // the latest timer.
        countdown = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownTickAction.create(this));
    }

    public void submit() {
        // email starts null and is set only in the non-phone branch, so exactly one of mobile and
        // email carries the contact.
        String email = null;
        final String contact = view.getContact();
        final String mobile;
        // the code was sent to a mobile or to an email: the contact goes into that parameter
        if (Validator.isPhone(contact)) {
            mobile = contact;
        } else {
            mobile = null;
            email = contact;
        }
        // The dialog goes up before the request starts. onError and onCompleted are the only
        // places that take it down.
        view.showLoadingDialog(context.getString(R.string.loading_register));
        accountRepository.execute(view.getUserName(), view.getPassword(), mobile, email,
                view.getCode(), new DefaultSubscriber() {
                    // onCompleted never comes after an error, so the loading dialog goes here.
                    @Override
                    public void onError(Throwable e) {
                        view.hideDialog();
                        // The error then goes on to DefaultSubscriber's own handling; the methods
                        // below marked @Override are its hooks.
                        super.onError(e);
                    }

                    @Override
                    public void onChatError(ChatException e) {
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        // Server codes 1001004 and 1001005 each get their own view action. Every
                        // other server code shows the server's message.
                        if (e.getCode() == 1001004) {
                            view.showFailure();
                        } else if (e.getCode() == 1001005) {
                            view.closePage();
                        } else
                            view.showErrorToast(e.getMessage());
                    }

                    // Not an override: it is reached only through onNext below.
                    public void onUserLoaded(User loaded) {
                        view.showSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onCompleted() {
                        view.hideDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw DefaultSubscriber hands onNext an Object, so it is cast to User
                        // here; any other type would throw ClassCastException.
                        onUserLoaded((User) o);
                    }
                });
    }

    public void requestCode(String mobile, String email) {
        // The view is set to -1 while the request is pending. Either error path resets it to 0,
        // and a received token starts the countdown instead.
        view.showCountdown(-1);
        // sendBy is 2 (email) when mobile is null or empty, since TextUtils.isEmpty covers both,
        // and 1 (SMS) otherwise.
        smsRepository.execute(TextUtils.isEmpty(mobile) ? 2 : 1, mobile,
                email, 1, new DefaultSubscriber() {
                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        view.showCountdown(0);
                    }

                    // Not an override: it is reached only through onNext, which casts the result
                    // to String.
                    public void onToken(String token) {
                        sessionToken = token;
                        startCountdown();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(R.string.network_error)
                                + "," + context.getString(R.string.error_get_verify));
                        view.showCountdown(0);
                    }

                    @Override
                    public void onNext(Object o) {
                        onToken((String) o);
                    }
                });
    }

    public void setView(RegisterView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        // resume and pause do nothing, so these unsubscribes run only when the presenter is
        // destroyed.
        smsRepository.unsubscribe();
        accountRepository.unsubscribe();
        // Stopping the countdown here keeps ticks from reaching the view after destroy.
        countdown.unsubscribe();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
