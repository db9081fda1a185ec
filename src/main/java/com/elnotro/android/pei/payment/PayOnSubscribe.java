/*
 * Holds one order's parameters and the Activity so that AlipayPayer.doPay runs only when the
 * observable from payAsync is subscribed. The fields are final and set once through create, so
 * every subscription repeats the same payment.
 */
package com.elnotro.android.pei.payment;

import android.app.Activity;

import rx.Observable;
import rx.Subscriber;

final class PayOnSubscribe implements Observable.OnSubscribe {
    private final String subject;
    private final String body;
    private final String totalFee;
    private final String outTradeNo;
    private final Activity activity;

    private PayOnSubscribe(String subject, String body, String totalFee, String outTradeNo, Activity activity) {
        this.subject = subject;
        this.body = body;
        this.totalFee = totalFee;
        this.outTradeNo = outTradeNo;
        this.activity = activity;
    }

    public static Observable.OnSubscribe create(String subject, String body, String totalFee, String outTradeNo, Activity activity) {
        return new PayOnSubscribe(subject, body, totalFee, outTradeNo, activity);
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe interface passes the subscriber as Object, so it is cast back before
        // doPay reports to it.
        AlipayPayer.doPay(subject, body, totalFee, outTradeNo, activity, (Subscriber) o);
    }
}
