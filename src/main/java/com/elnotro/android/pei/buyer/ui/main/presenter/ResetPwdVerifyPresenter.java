/*
 * Verifies a password-reset code on the device. sendCode requests a code through SmsRepository; on
 * success it keeps the contact the code went to and the returned sign, then starts a 300-second
 * countdown on the main thread. submit calls no service. It accepts only when the entered contact
 * equals the kept one and Encryptor.encrypt of the entered code equals sign, and then passes phone
 * or email and the code to the view. setView must come before sendCode and submit.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.view.ResetPwdVerifyView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.util.Encryptor;
import com.elnotro.android.pei.util.Validator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class ResetPwdVerifyPresenter implements Presenter {

    ResetPwdVerifyView view;

    Context context;

    SmsRepository accountService;

    // email 或 phone
    String phone;

    /**
     * The string received from a successful sendCode; it is null until then.
     */
    String sign;

    private Subscription countdown = Subscriptions.empty(); //时间倒计时

    @Inject
    public ResetPwdVerifyPresenter(Context context, SmsRepository accountService) {
        this.context = context;
        this.accountService = accountService;
    }

    private void onTick(Long t) {
        // Tick 0 shows 300 and tick 300 shows 0, which ends the timer. The view gets -1 only while
        // a request is pending.
        int status = (int) (300L - t);
        view.showCountdown(status);

        if (status <= 0) {
            countdown.unsubscribe(); // 过期后，删除该时间倒计时
        }
    }

    final void startCountdown() {
        if (!countdown.isUnsubscribed())//如果没退订
            countdown.unsubscribe();//退订消息

        countdown = Observable.interval(1, TimeUnit.SECONDS)//每秒发送一次信息
                .observeOn(AndroidSchedulers.mainThread())//并且在实在主线程中观察
                .subscribe(t -> onTick(t));//订阅后进入onTick方法
    }

    public void submit() {

        // 如果验证失败
        if (!view.getContact().equals(phone) || !Encryptor.encrypt(view.getCode()).equals(sign)) {

            view.showErrorToast(context.getString(R.string.val_verify_code_error));
            return;
        }

        // 参数有效
        String phone = Validator.isPhone(this.phone) ? this.phone : null;

        String email = !Validator.isPhone(this.phone) ? this.phone : null;

        view.showResult(phone, email, view.getCode());
    }


    public void setView(ResetPwdVerifyView view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

        accountService.unsubscribe();

        countdown.unsubscribe();
    }

    public void sendCode(final String phone, final String email) {
        view.showCountdown(-1);
        // sendBy is 2 when phone is null or empty and 1 otherwise. The fourth argument is 2 in
        // this flow.
        accountService.execute(TextUtils.isEmpty(phone) ? 2 : 1,
                phone, email, 2, new DefaultSubscriber() {

                    public void onSuccess(String sign) {

                        // The stored contact is phone, or email when phone is empty, which is the
                        // same choice that picked sendBy.
                        ResetPwdVerifyPresenter.this.phone = TextUtils.isEmpty(phone) ? email : phone;
                        ResetPwdVerifyPresenter.this.sign = sign;

                        startCountdown();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());

                        view.showCountdown(0);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(R.string.network_error) + ","
                                + context.getString(R.string.error_get_verify));
                        view.showCountdown(0);
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((String) o);
                    }
                });
    }
}
