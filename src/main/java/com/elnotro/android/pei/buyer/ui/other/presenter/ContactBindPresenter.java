/*
 * Handles binding an email address or phone number. sendVerifyCode asks the code use case to send
 * a code to the email (view mode 1) or phone (mode 0), and on success starts a once-per-second
 * countdown from 300 to 0 that the view shows. requestCode sends the entered contact, the
 * encrypted code and the token from attachView to the email or SMS verify use case. On success it
 * returns the mode, phone and email to the calling activity and finishes it. attachView must run
 * first, and destroy unsubscribes the timer and all three use cases.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.view.ContactBindView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.EmailVerifyUseCase;
import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.interactor.SmsVerifyUseCase;
import com.elnotro.android.pei.util.Encryptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class ContactBindPresenter implements Presenter {

    Activity activity;

    SmsRepository codeUseCase;
    EmailVerifyUseCase emailUseCase;
    SmsVerifyUseCase smsUseCase;

    ContactBindView view;

    /**
     * Starts as an empty subscription so startCountdown and destroy can unsubscribe it before any
     * timer has run.
     */
    private Subscription countdown = Subscriptions.empty();
    /**
     * Stored by attachView and passed to both verify calls.
     */
    private String token;

    @Inject
    public ContactBindPresenter(Activity activity, SmsRepository codeUseCase, EmailVerifyUseCase emailUseCase, SmsVerifyUseCase smsUseCase) {
        this.activity = activity;
        this.codeUseCase = codeUseCase;
        this.emailUseCase = emailUseCase;
        this.smsUseCase = smsUseCase;
    }

    /**
     * 回调结果
     *
     * @param current 秒数
     */
    final void onTick(Long current) {
        // interval emits 0, 1, 2 and so on, one per second. The first tick gives remain 300, and
        // tick 300 gives 0, which ends the timer. The view therefore sees 300 down to 0.
        final int total = 300; // 5分钟
        int remain = (int) (total - current);

        view.updateCountdown(remain);

        if (remain <= 0){
            countdown.unsubscribe();
        }
    }

    /**
     * 开始/重新启动倒计时
     */
    final void startCountdown() {
        // Cancels a running timer so that resending does not leave two timers ticking at once.
        if (!countdown.isUnsubscribed())
            countdown.unsubscribe();
        // Ticks are moved to the main thread because onTick updates the view.
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * 发送短信或邮箱验证码
     */
    public void sendVerifyCode() {
        // The view gets -1 while sending, then the countdown after success, or 0 after a failure.
        // In the call below, the first argument is 2 for email mode and 1 otherwise. The phone is
        // sent only in mode 0 and the email only in mode 1, with null for the other.
        view.updateCountdown(-1); // 发送过程
        // 模式 1 为邮箱，0 为手机
        codeUseCase.execute(
                view.getMode() == 1 ? 2 : 1,
                view.getMode() == 0 ? view.getPhone() : null,
                view.getMode() == 1 ? view.getEmail() : null,
                4,
                new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Restarts the timer from 300 on each successful send.
                        startCountdown();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        view.updateCountdown(0); // 启动发送
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        view.showErrorToast(activity.getString(R.string.msg_err_network) + "," + activity.getString(R.string.msg_err_failed_to_send));
                        view.updateCountdown(0); // 启动发送
                    }
                });
    }



    @Override
    public void destroy() {
        // Stops the code request, the countdown timer and both verify requests.
        codeUseCase.unsubscribe();
        countdown.unsubscribe();
        emailUseCase.unsubscribe();
        smsUseCase.unsubscribe();
    }

    public void attachView(ContactBindView view, String token) {
        this.view = view;
        this.token = token;
    }

    /**
     * 提交绑定信息
     */
    public void requestCode() {
        // Mode 1 verifies the email; any other mode verifies the phone.
        if (view.getMode() == 1) {
            view.showLoadingToast(activity.getString(R.string.msg_progress_validating_email), true);
            emailUseCase.execute(view.getEmail(), Encryptor.encrypt(view.getVerifyCode()), token, createCodeCallback());
        } else {
            view.showLoadingToast(activity.getString(R.string.msg_progress_validating_phone), true);
            smsUseCase.execute(view.getPhone(), Encryptor.encrypt(view.getVerifyCode()), token, createCodeCallback());
        }
    }

    // 用户更新绑定信息
    public DefaultSubscriber<Void> createCodeCallback() {
        // One callback serves both verify paths. The result carries the mode plus whatever phone
        // and email the view holds, and the loading toast is hidden in onCompleted.
        return new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                Intent data = new Intent();
                data.putExtra("extra_mode", view.getMode());
                data.putExtra("extra_phone", view.getPhone());
                data.putExtra("extra_email", view.getEmail());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onNetworkError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.msg_err_network));
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }
        };
    }
}
