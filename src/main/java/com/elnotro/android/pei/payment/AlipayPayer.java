/*
 * Builds an Alipay order string, signs it with an MD5 digest and runs the SDK's PayTask inside an
 * RxJava observable. payAsync wraps a PayOnSubscribe, so each subscription calls doPay on an io
 * thread and delivers results on the main thread. doPay joins buildOrderInfo, signAndEncode and
 * signTypeParam into one payInfo string, then turns the SDK's resultStatus into onNext or onError.
 */
package com.elnotro.android.pei.payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.util.Encryptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlipayPayer {

    private static String signTypeParam() {
        return "sign_type=\"MD5\"";
    }

    /**
     * Appends a fixed key string to the order text before hashing, then URL-encodes the digest; if
     * that encoding throws, the unencoded digest is returned.
     */
    private static String signAndEncode(String payInfo) {
        String info = Encryptor.md5(payInfo + "YOUR_ALIPAY_MD5_KEY");
        try {
            info = URLEncoder.encode(info, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Every value is wrapped in double quotes and joined with '&', and the four arguments go in
     * unescaped, so callers must pass them without quotes or '&' to keep the signed string well
     * formed.
     */
    private static String buildOrderInfo(String subject, String body, String totalFee, String outTradeNo) {
        // order params
        String orderInfo = "partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";
        orderInfo += "&seller_id=" + "\"" + "payments@merchant.example" + "\"";
        // out_trade_no
        orderInfo += "&out_trade_no=" + "\"" + outTradeNo + "\"";
        // subject
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // body
        orderInfo += "&body=" + "\"" + body + "\"";
        // total_fee
        orderInfo += "&total_fee=" + "\"" + totalFee + "\"";

        // notify_url
        orderInfo += "&notify_url=" + "\"" + "http://app.merchant.example/app_alipay_notify.htm" + "\"";

        // service
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // payment_type
        orderInfo += "&payment_type=\"1\"";
        // _input_charset
        orderInfo += "&_input_charset=\"utf-8\"";
        // it_b_pay
        orderInfo += "&it_b_pay=\"30m\"";
        // return_url
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }

    /**
     * Nothing runs until subscription; each new subscription calls PayTask again with the same
     * order number.
     */
    public static Observable<String> payAsync(final String subject, final String body, final String totalFee,
                                              final String outTradeNo, final Activity activity) {
        return Observable.create(PayOnSubscribe.create(subject, body, totalFee, outTradeNo, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    static void doPay(String subject, String body, String totalFee, String outTradeNo, Activity activity, Subscriber subscriber) {
        // This exact string is both hashed and sent, so it must not change between signing and
        // building payInfo.
        String orderInfo = buildOrderInfo(subject, body, totalFee, outTradeNo);
        String encodedSig = signAndEncode(orderInfo);
        try {
            // The digest, already encoded in signAndEncode, is encoded a second time before it
            // goes into the sign field.
            encodedSig = URLEncoder.encode(encodedSig, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            subscriber.onError(new Exception(activity.getString(R.string.pay_error)));
        }
        String payInfo = orderInfo + "&sign=" + "\"" + encodedSig + "\"" + "&" + signTypeParam();
        PayTask payTask = new PayTask(activity);
        // pay returns only once the SDK has a result string, which is why payAsync moves this work
        // off the main thread.
        String result = payTask.pay(payInfo);
        PayResult payResult = new PayResult(result);
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            subscriber.onNext(payResult.getResult());
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000＂代表支付结果还在等待确认
            if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                subscriber.onError(new Exception(activity.getString(R.string.pay_wait)));
            } else {
                subscriber.onError(new Exception(activity.getString(R.string.pay_error)));
            }
        }
    }

}
