/*
 * Starts a UnionPay payment with an access code and reads its outcome back from the result Intent.
 */
package com.elnotro.android.pei.payment;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public class UnionPayHelper {

    /*
     * 返回值：0 成功，2 取消，1 失败
     */
    public static int parsePayResult(Intent data) {
        // Compares the "pay_result" extra case-insensitively: "success" gives 0, "cancel" gives 2,
        // and any other text gives 1.
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            return 0;
        } else if (result.equalsIgnoreCase("cancel")) {
            return 2;
        } else {
            return 1;
        }
    }

    public static void startPay(Activity activity, String spAccessCode) {
        UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, spAccessCode, "00");
    }
}
